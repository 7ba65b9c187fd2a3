/*
 * Builds the post-level card pick: eight face-down cards in a 4-by-2 grid over a board image, each
 * holding an item ID from the shuffled wupingID. The first tap flips the tapped card, which is
 * made to show item 2, and sets is_all so the other cards flip one by one. The first delayed flip
 * sets is_allFanHao; 1.5 seconds later the win gift is armed and, when ads are on, settled.
 * Buttons from initImage2 close the board and either send a purchase message or claim the wheel
 * gift for free.
 */
package com.selrelio.my;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.MyMessage.GiftGaofushuai;
import com.selrelio.MyMessage.GiftSwitchType;
import com.selrelio.MyMessage.ShowAd;
import com.selrelio.Ui.BuySuccess;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorSprite;
import com.norsatia.Actors.GameAction;
import com.norsatia.tools.GameRandom;

public class WinKeng implements GameConstant {

    /**
     * Static flags shared by all cards and reset only in clear(): isDowm lets one tap through per
     * board, and is_xuanzheTrue makes the item swap happen once.
     */
    public static boolean is_xuanzheTrue = false;
    public static boolean isDowm = false;
    static int[] wupingID = {0, 1, 2, 3, 4, 5, 6, 7};
    public static WinKeng winKengC;
    ActorImage zpdi;
    public Group zhongGaoGroup;


    public WinKeng(boolean isMustD) {

        initImage(isMustD);
        MyLog.Log_StackTrace("===转盘===");
    }
    /**
     * is_all becomes 1 after the first tap, and is_allFanHao becomes 1 when the first delayed flip
     * fires; per-frame actions read both.
     */
    public int is_all = 0;
    public int is_allFanHao = 0;
    /**
     * Removes the whole board and resets the static tap flags so a later board accepts a tap; a
     * second call finds the group null and only resets the flags.
     */
    public void clear() {
        if (zhongGaoGroup != null) {
            zhongGaoGroup.remove();
            zhongGaoGroup = null;
        }
        is_xuanzheTrue = false;
        isDowm = false;

    }

    public void initImage(boolean isMustD ) {
        zhongGaoGroup = new Group();

        ActorImage zg = new ActorImage(16, 0, 0);
        zhongGaoGroup.addActor(zg);
        //转盘底图
        zpdi = new ActorImage(38, 400 , 220 , (byte) 2 , zhongGaoGroup);

        wupingID = GameRandom.restlt_2(8, wupingID);
        for (int i = 0; i < 8; i++) {
            new things(i, zhongGaoGroup);
        }
        zhongGaoGroup.addAction(Actions.sequence(new Action() {
            float time;
            @Override
            public boolean act(float delta) {
                if (is_allFanHao == 1){
                    time += delta;
                    // Counting starts only once is_allFanHao is set, about 0.7 seconds after the
                    // tap, so this runs roughly 2.2 seconds after it; returning true ends the
                    // action, so the gift logic runs once.
                    if (time >= 1.5f){
                        GameMain.myMessage.setGDT(1);
                        if (!GameMain.myMessage.isAD()) {
                            new GiftGaofushuai(1);
                        }
                        JiFeiTools.Special_ActiveGiftBag(new int[]{2});
                        if (GameMain.myMessage.isAD()) {
                            // winNum(2) calls initImage2 on the static winKengC, so that field
                            // must point to this board.
                            JiFeiTools.winNum(2);

                            MyLog.Log("==去除此次的过关礼包==");
                            GiftSwitchType.once = false;
                            new ShowAd();

                        }

                        return true;
                    }
                }
                return false;
            }
        }));

        // With isMustD the board goes on the max layer without buttons; otherwise initImage2 adds
        // the buttons, and the group is not put on a layer here.
        if (!isMustD){
            initImage2();
        }else {

            GameStage.addActorToMyStage(GameLayer.max, zhongGaoGroup);

        }


    }


    public void initImage2(){

        final ActorImage bt1 , bt2 , bt3;
        bt1 = new ActorImage(14, 400, 240, zhongGaoGroup);
        bt1.setPosition((int) (zpdi.getX()+zpdi.getWidth() - bt1.getWidth()) ,(int) (zpdi.getY()+zpdi.getHeight() + 10));
        bt2 = new ActorImage(612, (int) zpdi.getX() + 14
                , (int) zpdi.getY() + 13, zhongGaoGroup);

        bt3 = new ActorImage(613,
                (int) (zpdi.getX() + zpdi.getWidth() - 15 ) - 17
                , (int) zpdi.getY() + 13, zhongGaoGroup);

        bt2.setScale(1.5f);
        bt3.setScale(1.5f);



        new ActorImage(13, 400, 470 , (byte) 2 , zhongGaoGroup).setAlpha(0.4f);

        bt2.setAlpha(0.4f);
        bt3.setAlpha(0.4f);

        // Shared by bt1 and bt3: the board is removed on touchDown, and BuySuccess.sendMeg(1) runs
        // on touchUp.
        InputListener touchListener = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                clear();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                    BuySuccess.sendMeg(1);

            }
        };
        bt1.addListener(touchListener);
        bt3.addListener(touchListener);
        bt2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                clear();
                JiFeiTools.zhuanPanLQNum(2);

            }
        });

    }
    class things {
        public int fan = 0;

        public things(final int i, Group group) {
            // Four columns 122 apart and two rows 105 apart: card 5 is in column 1, row 1, so it
            // sits 152 and 155 from the board's corner plus the 30 and 50 margins.
            final ActorSprite zpdi1 = new ActorSprite((int) zpdi.getX() + 30 + (i%4)*122 , (int)zpdi.getY() + 50 + (i/4)*105, zhongGaoGroup
                    , new int[]{ 40,41,42,43,44,45,46,47,39});

            zpdi1.addAction(Actions.sequence(new Action() {

                float time;
                @Override
                public boolean act(float delta) {
                    // fan goes 0 (waiting), 1 (due), 2 (done). Card i flips 0.7 + i/10 seconds
                    // after the tap, so card 0 flips at 0.7 and card 7 at 1.4. Cards holding item
                    // 2 keep their current texture.
                    if (is_all == 1 ){
                       if (fan == 0) {
                           time+=delta;
                           if ( time >= 0.7f + i/10.0f){
                               fan = 1;
                           }
                       }
                        if (fan == 1) {
                            fan = 2;
                            is_allFanHao = 1;
                            if (wupingID[i] != 2) {
                                zpdi1.setTexture(wupingID[i]);
                                zpdi1.setScaleX(0.1f);
                                zpdi1.setOrigin(45, 45);
                                GameAction.clean();
                                GameAction.scaleTo(1, 1, 0.3f);
                                GameAction.startAction(zpdi1, true, 1);
                            }
                        }

                    }
                    return false;
                }
            }));

            zpdi1.setTexture(8);

            zpdi1.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);

                    if (isDowm){
                        return;
                    }
                    // The gate is set before the texture check, so even a tap on a card already
                    // flipped uses up the board's one tap.
                    isDowm = true;
                    //如果没安正面
                    if (zpdi1.getCurTextureID() != 8){
                        return;
                    }

                   // The first pick moves item 2 onto the tapped card: every slot holding 2 takes
                   // the tapped item p, and the tapped slot takes 2. Example: wupingID = {5, 2,
                   // ...} and a tap on card 0 give {2, 5, ...}.
                   if (!is_xuanzheTrue) {
                       is_xuanzheTrue = true;
                       int p = wupingID[i];
                       if (p != 2) {
                           for (int o = 0; o < 8; o++) {
                               if (wupingID[o] == 2) {
                                   wupingID[o] = p;
                               }
                           }
                           for (int o = 0; o < 8; o++) {
                               if (i == o) {
                                   wupingID[o] = 2;
                               }
                           }
                       }
                   }

                    zpdi1.setTexture(wupingID[i]);
                    // Flip effect: the card is squeezed to 10% width around (45, 45), then scaled
                    // back to full width over 0.3 seconds.
                    zpdi1.setScaleX(0.1f);
                    zpdi1.setOrigin(45, 45);
                    GameAction.clean();
                    GameAction.scaleTo(1, 1, 0.3f);
                    GameAction.startAction(zpdi1, true, 1);

                    is_all = 1;
                }
            });
        }
    }



}
