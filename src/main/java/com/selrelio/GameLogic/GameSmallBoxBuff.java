/*
 * A buff pickup that flies along a curved path from where it spawned, then bursts into a second
 * particle and applies its effect. The constructor builds the flying particle group and the path,
 * plus a faded UI image for every type except the heal type. starEffRun is driven once per frame.
 * It moves the group two path points per call, and when the path runs out it swaps in the burst
 * particle and sets isDestroy. After that, the heal type applies once, while the other types
 * re-apply their flag each frame, pulse the image and count buffTime down before clearing the
 * flag. Effects act through static and shared fields on GameEngine.
 */
package com.selrelio.GameLogic;

import com.badlogic.gdx.utils.Array;
import com.selrelio.BzierCurve.MyPoint;
import com.selrelio.BzierCurve.MyTools;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.GameInterface;
import com.norsatia.Particle.GameParticle;
import com.norsatia.Particle.GameParticleGroup;
import com.norsatia.tools.GameRandom;
import com.norsatia.tools.Tools;

/**
 * @Description: 小蒙版buff效果
 */
public class GameSmallBoxBuff extends GameInterface implements GameConstant {

    /**
     * These four codes select the particle, burst particle, image and effect in every switch
     * below; any other value gets ID 0 and no effect.
     */
    public final static int BUFF_baojilvfanbei = 1;// 暴击率翻倍
    public final static int BUFF_xuanyun = 2;// 眩晕
    public final static int BUFF_gongsufanbei = 3;// 攻速翻倍
    public final static int BUFF_huifuxueliang = 4;// 回复血量

    public float x, y;
    GameParticleGroup buffForBox;
    GameParticle buffForBox2;
    /**
     * Public and static, but set back to 200 in every constructor, so each new buff starts with
     * 200 effect frames.
     */
    public static int BUFF_TIME_MAX  = 200;// bufff持续时间
    /**
     * Set when the flight ends; while true, starEffRun runs the effect phase, and it is cleared
     * when the effect is done.
     */
    boolean isDestroy;
    int particleType;
    int buffTime;  // buff 持续时间

    /**
     * Flight path consumed by starEffRun; it is set to null when the flight ends, which skips the
     * movement block from then on.
     */
    Array<MyPoint> tempArray ;
    int starMoveindex;
    ActorImage buffImg;
    /**
     * Direction of the image pulse: false while alpha rises, true while it falls.
     */
    boolean isChangAlpha;
    float alpha;

    public GameSmallBoxBuff(int particleTypeID, float buffX, float buffY) {
        starMoveindex = 0;
        isChangAlpha = false;
        alpha = 0;
        x = buffX;
        y = buffY;
        particleType = particleTypeID;
        BUFF_TIME_MAX = 200;
        isDestroy = false;
        buffTime = BUFF_TIME_MAX;
        isChangAlpha = false;
        alpha = 0;
        // initParticle must run before starEffRun positions buffForBox, and initStarEff reads the
        // x and y assigned above.
        initParticle();
        initStarEff();
        // For the heal type buffImg stays null; starEffRun sends that type to
        // useBuff_huifuxueliang before any image method is reached.
        if (particleType != BUFF_huifuxueliang) {
            initPropImages();
        }
    }

    public void initPropImages() {
        int ID = 0;
        switch (particleType) {
            case BUFF_baojilvfanbei:
                ID = 225;
                break;
            case BUFF_xuanyun:
                ID = 227;
                break;
            case BUFF_gongsufanbei:
                ID = 226;
                break;

            default:
                break;
        }
        buffImg = new ActorImage(ID);
        buffImg.setPosition(500, 370);
        // Hidden until the first effect frame, when setEffect shows it and replaces this 0.4 alpha
        // with its own pulse value.
        buffImg.setVisible(false);
        buffImg.setColor(buffImg.getColor().r, buffImg.getColor().g,
                buffImg.getColor().b, 0.4f);
        GameStage.addActorByLayIndex(buffImg, 1000, GameLayer.ui);

    }

    public void removePropImages(){
        GameStage.removeActor(GameLayer.ui, buffImg);
    }

    public void initParticle() {
        int particleID = 0;
        switch (particleType) {
            case BUFF_baojilvfanbei:
                particleID = 1;
                break;
            case BUFF_xuanyun:
                particleID = 99;
                break;
            case BUFF_gongsufanbei:
                particleID = 87;
                break;
            case BUFF_huifuxueliang:
                particleID = 48;
                break;

            default:
                break;
        }
        buffForBox = new GameParticleGroup(particleID);
        // Started at the origin; the first starEffRun call moves it to the first path point.
        buffForBox.start(0, 0);
        GameStage.addActorToTopLayer(buffForBox);
    }

    public void initStarEff() {

        // The start is the buff position minus Tools.setOffX/setOffY. The two middle points take a
        // random x from GameRandom.result(100, 700) and sit one third and two thirds further down
        // in y, e.g. y=300 gives 400 and 500. The path always ends at 400,400.
        MyPoint startPoint = new MyPoint((int) (x - Tools.setOffX), (int) (y - Tools.setOffY));
        MyPoint point1 = new MyPoint(GameRandom.result(100, 700), (int) (y + y / 3));
        MyPoint point2 = new MyPoint(GameRandom.result(100, 700), (int) (y + y * 2 / 3));
        MyPoint point3 = new MyPoint(400, 400);
        tempArray = MyTools.calculatePoints(startPoint, point1, point2, point3);
    }

    public void starEffRun() {

        if (tempArray != null && tempArray.size > 0) {
            MyPoint myPoint = tempArray.get(starMoveindex);
            buffForBox.setPosition(myPoint.x, myPoint.y);
            // Steps two points per frame. With 5 points it shows indices 0, 2 and 4, then 6 > 4
            // ends the flight on the last point. With 4 points it shows 0 and 2, then 4 > 3 ends
            // it before the final point.
            starMoveindex += 2;

            if (starMoveindex > tempArray.size - 1) {
                tempArray.clear();
                tempArray = null;
                starMoveindex = 0;
                // The burst particle starts where the group was last placed.
                thisDead(getThisPartice(), myPoint.x, myPoint.y);
                isDestroy = true;
            }
        }

        if (isDestroy) {
            if (particleType == BUFF_huifuxueliang) {
                useBuff_huifuxueliang();
                // Clearing the flag straight away means the heal is applied exactly once.
                isDestroy = false;
            } else {
                // Other types keep their effect for buffTime frames, 200 by default. The use
                // methods re-set their flags every frame, so roleShot entries added during the
                // buff also get the flag.
                if (buffTime > 0) {
                    buffTime--;
                    setEffect();
                    startUpEffect();
                } else {
                    // With isDestroy false and tempArray null, later starEffRun calls do nothing.
                    isDestroy = false;
                    removePropImages();
                    endEffect();

                }
            }
        }

    }

    /****设置buf动画*****/
    public void setEffect() {
        buffImg.setVisible(true);
        // Alpha climbs 0.07 per frame. The falling check runs in the same call, so the frame that
        // passes 1 is already drawn at 0.93. It then drops back to 0, and one full pulse takes
        // about 29 frames.
        if (!isChangAlpha) {
            alpha += 0.07f;
            if (alpha > 1) {
                alpha = 1;
                isChangAlpha = true;
            }
        }

        if (isChangAlpha) {
            alpha -= 0.07f;
            if (alpha < 0) {
                alpha = 0;
                isChangAlpha = false;
            }
        }

        buffImg.setColor(buffImg.getColor().r, buffImg.getColor().g,
                buffImg.getColor().b, alpha);
    }

    public void startUpEffect() {
        switch (particleType) {
            case BUFF_baojilvfanbei:
                useBuff_baojilvfanbei();
                break;
            case BUFF_xuanyun:
                useBUFF_xuanyun();
                break;
            case BUFF_gongsufanbei:
                useBUFF_gongsufanbei();
                break;

            default:
                break;
        }
    }

    public void endEffect() {
        switch (particleType) {
            case BUFF_baojilvfanbei:
                resultBuff_baojilvfanbei();
                break;
            case BUFF_xuanyun:
                resultBUFF_xuanyun();
                break;
            case BUFF_gongsufanbei:
                resultBUFF_gongsufanbei();
                break;

            default:
                break;
        }
    }

    /**
     * Replaces the flying group with a single burst particle of the given id at dieX, dieY, and
     * resets paoTai.index and curIndex to 0.
     */
    public void thisDead(int id, int dieX, int dieY) {

        GameStage.removeActor(GameLayer.top, buffForBox);
        GameEngine.engine.paoTai.index = 0;
        GameEngine.engine.paoTai.curIndex = 0;
        buffForBox2 = new GameParticle(id);
        buffForBox2.start(dieX, dieY);
        GameStage.addActorToTopLayer(buffForBox2);
    }

    /**
     * Burst IDs parallel the flight IDs in initParticle; an unknown type returns 0.
     */
    public int getThisPartice() {
        int particleID = 0;

        switch (particleType) {
            case BUFF_baojilvfanbei:
                particleID = 2;
                break;
            case BUFF_xuanyun:
                particleID = 100;
                break;
            case BUFF_gongsufanbei:
                particleID = 88;
                break;
            case BUFF_huifuxueliang:
                particleID = 49;
                break;

            default:
                break;
        }
        return particleID;
    }

    /********************** buff 效果 ****************/

    /**
     * 暴击率翻倍
     * */
    public void useBuff_baojilvfanbei() {
        // Sets isDouble on every current roleShot entry; resultBuff_baojilvfanbei clears the same
        // flag on whatever entries exist then.
        for (int i = GameEngine.engine.roleShot.size() - 1; i >= 0; i--) {
            GameEngine.engine.roleShot.elementAt(i).isDouble = true;
        }
    }

    public void resultBuff_baojilvfanbei() {
        for (int i = GameEngine.engine.roleShot.size() - 1; i >= 0; i--) {
            GameEngine.engine.roleShot.elementAt(i).isDouble = false;
        }
    }

    /**
     * 眩晕
     * */
    public void useBUFF_xuanyun() {
        for (int i = GameEngine.engine.roleShot.size() - 1; i >= 0; i--) {
            GameEngine.engine.roleShot.elementAt(i).isXuanYun = true;
        }
    }

    public void resultBUFF_xuanyun() {
        for (int i = GameEngine.engine.roleShot.size() - 1; i >= 0; i--) {
            GameEngine.engine.roleShot.elementAt(i).isXuanYun = false;
        }

    }

    /**
     * 功速加倍
     * */
    public void useBUFF_gongsufanbei() {
        // The same paoTai flag is also set and cleared by GameViolent, so the two share its state.
        GameEngine.engine.paoTai.isAddShotSpeed = true;
    }

    public void resultBUFF_gongsufanbei() {
        GameEngine.engine.paoTai.isAddShotSpeed = false;
    }

    /**
     * 回复血量
     * */
    public void useBuff_huifuxueliang() {
        System.err.println("ZZZZZZZZZZZZZZZZZZZZZZZZZZZ");
        // Heals one tenth of HP_MAX, truncated. With HP_MAX 1000 the heal is 100, and tmp_Hp 950
        // becomes 1050 before the clamp below sets both values to 1000.
        int huifushengmin = (int) (GameEngine.HP_MAX / 10);

        if (GameEngine.tmp_Hp < GameEngine.HP_MAX) {
            GameEngine.tmp_Hp += huifushengmin;
            GameEngine.engine.hp_hp += huifushengmin;
            if (GameEngine.tmp_Hp > GameEngine.HP_MAX) {
                GameEngine.tmp_Hp = GameEngine.HP_MAX;
                GameEngine.engine.hp_hp = GameEngine.HP_MAX;
            }
            GameEngine.setHp(GameEngine.tmp_Hp);
        } else {
            // Already at or above full: both HP values are forced to HP_MAX and pushed through
            // setHp.
            GameEngine.tmp_Hp = GameEngine.HP_MAX;
            GameEngine.engine.hp_hp = GameEngine.HP_MAX;
            GameEngine.setHp(GameEngine.tmp_Hp);
        }
    }
}
