/*
 * Shows a plain ad with type -1 and resumes the game once the ad reports back. The constructor
 * pauses during play (gameStatus 2), removes any previous bigG, sets tip state and adds a new bigG
 * that polls the static counter in act. Each ad callback increments the counter. When it reaches 1
 * or 2, act marks GiftSwitchType.once as true, calls goOn to remove the group and restore the
 * screen, and sets the counter to 3 so this runs once.
 */
package com.selrelio.MyMessage;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.GameEntry.GameMain;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.Ui.GameBase;
import com.selrelio.Ui.GameContinue;
import com.selrelio.Ui.GameCover;
import com.selrelio.Ui.GameGift;
import com.selrelio.Ui.GameLose;
import com.selrelio.Ui.GameMarket;
import com.selrelio.Ui.GameNewMap;
import com.selrelio.Ui.GameVegetable;
import com.selrelio.Ui.GameWin;
import com.selrelio.Ui.MyGameCanvas;
import com.selrelio.my.JiFeiTools;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;

public class ShowAd extends GiftBase implements GameConstant {
    public static Group bigG;


    public ShowAd() {

        if (MyGameCanvas.gameStatus == 2) {
            GameMain.myMessage.pause();
        }

        GameMarket.isshangchenggou = false;
        free();

        bigG = new Group() {
            public void act(float delta) {
                super.act(delta);
                // the ad callback reported back
                if (gogogo == 1 || gogogo == 2) {
                    GiftSwitchType.once = true;
                    goOn();
                    // Setting the counter to 3 stops re-entry. Further callbacks only raise it
                    // past 2, so they never match again.
                    gogogo = 3;
                }
            }
        };

        GameGift.isBuy = false;
        GameBase.isTips = true;
        GameGift.stype = -1;
        GameStage.addActorToMyStage(GameLayer.max, bigG);
        showad();
    }



    /**
     * Resets the dialog flags and returns from the cover screen with setST(1). It opens the
     * continue screen only in play with no mid menu and no loss. It starts the pending teach game
     * once, then reports 2 to JiFeiTools.
     */
    public static void gogogo() {
        GameNewMap.k = false;
        GameBase.isTips = false;
        GameWin.isgaofushuailibao = false;
        GameMarket.isSpecialMarket = false;
        if (GameCover.isGameCover) {
            GameCover.isGameCover = false;
            MyGameCanvas.myGameCanvas.setST(1);
        }
        if (MyGameCanvas.gameStatus == 2 && GameEngine.isMidMenu == false&& !GameLose.isLose) {
            GameContinue.initGameContinue();
        }
        if (GameVegetable.isInitTeachGame) {
            GameVegetable.initTeachGame();
            GameVegetable.isInitTeachGame = false;
        }
        JiFeiTools.winNum(2);
        JiFeiTools.startGame(2);
    }

    public static void goOn() {
        GameBase.setGroupRemove(bigG, false, false);
        gogogo();
    }

    public static void free() {
        if (bigG != null)
            GameStage.removeActor(bigG);
    }

    /**
     * Ad callback counter: set to 0 by showad, raised by callbacks, set to 3 once handled.
     */
    static int gogogo;

    public static void showad() {
        gogogo = 0;
        GameMain.myMessage.showAd(-1, new ShowAdCallBack() {
            @Override
            public void success() {
                gogogo++;
            }

            @Override
            public void fail() {
                gogogo++;
            }

            @Override
            public void cancel() {
                gogogo++;
            }

            @Override
            public void click() {
                gogogo++;
            }
        });

    }

}
