/*
 * Runs the violent mode meter and its timed ring. initkuangbaozhuangtai builds the meter, fill bar
 * and button on a group. runkuangbaozhuangtai, called each frame, sizes the fill from the current
 * paoTai ID's energy out of VIOLENT_MAXTIME and shows the button once the meter is full. Releasing
 * the button on a full meter calls addkuangbaoStart, which plays a particle and after a 1.2 s
 * action calls addkuangbaoguangquan to build the ring and fire particles. runkuangbaoguangquan
 * then counts timeCountdown down, and removekuangbaoguangquan zeroes the energy and tears
 * everything down. initViolentPartivce must run first, because those methods use its static
 * particles.
 */
package com.selrelio.GameLogic;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorClipImage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.GameAction;
import com.norsatia.Actors.GameInterface;
import com.norsatia.Particle.GameParticle;

/**
 * 狂暴状态初始化
 * */
public class GameViolent extends GameInterface implements GameConstant {

    private ActorImage violentDB, button_kuangbao, zhuangGuangImage, countdownDB;
    private ActorClipImage ViolentProgressBar, circle;
    private GameParticle particle_kuangbao;
    /**
     * Frames left on the ring, starting at 100; it is also used as the ring's clip height and
     * rotation.
     */
    private float timeCountdown;
    /**
     * True only while the ring is counting down.
     */
    public boolean isOpenViolent;
    /**
     * Energy needed to fill the meter.
     */
    public static final int VIOLENT_MAXTIME = 200;
    /**
     * True from a successful press until removekuangbaoguangquan; a second release is ignored
     * while it is set.
     */
    public boolean isCanTouchMore = false;
    /**
     * True only between the press and the delayed ring start.
     */
    public boolean isEnemyCanMove = false;
    /**
     * Current fill width in pixels, shared by runkuangbaozhuangtai and the touch listener.
     */
    int len;
    /**
     * Indexed by GameEngine.engine.getThisPaoTaiID(), so that ID must be 0 to 3.
     */
    public static int[] EnergySink = {0, 0, 0, 0}; // 普通模式耗能量
    public static int[] EnergySink_Endless = {0, 0, 0, 0};// 无尽模式耗能量

    /**
     * Set when the ring is built, and needed before runkuangbaoguangquan counts.
     * GameEngine.isTouched, used in the listener, is a separate field.
     */
    public boolean isTouched = false;
    /**
     * Static, so every instance shares the particles created by initViolentPartivce.
     */
    private static GameParticle paoTaiParticle, kuangBaoParticle;
    private static GameParticle fire[] = new GameParticle[4];
    float x, y;

    /**
     * 狂暴状态初始化
     * */
    public void initkuangbaozhuangtai(Group group, int X, int Y) {
        x = X;
        y = Y;
        len = 0;
        isOpenViolent = false;
        isCanTouchMore = false;
        isEnemyCanMove = false;
        timeCountdown = 100;


        violentDB = new ActorImage(59);
        violentDB.setPosition(x, y);
        group.addActor(violentDB);

        ViolentProgressBar = new ActorClipImage(60);
        ViolentProgressBar.setPosition(x, y);
        group.addActor(ViolentProgressBar);

        button_kuangbao = new ActorImage(58);
        button_kuangbao.setVisible(false);
        button_kuangbao.setOrigin(button_kuangbao.getWidth() / 2, button_kuangbao.getHeight() / 2);
        button_kuangbao.setScale(0.8f);
        button_kuangbao.setPosition(x + 150, y + 20);
        group.addActor(button_kuangbao);

        particle_kuangbao = new GameParticle(62);
        particle_kuangbao.setVisible(false);
        particle_kuangbao.start(x + 185 - 2, y + 57);
        GameStage.addActorToTopLayer(particle_kuangbao);

        button_kuangbao.addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                // Returning true claims the touch so touchUp is delivered to this listener.
                GameEngine.isTouched = true;
                return true;
            }

            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                GameEngine.isTouched = false;
                // A release does nothing unless the meter is full and the mode is not already
                // active.
                if (len < violentDB.getWidth()) {
                    return;
                }
                if (isCanTouchMore) {
                    return;
                }
                GameTeach.StartTeach(16);
                MapData.sound.playSound(16);
                addkuangbaoStart();
                ViolentProgressBar.setVisible(false);
                super.touchUp(event, x, y, pointer, button);
            }
        });
    }

    /**
     * 狂暴状态进度条
     * */
    public void runkuangbaozhuangtai() {

        if (GameEngine.isIntoEndlessMode) {
            // Fill width is width times energy divided by 200. With a width of 300, energy 100
            // gives 150 and energy 200 gives 300, which counts as full. Energy above 200 also
            // counts as full.
            len = (int) (violentDB.getWidth() * EnergySink_Endless[GameEngine.engine.getThisPaoTaiID()] / VIOLENT_MAXTIME);

        } else {
            len = (int) (violentDB.getWidth() * EnergySink[GameEngine.engine.getThisPaoTaiID()] / VIOLENT_MAXTIME);
        }
        ViolentProgressBar.setClip(0, 0, len, 45);

        if (len >= violentDB.getWidth()) {
            button_kuangbao.setVisible(true);
            particle_kuangbao.setVisible(true);
            GameEngine.engine.setViolentButtonVisible(false);

            // For ranks 0 to 2 a full meter adds an effect every 140 frames of
            // MyGameCanvas.gameTime.
            if (GameEngine.gameRank == 0 || GameEngine.gameRank == 1 || GameEngine.gameRank == 2) {
                if (MyGameCanvas.gameTime % 140 == 0) {
                    GameEngine.engine.addToEffect(480, 364, 9, 0, 100, GameLayer.top);
                }
            }
        } else {
            button_kuangbao.setVisible(false);
            particle_kuangbao.setVisible(false);
            GameEngine.engine.setViolentButtonVisible(true);
        }
        // Runs every frame; the ring method returns early itself unless the meter is full and the
        // ring is active.
        runkuangbaoguangquan(len);
    }

    public static void initViolentPartivce() {
        kuangBaoParticle = new GameParticle(70);
        GameStage.addActorToTopLayer(kuangBaoParticle);

        paoTaiParticle = new GameParticle(12);
        GameStage.addActorToTopLayer(paoTaiParticle);

        // Creates four fire particles, IDs 81 to 84, on the sprite layer; addkuangbaoguangquan
        // places them and removekuangbaoguangquan stops them.
        for (int i = 0; i < fire.length; i++) {
            if (i == 0) {
                fire[i] = new GameParticle(81);
            } else if (i == 1) {
                fire[i] = new GameParticle(82);
            } else if (i == 2) {
                fire[i] = new GameParticle(83);
            } else if (i == 3) {
                fire[i] = new GameParticle(84);
            }

            GameStage.addActorToMyStage(GameLayer.sprite, fire[i]);
        }

    }

    public void addkuangbaoStart() {

        // Clears any ring actors and particles left from an earlier activation before starting.
        GameStage.removeActor(countdownDB);
        GameStage.removeActor(circle);
        paoTaiParticle.stop();
        GameStage.removeActor(zhuangGuangImage);
        for (int i = 0; i < fire.length; i++) {
            fire[i].stop();
        }
        timeCountdown = 100;
        isTouched = false;
        isCanTouchMore = true;
        isEnemyCanMove = true;
        button_kuangbao.setVisible(false);
        kuangBaoParticle.start(400, 200);
        {
            //清除所有动作
            GameAction.clean();
            //延时后开启光圈
            GameAction.addAction(Actions.repeat(1, Actions.sequence(Actions
                    .delay(1.2f), Actions.run(new Runnable() {

                @Override
                public void run() {
                    // Runs once after the delay: it swaps the start particle for the ring and sets
                    // isEnemyCanMove back to false.
                    kuangBaoParticle.stop();
                    addkuangbaoguangquan();
                    isEnemyCanMove = false;
                }
            }))));
            //开启动作
            GameAction.startAction(button_kuangbao, true, 1);
        }
    }

    private void addkuangbaoguangquan() {

        // Lets runkuangbaoguangquan begin counting down, and turns on paoTai.isAddShotSpeed until
        // removal.
        isTouched = true;
        GameEngine.engine.paoTai.isAddShotSpeed = true;
        zhuangGuangImage = new ActorImage(146);
        // The glow, dark backing and ring are all centred on 400,130.
        zhuangGuangImage.setPosition(400 - zhuangGuangImage.getWidth() / 2, 130
                - zhuangGuangImage.getHeight() / 2);
        zhuangGuangImage.setOrigin(zhuangGuangImage.getWidth() / 2, zhuangGuangImage.getHeight() / 2);
        zhuangGuangImage.setScale(1.5f);
        zhuangGuangImage.setTouchable(Touchable.disabled);
        GameStage.addActorToUiLayer(zhuangGuangImage);

        countdownDB = new ActorImage(61);
        countdownDB.setPosition(400 - countdownDB.getWidth() / 2, 130
                - countdownDB.getHeight() / 2);
        countdownDB.setColor(countdownDB.getColor().r, countdownDB.getColor().g,
                countdownDB.getColor().b, 0.5f);
        countdownDB.setTouchable(Touchable.disabled);
        GameStage.addActorToUiLayer(countdownDB);

        circle = new ActorClipImage(62);
        // The full 118x118 ring; runkuangbaoguangquan shrinks its clip height to timeCountdown.
        circle.setClip(0, 0, 118, 118);
        circle.setPosition(400 - circle.getWidth() / 2, 130
                - circle.getHeight() / 2);
        GameStage.addActorToUiLayer(circle);


        paoTaiParticle.start(400, 430);
        // Places the four fire particles at the right, top, left and bottom edges; the top one
        // uses layer 2000 and the others 999.
        for (int i = 0; i < fire.length; i++) {
            if (i == 0) {
                fire[i].start(790, 240);
                fire[i].setLayer(999);
            } else if (i == 1) {
                fire[i].start(400, 10);
                fire[i].setLayer(2000);
            } else if (i == 2) {
                fire[i].start(10, 240);
                fire[i].setLayer(999);
            } else if (i == 3) {
                fire[i].start(400, 460);
                fire[i].setLayer(999);
            }
        }
    }

    /**
     * 光圈转动
     * */
    public void runkuangbaoguangquan(int len) {
        if (len < violentDB.getWidth()) {
            return;
        }

        if (!isTouched) {
            return;
        }

        // Counting from 100 by one per frame, the mode ends about 99 frames after the ring
        // appears.
        if (timeCountdown <= 1) {
            removekuangbaoguangquan();
            ViolentProgressBar.setVisible(true);
            GameTeach.StartTeach(17);
            return;
        }
        isOpenViolent = true;
        // While isFlyOne is set, the countdown is held at 100 instead of falling.
        if (!GameEngine.engine.isFlyOne) {
            timeCountdown -= 1;
        } else {
            timeCountdown = 100;
        }
        // Clip height and rotation both follow the countdown, e.g. at 50 the ring shows 50 of its
        // 118 rows and is turned 50 degrees.
        circle.setClip(0, 0, 118, timeCountdown);
        zhuangGuangImage.setRotation(timeCountdown);
    }

    /**
     * 光圈转动完 移除光圈
     * */
    public void removekuangbaoguangquan() {
        button_kuangbao.setVisible(false);
        isOpenViolent = false;
        isTouched = false;
        isCanTouchMore = false;
        // Energy is zeroed only when isFlyOne is false; otherwise the meter stays full.
        if (!GameEngine.engine.isFlyOne) {
            if (GameEngine.isIntoEndlessMode) {
                EnergySink_Endless[GameEngine.engine.getThisPaoTaiID()] = 0;

            } else {
                EnergySink[GameEngine.engine.getThisPaoTaiID()] = 0;
            }
        }

        timeCountdown = 100;
        GameStage.removeActor(countdownDB);
        GameStage.removeActor(circle);
        paoTaiParticle.stop();
        GameStage.removeActor(zhuangGuangImage);
        particle_kuangbao.setVisible(false);
        GameEngine.engine.paoTai.isAddShotSpeed = false;
        for (int i = 0; i < fire.length; i++) {
            fire[i].stop();
        }
    }


}
