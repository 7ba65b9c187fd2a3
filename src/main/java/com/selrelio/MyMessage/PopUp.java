/*
 * Builds the gift-pack popups and grants their rewards. Each opener makes a group with LiBaoGroup,
 * records its gift index in the static i and the group in the static group, then calls
 * createButton. createButton adds a close control and a text strip that show after 2 seconds, and
 * a watch button with a looping particle effect. Pressing a control either asks
 * GameMain.myMessage.showAd for an ad or calls selects at once with a multiplier of 1 or 2. An ad
 * click sets isImplement, which the next acting LiBaoGroup group turns into a selects call.
 * selects hands out the items, saves the claimed flags, then removes the effect and the group.
 * Each opener overwrites i, group, j and okP, so these statics always describe the popup opened
 * last.
 */
package com.selrelio.MyMessage;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Boss.GameSpriteBoss;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameData2;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.GameLogic.GameTeach;
import com.selrelio.GameLogic.GameTeachOther;
import com.selrelio.GameLogic.GameWarEndless;
import com.selrelio.Ui.BuySuccess;
import com.selrelio.Ui.GameBase;
import com.selrelio.Ui.GameGift;
import com.selrelio.Ui.GameLose;
import com.selrelio.Ui.GameOpen;
import com.selrelio.Ui.GameWin;
import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;
import com.selrelio.my.GMessage;
import com.selrelio.my.GuangGao;
import com.selrelio.my.MyLog;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorSprite;
import com.norsatia.Particle.GameParticleGroup;
import com.norsatia.tools.GameRandom;
import com.norsatia.tools.Tools;

public class PopUp implements GameConstant {
    public static Group group;
    public static GameParticleGroup okP;
    /**
     * Image ids picked by the img argument of LiBaoGroup. Entry 7 only supplies the size used to
     * centre the lucky-pack image, which is drawn from another id.
     */
    private static int[] imgs = new int[]{381, 375, 376, 367, 371, 374, 373, 380};
    /**
     * Gift index of the popup opened last. The act override in LiBaoGroup passes it to selects
     * when an ad click is reported.
     */
    public static int i;
    public static PopUp me;
    /**
     * Ad type passed to showAd. createButton sets it, so the latest call decides it for every
     * button still on screen.
     */
    static int j;
    /**
     * The INT_ values are the arguments save accepts. Anything that is neither 0 nor 1 clears the
     * first-revive flag.
     */
    public static final int INT_JIERILIBAO = 0;
    public static final int INT_MEIRILIBAO = 1;
    public static final int INT_FIRSTRELIVE = 2;
    /**
     * The GIFT_ values are the indexes that selects switches on and that createButton and
     * popupPrompt test.
     */
    public static final int GIFT_JIERILIBAO = 0;
    public static final int GIFT_MEIRILIBAO = 1;
    public static final int GIFT_LUCKYLIBAO = 2;
    public static final int GIFT_GUOGUANLIBAO = 3;
    public static final int GIFT_ZHAOHUANDSJ = 4;
    public static final int GIFT_FUHUOLIBAO = 5;
    /**
     * Raised by the ad click callbacks. The first LiBaoGroup group to act afterwards clears it and
     * grants the reward.
     */
    public static boolean isImplement = false;

    public static void huodonglibao() {
        boolean curDay;

        curDay = GameData2.jierilibao;

        MyLog.Log_StackTrace("======startGame=======");
    }


    /**
     * Each opener passes an imgs slot and a vertical centre to LiBaoGroup, then places the close
     * control at the given x and y.
     */
    public static void ActivityGift() {
        group = LiBaoGroup(0, 192);
        i = GIFT_JIERILIBAO;
        createButton(group, 152, 55, i);
    }

    public static void MeiRiLiBao() {
        group = LiBaoGroup(5, 192);
        i = GIFT_MEIRILIBAO;
        createButton(group, 152, 55, i);
    }

    public static void LuckyLiBao() {
        // Only the lucky pack marks the mid menu and pauses through myMessage before it opens.
        GameEngine.isMidMenu = true;
        GameMain.myMessage.pause();
        group = LiBaoGroup(7, 192);
        i = GIFT_LUCKYLIBAO;
        createButton(group, 152, 55, i);
    }

    public static PopUp GuoGuanLiBao() {
        group = LiBaoGroup(1, 192);
        i = GIFT_GUOGUANLIBAO;
        createButton(group, 152, 55, i);
        return me;
    }

    public static void ZhaoHuanDSJ() {
        // The summon pack sits lower, at y 212. Its close control goes to the top-left at (61, 33)
        // instead of (152, 55).
        group = LiBaoGroup(3, 212);
        i = GIFT_ZHAOHUANDSJ;
        createButton(group, 61, 33, i);
    }

    public static void FuHuoLiBao() {
        group = LiBaoGroup(6, 192);
        i = GIFT_FUHUOLIBAO;
        createButton(group, 152, 55, i);
    }

    /**
     * Shown when an ad is cancelled, while the pack popup stays open. The three packs that double
     * on an ad (summon, revive, lucky) use image 4; all others use image 2.
     */
    public static void popupPrompt(final int giftIndex) {
        Group popup;
        if (giftIndex == GIFT_ZHAOHUANDSJ || giftIndex == GIFT_FUHUOLIBAO || giftIndex == GIFT_LUCKYLIBAO) {
            popup = LiBaoGroup(4, 240);
        } else {
            popup = LiBaoGroup(2, 240);
        }
        // Shifted right by Tools.setOffX while keeping y 0.
        popup.setPosition(Tools.setOffX, 0);
        final Group popup2 = popup;
        // The prompt removes itself after 5 seconds if it is not tapped first.
        popup.addAction(Actions.delay(5, Actions.run(new Runnable() {
            public void run() {
                popup2.remove();

            }
        })));

        popup.addListener(new ClickListener() {

            public void clicked(InputEvent event, float x, float y) {
                // Only the first tap of a multi-tap sequence closes it. Later taps in the same
                // sequence return early.
                if (getTapCount() > 1) {
                    return;
                }
                popup2.remove();
            }

        });
    }

    /**
     * Builds a group, adds it to stage layer 5 and returns it. Every group built here polls
     * isImplement, including prompts from popupPrompt, so whichever one acts first after an ad
     * click grants the reward.
     */
    public static Group LiBaoGroup(int img, int y) {
        Group group = new Group() {

            public void act(float delta) {
                super.act(delta);
                // reward granted after the ad was clicked
                if (isImplement) {
                    // Clearing the flag first means the reward is granted once, even when several
                    // of these groups act in the same frame.
                    isImplement = false;
                    System.err.println("PopUp.i=" + PopUp.i);
                    System.err.println("PopUp.group=" + PopUp.group);
                    // This uses the statics i and group rather than this group, so it grants the
                    // most recently opened pack and closes that one. The multiplier is 2 and
                    // isdianjiguankong is false.
                    selects(PopUp.i, PopUp.group, 2, false);
                }
            }
        };

        ActorImage beJing = new ActorImage(365);
        beJing.setAlpha(0.9f);
        group.addActor(beJing);

        // The lucky pack shows the image from GuangGao.getLiBaoIMGID(), but both branches centre
        // on imgs[img]. For example, a width of 300 and a height of 100 at y 192 give a position
        // of (250, 142).
        if (img == 7) {
            ActorImage brand = new ActorImage(GuangGao.getLiBaoIMGID());
            brand.setPosition(400 - Tools.getImage(imgs[img]).getRegionWidth() / 2, y - Tools.getImage(imgs[img]).getRegionHeight() / 2);
            group.addActor(brand);
        } else {
            ActorSprite sp = new ActorSprite(imgs);
            sp.setTexture(img);
            sp.setPosition(400 - Tools.getImage(imgs[img]).getRegionWidth() / 2, y - Tools.getImage(imgs[img]).getRegionHeight() / 2);
            group.addActor(sp);
        }
        GameStage.addActor(group, 5);
        return group;
    }

    /**
     * Stores the new effect in the static okP and restarts it every 1.5 seconds at the button
     * centre divided by scale. With scale 1, that is the centre itself. The effect is added to the
     * max layer rather than to the popup, so selects must remove it separately.
     */
    public static GameParticleGroup AnNiuLiZi(final ActorImage guankan, final float scale) {
        okP = new GameParticleGroup(77);
        System.err.println("okP.getWidth():" + okP.getWidth() + "   " + okP.getHeight());
        RepeatAction rAct = Actions.repeat(-1, Actions.sequence(Actions.run(new Runnable() {

            public void run() {
                okP.start(guankan.getCenterX() / scale, guankan.getCenterY() / scale);
                okP.setScale(scale);
            }
        }), Actions.delay(1.5f)));
        okP.addAction(rAct);
        GameStage.addActorToMyStage(GameLayer.max, okP);
        return okP;
    }

    public static void createButton(final Group group, int cx, int cy, final int giftIndex) {
        MyLog.Log_StackTrace("====弹出====");
        ActorImage close = new ActorImage(366);
        close.setPosition(cx, cy);
        group.addActor(close);
        // Ad type: 3 for the lucky pack, 2 for the revive pack, 0 for all others.
        if (giftIndex == GIFT_LUCKYLIBAO) {
            j = 3;
        } else if (giftIndex == GIFT_FUHUOLIBAO) {
            j = 2;
        } else {
            j = 0;
        }
        final ActorImage close2 = close;
        // Shared by the close control and the text strip. Returning true from touchDown is what
        // makes touchUp fire.
        final ClickListener clickListener = new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                close2.setScale(1.1f);

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                close2.setScale(1);
                MapData.sound.playSound(5);
                // The first two branches run when GuangGao.isVido() is true. If an ad is
                // available, it is shown. If not, the pack is granted at once, doubled for summon,
                // revive and lucky and single for the rest. If isVido() is false, the single
                // reward is granted with isdianjiguankong true and fail_gg is reported.
                if (GuangGao.isVido()) {
                    if (GameMain.myMessage.isAD()) {
                        // Cleared while the ad is up. selects sets it back to true.
                        GiftSwitchType.once = false;
                        GameMain.myMessage.showAd(j, new ShowAdCallBack() {
                            @Override
                            public void success() {

                            }

                            @Override
                            public void fail() {

                            }

                            @Override
                            public void cancel() {
                                // On cancel, only a prompt appears and no reward is given.
                                popupPrompt(giftIndex);
                            }

                            @Override
                            public void click() {
                                // The reward is not granted here. The flag is picked up in the act
                                // of a LiBaoGroup group.
                                isImplement = true;
                                GMessage.success_gg();
                            }
                        });
                    } else {
                        if (giftIndex == GIFT_ZHAOHUANDSJ || giftIndex == GIFT_FUHUOLIBAO || giftIndex == GIFT_LUCKYLIBAO) {
                            selects(giftIndex, group, 2, false);
                        } else {
                            selects(giftIndex, group, 1, false);
                        }
                    }
                } else {
                    selects(giftIndex, group, 1, true);
                    GMessage.fail_gg();
                }
            }

        };
        close.addListener(clickListener);
        // The close control stays hidden for 2 seconds, so it cannot be tapped before then.
        close.setVisible(false);
        final ActorImage close3 = close;
        close.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {
            @Override
            public void run() {
                close3.setVisible(true);
            }
        })));
        ActorImage guankan;
        // The image depends on whether an ad is available and GameMain.isA() is false. In that
        // case the revive pack uses 369, and the others use 28 or 24 depending on whether
        // GuangGao.peopleLiBaoIndex is 380. Otherwise it uses 610.
        if (GameMain.myMessage.isAD() && !GameMain.isA()) {
            if (giftIndex == GIFT_FUHUOLIBAO) {
                guankan = new ActorImage(369);
            } else {
                guankan = new ActorImage(GuangGao.peopleLiBaoIndex == 380 ? 28 : 24);
            }
        } else {
            guankan = new ActorImage(610);
        }

        if (giftIndex == GIFT_ZHAOHUANDSJ) {
            guankan.setPosition(560, 403);
        } else {
            guankan.setPosition(460, 350);
        }
        group.addActor(guankan);
        // AnNiuLiZi already assigns okP. The scale of 1 places the effect at the button centre.
        okP = AnNiuLiZi(guankan, 1f);
        // The text strip uses image 29, or 379 for the revive pack. Like the close control, it
        // appears after 2 seconds and triggers the same listener.
        ActorImage tiao = new ActorImage(29);
        if (giftIndex == GIFT_FUHUOLIBAO) {
            tiao.setImage(379);
        }
        tiao.setVisible(false);
        final ActorImage tiao2 = tiao;
        tiao.addAction(Actions.sequence(Actions.delay(2), Actions.run(new Runnable() {
            @Override
            public void run() {
                tiao2.setVisible(true);
            }
        })));

        if (giftIndex == GIFT_ZHAOHUANDSJ) {
            // Sits 5 px below the watch button. Example: a button 80 high gives y 488.
            tiao.setPosition(460, guankan.getHeight() + 403 + 5);
        } else if (giftIndex == GIFT_FUHUOLIBAO){
            // For the revive pack, a button 80 high gives (510, 435).
            tiao.setPosition(510, guankan.getHeight() + 350 + 5);
        } else {
            // For all other packs, a button 80 high gives (490, 435).
            tiao.setPosition(490, guankan.getHeight() + 350 + 5);
        }
        group.addActor(tiao);
        tiao.addListener(clickListener);

        final ActorImage guankan2 = guankan;
        // The button greys while pressed. On release it shows an ad if one is available; otherwise
        // it grants at once with isdianjiguankong true.
        guankan.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                guankan2.setColor(Color.GRAY);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                guankan2.setColor(1, 1, 1, 1);
                MapData.sound.playSound(5);
                if (GameMain.myMessage.isAD()) {
                    GiftSwitchType.once = false;
                    System.err.println("通过判断下一步显示广告");
                    // Uses the shared j, which is set by the latest createButton call.
                    GameMain.myMessage.showAd(j, new ShowAdCallBack() {
                        @Override
                        public void success() {
                        }

                        @Override
                        public void fail() {
                        }

                        @Override
                        public void cancel() {
                            popupPrompt(giftIndex);
                        }

                        @Override
                        public void click() {
                            isImplement = true;
                            GMessage.success_gg();
                        }
                    });
                } else {
                    if (giftIndex == GIFT_ZHAOHUANDSJ || giftIndex == GIFT_FUHUOLIBAO || giftIndex == GIFT_LUCKYLIBAO) {
                        selects(giftIndex, group, 2, true);
                    } else {
                        selects(giftIndex, group, 1, true);
                    }
                }
            }
        });
    }

    /**
     * multiple scales the fixed packs. For example, multiple 2 gives 2000 gold and 2 of each of
     * the four items. The summon pack grants only when multiple is 2, and the revive pack with
     * multiple 1 just ends the run. The cleanup after the switch runs for every index.
     */
    public static void selects(int i, Group group, int multiple, boolean isdianjiguankong) {
        switch (i) {
            case GIFT_JIERILIBAO:// 节日礼包
                GameTeach.removeTeachHead();

                linqu(1000 * multiple, 1 * multiple, 1 * multiple, 1 * multiple, 1 * multiple);
                save(0);
                break;
            case GIFT_MEIRILIBAO:// 每日礼包
                linqu(1000 * multiple, 1 * multiple, 1 * multiple, 1 * multiple, 1 * multiple);
                save(1);
                // Once the daily pack is claimed, the opening screen hides its entry point.
                GameOpen.meirilibao.setVisible(false);
                break;
            case GIFT_LUCKYLIBAO:// 幸运礼包
                GuangGao.xinyunreward(multiple, isdianjiguankong);
                break;
            case GIFT_GUOGUANLIBAO:// 过关礼包
                linqu(1000 * multiple, 1 * multiple, 1 * multiple, 1 * multiple, 1 * multiple);
                GameMain.myMessage.setGDT(1);
                System.err.println("GameMain.myMessage.setGDT(1)~~~");
                if (GameTeach.teachViode) {
                    GameTeach.teachViode();
                }
                break;
            case GIFT_ZHAOHUANDSJ:// 召唤爆能球
                if (multiple == 2) {
                    linqu(3000, 1, 1, 1, 1);
                    MapData.jihuo = true;
                    MyGameCanvas.saveData.putBoolean("jihuo", MapData.jihuo);
                    if (!GameTeachOther.isTeach_baoxiang && GameTeachOther.isTeach_shengji) {
                        GameTeachOther.startTeach_shengji(GameTeachOther.teachIndex_shengji);
                    }
                    GameBase.isTips = false;
                    // Triggers an endless-mode win only when gameStatus is 2, gameRank is at least
                    // 1000 and warNum is at least 4.
                    if (MyGameCanvas.gameStatus == 2 && GameEngine.gameRank >= 1000
                            && GameWarEndless.warNum >= 4) {
                        GameWin.initEndlessWin(0);
                    }
                    // Row 1 is set to {1, 1, 1}. Every row is then saved as three integers keyed
                    // "level" + row + column; for example, row 1, column 2 becomes "level12".
                    MapData.level[1] = new int[]{1, 1, 1};
                    for (int n = 0; n < MapData.level.length; n++) {
                        MyGameCanvas.saveData.putInteger("level" + n + "0", MapData.level[n][0]);
                        MyGameCanvas.saveData.putInteger("level" + n + "1", MapData.level[n][1]);
                        MyGameCanvas.saveData.putInteger("level" + n + "2", MapData.level[n][2]);
                    }
                    // Outside gameStatus 2, all layers are cleared and the canvas switches to
                    // state 4.
                    if (MyGameCanvas.gameStatus != 2) {
                        GameStage.clearAllLayers();
                        MyGameCanvas.myGameCanvas.setST(4);
                    }
                }
                break;
            case GIFT_FUHUOLIBAO:// 复活礼包
                if (multiple == 1){
                    noRelive();
                } else {
                    linqu(1000, 0, 0, 0, 0);
                    fuhuo();
                    save(2);
                }
                break;
        }
        // This removes whatever okP holds now, which is the effect of the latest createButton
        // call. It also removes the passed group and marks GiftSwitchType.once as true again.
        GameStage.removeActor(GameLayer.max, okP);
        group.remove();
        GiftSwitchType.once = true;
    }

    /**
     * The lose screen opens only when GameGift.stype is negative, the isaotemadalibao flag is off,
     * gameStatus is 2 and no mid menu is open. If the flag is on, GiftAoTeMaDaLiBao(1) is opened
     * instead, and the flag is cleared.
     */
    public static void noRelive() {
        if (GameGift.stype < 0 && !GameEngine.isaotemadalibao) {
            if (MyGameCanvas.gameStatus == 2 && !GameEngine.isMidMenu) {
                GameEngine.engine.gl.loseInterface();
            }
        }
        GameBase.isTips = false;

        if (GameEngine.isaotemadalibao) {
            new GiftAoTeMaDaLiBao(1);
        }

        GameEngine.isaotemadalibao = false;
    }

    /**
     * Revives the player. It clears the tip and lose flags and fires 15 skill shots at random x
     * (bounds 100 and 700) and y (bounds -200 and 100). It also sets the yuanZiDan cooldown to 25,
     * enables skills and runs the HP action.
     */
    public static void fuhuo() {
        GameBase.isTips = false;
        GameLose.isLose = false;
        for (int i = 0; i < 15; i++) {
            GameEngine.engine.addToVector(GameRandom.result(100, 700), GameRandom.result(-200, 100), 24, 0,
                    GameRandom.result(400, 500), GameEngine.engine.skillShot, -90, 1000, GameLayer.ui);
        }

        GameEngine.engine.gameSkills.yuanZiDanCD = 25;
        GameEngine.engine.gameSkills.isUseSkills = true;
        GameEngine.engine.addHPAction();
        GameTeachOther.remove_disanguanzuojiantishi();

        // Only an open boss of type 47 to 50 is moved to y 195 and has runMonsterHp called with
        // its own values. Other types are left as they are.
        if (GameEngine.engine.boss != null) {
            if (GameEngine.engine.boss.getModeOpen()) {
                GameEngine.engine.boss.setY(195);
                switch (((GameSpriteBoss) GameEngine.engine.boss).type) {
                    case 47:
                        GameEngine.engine.boss.runMonsterHp(-120, -200);
                        break;
                    case 48:
                        GameEngine.engine.boss.runMonsterHp(-120, -160);
                        break;
                    case 49:
                        GameEngine.engine.boss.runMonsterHp(-120, -150);
                        break;
                    case 50:
                        GameEngine.engine.boss.runMonsterHp(-120, -200);
                        break;
                }
            }
        }

    }

    /**
     * Hold the pieces and the full text of the last reward message built by linqu.
     */
    static String[] strs;
    static String str;

    /**
     * Every amount is added, even when it is zero. Only positive amounts get a piece of text, and
     * the others stay empty. For example, linqu(1000, 0, 0, 0, 0) shows just the gold piece after
     * the prefix.
     */
    public static void linqu(int jinbi, int j0, int j1, int j2, int tz) {
        BuySuccess.addGold(jinbi);
        BuySuccess.addSkill(0, j0);
        BuySuccess.addSkill(1, j1);
        BuySuccess.addSkill(2, j2);
        BuySuccess.addTz(tz);
        strs = new String[5];
        for (int i = 0; i < strs.length; i++) {
            strs[i] = "";
        }
        if (jinbi > 0)
            strs[0] = ("金币X" + jinbi);
        if (j0 > 0)
            strs[1] = (" 寒冰阵X" + j0);
        if (j1 > 0)
            strs[2] = (" 无敌盾X" + j1);
        if (j2 > 0)
            strs[3] = (" 核弹X" + j2);
        if (tz > 0)
            strs[4] = (" 挑战卷X" + tz);

        str = "获得：" + strs[0] + strs[1] + strs[2] + strs[3] + strs[4];
        GameMain.myMessage.showStr(str);
    }

    /**
     * Clears the flag for the claimed pack, then writes the day data.
     */
    public static void save(int i) {
        if (i == INT_MEIRILIBAO) {
            GameData2.meirilibao = false;

        } else if (i == INT_JIERILIBAO) {
            GameData2.jierilibao = false;

        } else
            GameData2.firstRelive = false;
        GameData2.writeDay();
    }

    /**
     * Replaces any registered buy-end listener with the given one and returns this for chaining.
     */
    public PopUp setOnBuyEndListener(GMessage.OnBuyEndListener Listener) {
        GMessage.removeOnBuyEndListener();
        GMessage.setOnBuyEndListener(Listener);
        return this;
    }
}
