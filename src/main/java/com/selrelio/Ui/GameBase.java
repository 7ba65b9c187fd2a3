/*
 * Builds and animates the game's shared overlay UI: reward popups, the sign-in reward panel,
 * achievement banners, the achievement/task/market button row with its badges, and the saving of
 * progress values. Every member is static, so the methods work through shared fields. initTipBase
 * creates kuangG, which qiandaoTips and ctrlButton_colse then fill or hook, so it must run first.
 * setShopButton creates the three buttons that initGantanhao, checkTask and the touchability
 * toggles read. Animations are queued on the shared GameAction helper. Each sequence starts with
 * clean(), and startAction then binds it to one actor.
 */
package com.selrelio.Ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.GameLogic.GameTeach;
import com.selrelio.GameLogic.GameTeachOther;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorNum;
import com.norsatia.Actors.GameAction;
import com.norsatia.Particle.GameParticle;

public class GameBase implements GameConstant {
    public static ActorImage achiTip, achiTip2;
    /**
     * Daily gift table, one row per value of MapData.days. Each entry is an index into the ids
     * array in qiandaoTips. giftNum below is parallel, so row lengths must match; row 1 pairs ids
     * {5,0,2,3,4} with counts {1,50000,3,3,3}. qiandaoTips only lays out rows of length 1, 4 or 5.
     */
    public static int[][] giftIDs = {{0}, {5, 0, 2, 3, 4}, {0}, {0, 2, 3, 4}, {0}, {0}, {0, 1, 2, 3, 4}};
    public static int[][] giftNum = {{100}, {1, 50000, 3, 3, 3}, {300}, {300, 2, 2, 2}, {500}, {1000}, {1000, 2, 1, 1, 1}};
    public static ActorImage jiaozhuo;
    static ActorImage chenghao;
    static ActorNum nums;
    static ActorImage img;
    static GameParticle spP;
    public static ActorImage heikuang, KO;
    public static ActorNum achieveNum;
    public static Group tipG;
    static ActorImage marketImg, taskImg, achievementImg;
    static ActorNum[] giftNums;
    /**
     * Shared instance whose init() the achievement button calls when the shop index is not 0.
     */
    static PersonalAchievements pa = new PersonalAchievements();
    static ActorImage[] baseBase;
    static ActorImage[] kuang;
    /**
     * Cleared by setGroupRemove and setP once their animations finish. The boolean parameters of
     * initTipBase and qiandaoTips shadow this field rather than read it.
     */
    public static boolean isTips;
    static ActorImage tipsBase;//奖励的框
    static ActorImage titleDiban;//标题的框
    static ActorImage[] tipsOther;//奖励的其它物品
    /**
     * Popup container built by initTipBase and reused by qiandaoTips and ctrlButton_colse. It
     * stays null until initTipBase has run.
     */
    static Group kuangG;
    /**
     * Result of the last checkTask call: true when any task row has an unclaimed stage whose
     * progress has reached its goal.
     */
    public static boolean isTrue = false;
    static ActorImage gantanhaos;
    static ActorImage gantanhao;

    /**
     * Starts a new popup: a backdrop image plus a title frame scaled by bili inside a fresh kuangG
     * centred on (400, 240). When isTips is true, nothing is put on the stage and no animation
     * runs; only the group and title are built. During gameStatus 2 the group goes on the max
     * layer, otherwise on the top layer. isKuang picks which of the two title frames is used.
     */
    public static void initTipBase(boolean isOpen, boolean isKuang, float bili, boolean isTips) {
        kuangG = new Group();
        baseBase = new ActorImage[2];
        baseBase[0] = new ActorImage(16);
        baseBase[1] = new ActorImage(230);
        baseBase[0].setPosition(0, 0);

        if (!isTips) {
            GameStage.addActorToTopLayer(baseBase[0]);
            if (MyGameCanvas.gameStatus == 2) {
                GameStage.addActorToMyStage(GameLayer.max, kuangG);
            } else {
                GameStage.addActorToMyStage(GameLayer.top, kuangG);
            }
        }

        int id[] = {1378, 1377};
        titleDiban = new ActorImage(isKuang ? id[1] : id[0]);

        kuangG.addActor(titleDiban);
        titleDiban.setCenterPosition(400, 240);
        titleDiban.setOrigin(titleDiban.getWidth() / 2, titleDiban.getHeight() / 2);
        titleDiban.setScale(bili);

        if (!isTips) {
            // Both branches hide the close image. The closed branch also queues an auto-dismiss: 1
            // s wait, pop to 1.1 over 0.1 s, shrink to 0.4 over 0.08 s, then it removes the group
            // and backdrop and sets GameOpen.couldMove.
            if (isOpen) {
                baseBase[1].setVisible(false);

            } else {
                baseBase[1].setVisible(false);
                GameAction.clean();
                GameAction.delay(1);
                GameAction.scaleTo(1.1f, 1.1f, 0.1f);
                GameAction.scaleTo(0.4f, 0.4f, 0.08f);
                GameAction.addAction(Actions.run(new Runnable() {

                    @Override
                    public void run() {

                        kuangG.clear();
                        kuangG.remove();
                        GameStage.removeActor(GameLayer.top, baseBase[0]);
                        GameStage.removeActor(GameLayer.top, kuangG);

                        GameOpen.couldMove = true;
                    }
                }));
                GameAction.startAction(kuangG, true, 1);
            }
            // The origin is set to the screen point the title is centred on, so the entrance scale
            // in setGroupAction grows the popup around its centre.
            kuangG.setOrigin(400, 240);
            setGroupAction(kuangG);
        }
    }

    /**
     * Attaches the close handler to baseBase[1]. It needs initTipBase to have run so that baseBase
     * and kuangG exist. A touch plays sound 5, empties and removes the popup, and calls setGDT(1).
     */
    public static void ctrlButton_colse() {
        baseBase[1].addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                MapData.sound.playSound(5);
                kuangG.clear();
                GameMain.myMessage.setGDT(1);
                System.err.println("GameMain.myMessage.setGDT(1)~~~");
                GameStage.removeActor(GameLayer.top, kuangG);
                return super.touchDown(event, x, y, pointer, button);
            }
        });
    }

    /**
     * Fills the popup with the sign-in rewards for MapData.days. It places one icon and one count
     * per gift, and the counts are multiplied by doubleLQ. For example, day 1's 50000 entry with
     * doubleLQ 2 shows 100000. With isTips false the actors go into kuangG and
     * GameQiandao.getGifts grants the rewards. With isTips true they are only built, so nothing is
     * shown or granted.
     */
    public static void qiandaoTips(int days, int doubleLQ, boolean isTips) {
        tipsBase = new ActorImage(1012);

        tipsBase.setCenterPosition(400, 195);

        tipsBase.setOrigin(tipsBase.getWidth() / 2, tipsBase.getHeight() / 2);
        if (!isTips) {
            kuangG.addActor(tipsBase);
        }
        int ids[] = {208, 1266, 216, 212, 217, 27};
        int pams[][] = null;
        tipsOther = new ActorImage[giftIDs[MapData.days].length];
        giftNums = new ActorNum[tipsOther.length];
        // Fixed screen positions keyed by the number of gifts: one centred slot, a single row of
        // four, or two rows of two and three. Any other row length leaves pams null.
        switch (tipsOther.length) {
            case 1:
                pams = new int[][]{
                        {370, 260}};
                break;
            case 4:
                pams = new int[][]{
                        {269, 260}, {366, 260}, {436, 260},
                        {506, 260}};
                break;
            case 5:
                pams = new int[][]{
                        {329, 233}, {450, 233},
                        {296, 281}, {392, 281}, {488, 281}};
                break;
        }

        for (int i = 0; i < tipsOther.length; i++) {

            tipsOther[i] = new ActorImage(ids[giftIDs[MapData.days][i]]);
            tipsOther[i].setCenterPosition(pams[i][0], pams[i][1]);
            tipsOther[i].setOrigin(tipsOther[i].getWidth() / 2, tipsOther[i].getHeight() / 2);
            tipsOther[i].setScale(0.3f);
            // The count is placed at the icon's right edge: centre x plus half the scaled width at
            // scale 0.3, and 8 units below the icon's y.
            giftNums[i] = new ActorNum(5, giftNum[MapData.days][i] * doubleLQ, (int) (tipsOther[i].getCenterX() + tipsOther[i].getWidth() * tipsOther[i].getScaleX() / 2), pams[i][1] - 8, 10000, GameLayer.top, false);

            if (!isTips) {
                kuangG.addActor(tipsOther[i]);
                kuangG.addActor(giftNums[i]);
            }
        }

        if (!isTips) {
            GameQiandao.getGifts(MapData.days, doubleLQ);
        }
    }

    /**
     * Entrance "pop" used by the popups. It jumps to 0.6, overshoots to 1.1, dips to 0.95, settles
     * to 1, and bounces once more to 1.05 and back. The whole sequence lasts 0.26 s, and the
     * origin the caller set is the scaling centre.
     */
    public static void setGroupAction(final Group group) {

        group.setScale(0.6f);

        GameAction.clean();

        GameAction.scaleTo(1.1f, 1.1f, 0.1f);
        GameAction.scaleTo(0.95f, 0.95f, 0.06f);
        GameAction.scaleTo(1f, 1f, 0.03f);

        GameAction.scaleTo(1.05f, 1.05f, 0.03f);
        GameAction.scaleTo(1f, 1f, 0.04f);
        GameAction.startAction(group, true, 1);

    }

    /**
     * Exit animation for a popup group: it pops to 1.1 over 0.1 s and shrinks to 0.4 over 0.08 s.
     * Then it removes and empties the group and clears GameEngine.isTouched. If the popup was a
     * gift that was not bought, it reopens the small gift offer. In play (gameStatus 2), if a
     * purchase went through, isMengban is set, no tiger tip is showing and neither lose nor
     * mid-menu is active, it opens the continue screen.
     */
    public static void setGroupRemove(final Group group, final boolean isGift, final boolean isMengban) {

        GameAction.clean();

        GameAction.scaleTo(1.1f, 1.1f, 0.1f);
        GameAction.scaleTo(0.4f, 0.4f, 0.08f);

        GameAction.addAction(Actions.run(new Runnable() {

            @Override
            public void run() {

                isTips = true;
                GameEngine.isTouched = false;
                isTips = false;
                if (group != null) {
                    GameStage.removeActor(group);
                    group.clear();
                }
                if (isGift && !GameGift.isBuy) {
                    GameMarket.initSmallGift(GameGift.stype, 1);
                }
                if (MyGameCanvas.gameStatus == 2 && !GameTiger.isTips && GameGift.isBuy && isMengban) {
                    if (!GameLose.isLose && !GameEngine.isMidMenu) {
                        GameContinue.initGameContinue();
                    }
                }


            }
        }));

        GameAction.startAction(group, true, 1);
    }

    /**
     * Same exit sequence as the three-argument overload. It also removes imgBase from the stage
     * when that is non-null. The animation still runs on group, so group itself must not be null.
     */
    public static void setGroupRemove(final Group group, final ActorImage imgBase, final boolean isGift, final boolean isMengban) {


        GameAction.clean();

        GameAction.scaleTo(1.1f, 1.1f, 0.1f);
        GameAction.scaleTo(0.4f, 0.4f, 0.08f);

        GameAction.addAction(Actions.run(new Runnable() {

            @Override
            public void run() {
                isTips = true;
                GameEngine.isTouched = false;
                isTips = false;
                if (group != null) {
                    GameStage.removeActor(group);
                    group.clear();
                }
                if (imgBase != null) {
                    GameStage.removeActor(imgBase);
                }
                if (isGift && !GameGift.isBuy) {
                    GameMarket.initSmallGift(GameGift.stype, 1);
                }
                if (MyGameCanvas.gameStatus == 2 && !GameTiger.isTips
                        && GameGift.isBuy && isMengban) {
                    if (!GameLose.isLose && !GameEngine.isMidMenu) {
                        GameContinue.initGameContinue();
                    }
                }
            }
        }));

        GameAction.startAction(group, true, 1);
    }

    /**
     * Plays the "reward collected" flight, then leaves the screen. tempID (0 or 1) selects both
     * the icon and the particle effect. The icon, title and count each dip 15 units in 0.2 s, wait
     * 0.1 s and fly 0.8 s to a row starting at (686, 426). The row is offset by the earlier items'
     * widths so they stay side by side, and each is then hidden.
     */
    public static void setP(int tempID, int catNum, float p1x, float p1y) {
        MapData.isGameNewMap = false;
        int ids[] = {273, 1266};
        img = new ActorImage(ids[tempID]);
        img.setPosition(p1x, p1y);
        GameStage.addActorToTopLayer(img);
        chenghao = new ActorImage(971);
        chenghao.setPosition(img.getX() + img.getWidth(), img.getY() - 12);
        GameStage.addActorToTopLayer(chenghao);
        nums = new ActorNum(5, catNum, (int) (chenghao.getX() + chenghao.getWidth()), (int) (chenghao.getY()) - 7, 10000, GameLayer.top);

        int gifts[] = {0, 90};
        spP = new GameParticle(gifts[tempID]);
        GameStage.addActorToTopLayer(spP);

        GameAction.clean();
        GameAction.moveTo(img.getX(), img.getY() - 15, 0.2f);
        GameAction.delay(0.1f);
        GameAction.moveTo(686, 426, 0.8f);
        GameAction.setShow(img, false);
        GameAction.startAction(img, true, 1);
        GameAction.clean();
        GameAction.moveTo(chenghao.getX(), chenghao.getY() - 15, 0.2f);
        GameAction.delay(0.1f);
        GameAction.moveTo(img.getWidth() + 686, 426, 0.8f);
        GameAction.setShow(chenghao, false);
        GameAction.startAction(chenghao, true, 1);
        GameAction.clean();
        GameAction.moveTo(nums.getX(), nums.getY() - 15, 0.2f);
        GameAction.delay(0.1f);
        GameAction.moveTo(img.getWidth() + 686 + chenghao.getWidth(), 426, 0.8f);
        GameAction.setShow(nums, false);
        GameAction.startAction(nums, true, 1);
        // A second sequence on img is timed to the flight. The 1.1 s delay equals 0.2 + 0.1 + 0.8,
        // so the particle fires as the items land. After 0.7 s more, endless mode (gameStatus 15)
        // shows the endless win with rank superGame + 1000. Any other state clears all layers and
        // switches to state 3.
        GameAction.clean();

        GameAction.delay(1.1f);
        GameAction.playPartical(spP, 686, 426);

        GameAction.delay(0.7f);
        GameAction.addAction(Actions.run(new Runnable() {

            @Override
            public void run() {
                if (MyGameCanvas.gameStatus == 15) {
                    GameEngine.isIntoEndlessMode = true;
                    GameEngine.gameRank = MapData.superGame + 1000;
                    GameWin.initEndlessWin(1);
                } else {
                    GameStage.clearAllLayers();
                    GameEngine.isIntoEndlessMode = false;
                    GoldShap.goldEffects.removeAllElements();
                    MyGameCanvas.myGameCanvas.setST(3);
                }
                isTips = false;
            }
        }));
        GameAction.startAction(img, true, 1);
    }

    public static void imgMove(Actor ac1, float xx, float yy, Actor enemy,
                               float x3, float y3, int tempSpeed) {

        double pos1 = Math.pow(x3 - xx, 2);
        double pos2 = Math.pow(y3 - yy, 2);
        Math.sqrt(pos1 + pos2);
    }

    public static void getPos2(float x1, float y1, float x2, float y2) {

        double pos1 = Math.pow(x2 - x1, 2);
        double pos2 = Math.pow(y2 - y1, 2);

        Math.sqrt(pos1 + pos2);

    }

    /**
     * Stores only the current stage's progress of task row 0 under "taskNum0", plus baseNum[0] and
     * every personalHad entry, then flushes.
     */
    public static void saveGameOver() {
        MyGameCanvas.saveData.putInteger("taskNum0", MapData.taskNum[0][MapData.taskOne]);
        MyGameCanvas.saveData.putInteger("baseNum0", MapData.baseNum[0]);

        for (int i = 0; i < MapData.personalHad.length; i++) {
            MyGameCanvas.saveData.putInteger("personalHad" + i, MapData.personalHad[i]);

        }
        MyGameCanvas.saveData.flush();

    }

    /**
     * Scales a base duration by distance in units of 100. From (0,0) to (300,400) the distance is
     * 500, so t = 5, and a base of 0.2 s returns 1.0 s. Equal points return 0.
     */
    public static float getStartEndTimeByLength100(float x, float y, float x2, float y2, float timeBaseCur) {
        double t = Math.sqrt(Math.pow(y2 - y, 2) + Math.pow(x2 - x, 2)) / 100;
        timeBaseCur = (float) (t * timeBaseCur);
        return timeBaseCur;
    }

    /**
     * Slides a banner down from y = -30 for 0.3 s, holds it 3 s, and slides it back. type 0 shows
     * level achievement n, and its number is added only for n < 5 because aimNum has five entries.
     * type 1 shows task n, where row n / 5 and column n % 5 index the task tables. For example, n
     * = 7 reads row 1, column 2 and uses the middle image pair.
     */
    public static void setAchieveAction(final int type, final int n) {
        int aimNum[] = {3, 4, 5, 5, 6};
        tipG = new Group();
        // Progress is saved before the banner is shown, so it is stored even if the banner is
        // interrupted.
        saveAllData();
        System.err.println("----谈提示---");
        heikuang = new ActorImage(1013);
        heikuang.setPosition(400 - heikuang.getWidth() / 2, 0);

        tipG.addActor(heikuang);
        KO = new ActorImage(1052);
        KO.setPosition(heikuang.getX() + heikuang.getWidth() - KO.getWidth() - 10, 10);
        tipG.addActor(KO);

        if (type == 0) {//等级成就
            achiTip = new ActorImage(PersonalAchievements.tipsID[n]);
            achiTip.setPosition(heikuang.getX() + 20, 6);

            tipG.addActor(achiTip);
            if (n < 5) {//有数字
                achieveNum = new ActorNum(13, (MapData.aimOfEnemy[n]), aimNum[n], (int) (achiTip.getX() + 32), (int) (achiTip.getY() + 19), 1000, GameLayer.max, false);
                tipG.addActor(achieveNum);
            }

        } else if (type == 1) {//任务成就
            if (n < 5) {
                achiTip = new ActorImage(1282);
                achiTip2 = new ActorImage(1283);
            } else if (n < 10) {
                achiTip = new ActorImage(1284);
                achiTip2 = new ActorImage(1285);
            } else {
                achiTip = new ActorImage(1286);
                achiTip2 = new ActorImage(1287);
            }
            achiTip.setPosition(heikuang.getX() + 20, 13);

            achieveNum = new ActorNum(4, MapData.taskDone[n / 5][n % 5], MapData.taskDone[n / 5][n % 5], 0,
                    (int) (achiTip.getX() + achiTip.getWidth() + MapData.taskNumMove[n / 5][n % 5] - 5), 16, 1000, GameLayer.max);

            // The second text piece is offset by twice the per-task shift, leaving room for the
            // number placed between the two images.
            achiTip2.setPosition(achiTip.getX() + achiTip.getWidth() + MapData.taskNumMove[n / 5][n % 5] * 2, 13);

            tipG.addActor(achiTip);
            tipG.addActor(achieveNum);
            tipG.addActor(achiTip2);

        }
        GameStage.addActorToMyStage(GameLayer.max, tipG);
        tipG.setPosition(0, -30);

        GameAction.clean();
        GameAction.moveTo(0, 0, 0.3f);
        GameAction.delay(3);
        GameAction.moveTo(0, -30, 0.3f);
        GameAction.addAction(Actions.run(new Runnable() {
            @Override
            public void run() {
                // When the banner leaves, it marks n as shown and replaces every copy of n in the
                // matching pending queue with -1, so the same achievement is not queued again.
                if (type == 0) {
                    GameCheck.personalCheckBase[n] = 1;
                    for (int i = 0; i < GameCheck.tempPersonal.length; i++) {
                        if (GameCheck.tempPersonal[i] == n) {
                            GameCheck.tempPersonal[i] = -1;
                        }
                    }
                } else if (type == 1) {
                    GameCheck.taskProgressNum[n] = 1;
                    for (int i = 0; i < GameCheck.tempTask.length; i++) {
                        if (GameCheck.tempTask[i] == n) {
                            GameCheck.tempTask[i] = -1;
                        }
                    }
                }
                GameStage.removeActor(tipG);
            }
        }));
        GameAction.startAction(tipG, true, 1);
    }

    /**
     * Writes four personalHad and baseNum entries and the whole taskNum table, then flushes. Task
     * keys join the row and column digits, so row 1, column 2 is stored as "taskNum12".
     */
    public static void saveAllData() {

        for (int i = 0; i < 4; i++) {

            MyGameCanvas.saveData.putInteger("personalHad" + i, MapData.personalHad[i]);
            MyGameCanvas.saveData.putInteger("baseNum" + i, MapData.baseNum[i]);
        }

        for (int i = 0; i < MapData.taskNum.length; i++) {

            for (int k = 0; k < 5; k++) {
                MyGameCanvas.saveData.putInteger("taskNum" + i + k, MapData.taskNum[i][k]);
            }
        }
        MyGameCanvas.saveData.flush();
    }

    /**
     * Shows a success notice at (400, 230). It pulses its alpha between 0.4 and 1 twice, 0.6 s per
     * step, fades to 0 over 1 s, and removes itself after 3.4 s.
     */
    public static void setTipsAction() {//设置成功后的提示框

        jiaozhuo = new ActorImage(696);

        jiaozhuo.setCenterPosition(400, 230);
        GameStage.addActorToUiLayer(jiaozhuo);
        GameAction.clean();
        GameAction.alpha(0.4f, 0.6f);
        GameAction.alpha(1, 0.6f);
        GameAction.alpha(0.4f, 0.6f);
        GameAction.alpha(1, 0.6f);
        GameAction.alpha(0, 1);
        GameAction.addAction(Actions.run(new Runnable() {

            @Override
            public void run() {
                GameStage.removeActor(jiaozhuo);
            }
        }));
        GameAction.startAction(jiaozhuo, true, 1);
    }

    /**
     * Stores the six tutorial-seen flags under fixed keys.
     */
    public static void saveTeach() {

        MyGameCanvas.saveData.putBoolean("isTeach", GameTeach.isTeach);
        MyGameCanvas.saveData.putBoolean("isTeach_升级", GameTeachOther.isTeach_shengji);
        MyGameCanvas.saveData.putBoolean("isTeach_宝箱", GameTeachOther.isTeach_baoxiang);
        MyGameCanvas.saveData.putBoolean("isTeach_挑战",
                GameTeachOther.isTeach_tiaozhan);
        MyGameCanvas.saveData.putBoolean("isTeach_转盘", GameTeachOther.isTeach_zhuanpan);
        MyGameCanvas.saveData.putBoolean("isTeachFuHuo", GameTeachOther.isTeachFuHuo);
    }

    /**
     * Builds the achievement, task and market buttons at scale 0.6 along y = 430. Each button is
     * centred 0.8 of the previous button's unscaled width to the right of it. All three take their
     * origin from the achievement button's size. With isNosdk the market button is hidden but
     * still placed and given a listener. Pressing shrinks a button to 0.55 and plays sound 5, and
     * releasing restores it and performs the action.
     */
    public static void setShopButton() {
        achievementImg = new ActorImage(1154);
        taskImg = new ActorImage(1152);
        marketImg = new ActorImage(1153);
        if (GameMain.isNosdk) {//去除商店
            marketImg.setVisible(false);
        }
        achievementImg.setCenterPosition(263 + 32, 430);
        taskImg.setCenterPosition(achievementImg.getCenterX() + achievementImg.getWidth() * 0.8f, 430);
        marketImg.setCenterPosition(taskImg.getCenterX() + taskImg.getWidth() * 0.8f, 430);

        achievementImg.setOrigin(achievementImg.getWidth() / 2, achievementImg.getHeight() / 2);
        taskImg.setOrigin(achievementImg.getWidth() / 2, achievementImg.getHeight() / 2);
        marketImg.setOrigin(achievementImg.getWidth() / 2, achievementImg.getHeight() / 2);

        achievementImg.setScale(0.6f);
        taskImg.setScale(0.6f);
        marketImg.setScale(0.6f);
        achievementImg.setLayer(1000);
        taskImg.setLayer(1000);
        marketImg.setLayer(1000);
        GameStage.addActorToUiLayer(achievementImg);
        GameStage.addActorToUiLayer(taskImg);
        GameStage.addActorToUiLayer(marketImg);

        achievementImg.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                achievementImg.setScale(0.55f);
                MapData.sound.playSound(5);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                achievementImg.setScale(0.6f);
                // In state 4 with shop index 0, and in state 13, the achievement button clears the
                // stage and switches to state 14. In state 4 with any other index it opens the
                // personal achievements panel instead.
                if (MyGameCanvas.gameStatus == 4) {
                    if (GameShop.index == 0) {
                        GameStage.clearAllLayers();
                        MyGameCanvas.myGameCanvas.setST(
                                14);
                    } else {
                        pa.init();
                    }
                }
                if (MyGameCanvas.gameStatus == 13) {
                    GameStage.clearAllLayers();
                    MyGameCanvas.myGameCanvas.setST(
                            14);
                }

                super.touchUp(event, x, y, pointer, button);
            }
        });
        taskImg.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                taskImg.setScale(0.55f);
                MapData.sound.playSound(5);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                taskImg.setScale(0.6f);

                InitTask.initTask();

                super.touchUp(event, x, y, pointer, button);
            }
        });
        marketImg.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                marketImg.setScale(0.55f);
                MapData.sound.playSound(5);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                marketImg.setScale(0.6f);
                GameMarket.initGameMarket();
                super.touchUp(event, x, y, pointer, button);
            }
        });
        // The badge is positioned from achievementImg, so it must be created after the buttons are
        // placed.
        initGantanhao();
    }

    /**
     * Places the badge on the achievement button. Any previous badge is removed first, so repeated
     * calls do not stack copies. It is not touchable, so taps pass through to the button beneath.
     */
    public static void initGantanhao() {
        if (gantanhaos != null) {
            GameStage.removeActor(gantanhaos);
        }

        gantanhaos = new ActorImage(1270);
        gantanhaos.setCenterPosition(achievementImg.getX() + achievementImg.getWidth() - 41,
                achievementImg.getY() + 16 + 36);

        gantanhaos.setOrigin(gantanhaos.getWidth() / 2, gantanhaos.getHeight() / 2);
        gantanhaos.setScale(0.5f);
        gantanhaos.setLayer(10000);
        gantanhaos.setTouchable(Touchable.disabled);
        GameStage.addActorToMyStage(GameLayer.ui, gantanhaos);
    }

    /**
     * Removes the button row and its achievement badge. The task badge created by checkTask is
     * handled there.
     */
    public static void removeTempButton() {
        /**移除3按钮*/
        GameStage.removeMoreActor(achievementImg, taskImg, marketImg, gantanhaos);
    }

    /**
     * For each of the three task rows it picks the current stage: the first unclaimed entry among
     * 0..3, or 4 once stage 3 is claimed. If stage 3 is unclaimed but no entry is 0, the previous
     * index is kept. A row lights up when its current stage is unclaimed and its progress has
     * reached the goal. For example, taskGet[0] = {1,1,0,0} gives taskOne = 2, and taskNum[0][2] =
     * 5 with taskDone[0][2] = 5 sets isTrue.
     */
    public static void checkTask() {
        isTrue = false;
        if (MapData.taskGet[0][3] != 1) {//未完全达成
            for (int i = 0; i < 4; i++) {
                if (MapData.taskGet[0][i] == 0) {//没完成
                    MapData.taskOne = i;
                    break;
                }
            }
        } else {//彻底完成
            MapData.taskOne = 4;
        }

        if (MapData.taskGet[1][3] != 1) {//未完全达成
            for (int i = 0; i < 4; i++) {
                if (MapData.taskGet[1][i] == 0) {//没完成
                    MapData.taskTwo = i;
                    break;
                }
            }
        } else {//彻底完成
            MapData.taskTwo = 4;
        }

        if (MapData.taskGet[2][3] != 1) {//未完全达成
            for (int i = 0; i < 4; i++) {
                if (MapData.taskGet[2][i] == 0) {//没完成
                    MapData.taskThree = i;
                    break;

                }
            }
        } else {//彻底完成
            MapData.taskThree = 4;
        }
        /**找到第一个未达成  即被点亮的任务*/
        for (int i = 0; i < 4; i++) {
            switch (i) {
                case 0:
                    if (MapData.taskGet[0][MapData.taskOne] == 0 && MapData.taskNum[0][MapData.taskOne] >= MapData.taskDone[0][MapData.taskOne]) {
                        isTrue = true;
                    }
                    break;
                case 1:
                    if (MapData.taskGet[1][MapData.taskTwo] == 0 && MapData.taskNum[1][MapData.taskTwo] >= MapData.taskDone[1][MapData.taskTwo]) {
                        isTrue = true;
                    }
                    break;
                case 2:
                    if (MapData.taskGet[2][MapData.taskThree] == 0 && MapData.taskNum[2][MapData.taskThree] >= MapData.taskDone[2][MapData.taskThree]) {
                        isTrue = true;
                    }
                    break;
            }
        }
        // The badge is redrawn over the task button only outside state 2, and the early return
        // keeps it. In every other case any existing badge is removed. This needs taskImg, so
        // setShopButton must have run.
        if (isTrue) {//如果被点亮 显示感叹号
            if (MyGameCanvas.gameStatus != 2) {
                if (gantanhao != null) {
                    GameStage.removeActor(gantanhao);
                }
                gantanhao = new ActorImage(1270);
                gantanhao.setOrigin(gantanhao.getWidth() / 2, gantanhao.getHeight() / 2);
                gantanhao.setScale(0.5f);
                gantanhao.setLayer(10000);
                gantanhao.setCenterPosition(taskImg.getX() + taskImg.getWidth() * 0.7f - 2, taskImg.getY() + 47 + 5);
                GameStage.addActorToUiLayer(gantanhao);
                return;
            }

        }
        if (gantanhao != null) {
            GameStage.removeActor(gantanhao);
        }
    }

    /**
     * Blocks touches on all three shop buttons. setEnTouchableForLine below restores them.
     */
    public static void setDisTouchableForLine() {
        achievementImg.setTouchable(Touchable.disabled);
        taskImg.setTouchable(Touchable.disabled);
        marketImg.setTouchable(Touchable.disabled);
    }

    public static void setEnTouchableForLine() {
        achievementImg.setTouchable(Touchable.enabled);
        taskImg.setTouchable(Touchable.enabled);
        marketImg.setTouchable(Touchable.enabled);
    }

    /**
     * True when the second point is up-right or down-left of the first, meaning both deltas share
     * a sign. Points (0,0) and (2,3) give true, and (0,0) and (2,-3) give false. A zero delta on
     * either axis always gives false.
     */
    public boolean checkPos(float x1, float y1, float x2, float y2) {
        if ((y2 - y1 > 0 && x2 - x1 > 0)
                || (y2 - y1 < 0 && x2 - x1 < 0)) {
            return true;
        } else {
            return false;
        }
    }
}
