/*
 * Models a player projectile whose turret type selects its frames, hit box, damage and on-hit
 * flags from DatabasePaotai.paoTaiDatabase. The constructor sets up the sprite, sizes and
 * configures it in initProp, adds it to a stage layer and rolls its random effects in getProb.
 * Each move call advances it along rotaAngle, scaled by frame time, and steps its animation.
 * shotId keeps the hit types already struck, so callers can use canHitId to skip repeat hits.
 */
package com.selrelio.GameShot;

import com.badlogic.gdx.Gdx;
import com.selrelio.GameDatabase.DatabasePaotai;
import com.selrelio.GameLogic.GameEngine;
import com.selrelio.Ui.MyGameCanvas;
import com.selrelio.my.GuangGao;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorSprite;
import com.norsatia.tools.GameRandom;

import java.util.Vector;

public class GameShot extends ActorSprite implements GameConstant {

    /**
     * 子弹图片资源
     */
    public static int[][] imgIndex1 = {
            {1190}, {1191}, {1192}, {1193}, {1155}, {1156},
            {1177, 1177, 1182, 1182, 1183, 1183, 1184, 1184, 1185, 1185},
            {1178, 1178, 1179, 1179, 1180, 1180, 1181, 1181},
            {1186, 1186, 1187, 1187, 1188, 1188, 1189, 1189},
            {1186, 1186, 1187, 1187, 1188, 1188, 1189, 1189},
            {1186, 1186, 1187, 1187, 1188, 1188, 1189, 1189},
            {1186, 1186, 1187, 1187, 1188, 1188, 1189, 1189},
            {1170}, {1171}, {1172},
            {1194}, {1195}, {1196},
            {1157, 1158}, {1159, 1160}, {1161, 1162}, {1164, 1165}, {1166, 1167}, {1168, 1169},
            {1204}
    };

    float angel2 = 0;

    public float mx, my, x, y;

    private int style;

    private final byte STYLE_1 = 0;

    private final byte STYLE_2 = 1;

    int[] hitArray = {0, 0, 0, 0};

    /**
     * 穿透概率
     */
    public int chuanTouProb = 0;

    /**
     * 眩晕概率
     */
    public int xuanYunProb = 0;

    public int doubleProb = 0;

    /**
     * 穿透
     */
    public boolean isChuanTou = false, isXuanYun = false, isDouble = false, isIce = false, isDrug = false, isFire = false,
            is雷球 = false;

    /**
     * Grows with each addToshotId call and is never cleared here, so a recorded hit type stays
     * blocked for the whole life of this shot.
     */
    Vector<Integer> shotId = new Vector<Integer>();

    /**
     * GameShot 构造
     */
    public GameShot(float x, float y, float speedX, float speedY, int type,
                    float rotateAngle, int zOrder,
                    GameLayer gameLayer) {
        this.speedX = speedX;
        this.speedY = speedY;
        this.type = type;
        rotaAngle = rotateAngle;// 旋转角度

        /*
         * 1、子弹资源 2、Z序 3、图层
         */
        init((int) x, (int) y, zOrder, gameLayer, imgIndex1[type]);

        initProp();
        switch (type) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                // mx and my are still 0 here because move has not run yet, so both branches only
                // centre the sprite on (x, y).
                setPosition(x + mx * 2 - w / 2, y + my * 2 - h / 2);// mx, my是子弹
                // 的移动速度
                break;
            default:
                setPosition(x + mx * 2 - w / 2, y + my * 2 - h / 2);
                break;
        }
        GameStage.addActorByLayIndex(this, zOrder, gameLayer);
        // getProb runs last, so the random rolls happen only once the shot is on the stage.
        setStatus(10);
        getProb(type);
    }

    /**
     * 得到到穿透、炫晕的概率
     *
     * @param type2
     */
    private void getProb(int type2) {
        // Type 24 skips every roll and lookup, so all of its effect flags stay false.
        if (type2 != 24) {
            chuanTouProb = DatabasePaotai.paoTaiDatabase[type2][10];
            xuanYunProb = DatabasePaotai.paoTaiDatabase[type2][9];
            doubleProb = DatabasePaotai.paoTaiDatabase[type2][11];

            // Each probability from the table gets its own independent roll, so a single shot can
            // gain isDouble, isChuanTou and isXuanYun together.
            if (GameRandom.isSuccess(doubleProb)) {
                isDouble = true;
            }

            if (GameRandom.isSuccess(chuanTouProb)) {
                isChuanTou = true;
            }

            if (GameRandom.isSuccess(xuanYunProb)) {
                isXuanYun = true;
            }
            // The drug, fire and ice flags depend only on the type range: 8 to 11, 20 to 23 and 14
            // to 17.
            if (type2 == 8
                    || type2 == 9
                    || type2 == 10
                    || type2 == 11) {
                isDrug = true;
            } else {
                isDrug = false;
            }
            if (type2 == 20
                    || type2 == 21
                    || type2 == 22
                    || type2 == 23) {
                isFire = true;
            } else {
                isFire = false;
            }
            if (type2 == 14
                    || type2 == 15
                    || type2 == 16
                    || type2 == 17) {
                isIce = true;
            } else {
                isIce = false;
            }
            if (type2 == -1) {
                is雷球 = true;
            } else {
                is雷球 = false;
            }
        }
    }

    public void initProp() {
        w = (int) getWidth();
        h = (int) getHeight();
        switch (type) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                setOrigin(w / 2, h / 2);
                break;
            default:
                setOrigin(w / 2, h / 2);
                break;
        }

        setWidth(w);
        setHeight(h);

        style = STYLE_1;

        // Columns 5 to 8 of the turret row give the four hit-box values passed to initHitPolygon.
        if (type != 24 && DatabasePaotai.paoTaiDatabase != null) {
            hitArray[0] = DatabasePaotai.paoTaiDatabase[type][5];
            hitArray[1] = DatabasePaotai.paoTaiDatabase[type][6];
            hitArray[2] = DatabasePaotai.paoTaiDatabase[type][7];
            hitArray[3] = DatabasePaotai.paoTaiDatabase[type][8];
        }

        // If all four values are zero, as with type 24, the box falls back to 0, 0, w, h, which
        // covers the whole sprite.
        if (hitArray[0] == 0 && hitArray[1] == 0 && hitArray[2] == 0 && hitArray[3] == 0) {
            hitArray[2] = w;
            hitArray[3] = h;
        }

        if (GameEngine.engine != null && type != 24) {
            // Damage is column 13 multiplied by GuangGao.hurtDouble. When GameEngine.engine is
            // null, attack keeps its inherited value.
            attack = DatabasePaotai.paoTaiDatabase[type][13] * GuangGao.hurtDouble;
        }

        if (type == 24) {
            setRotation(270);
        }
        initHitPolygon(hitArray);

    }

    public void move() {

        // mx, my子弹的移动速度

        angel2 = (float) (rotaAngle * Math.PI / 180);

        // For example, with rotaAngle 0, speedX 300 and a 0.016 s frame, mx is 4.8 and my is 0.
        mx = (float) (Math.cos(angel2) * speedX * Gdx.graphics.getDeltaTime());

        // The sine term is negated, so at rotaAngle 90 the shot moves toward lower y.
        my = (float) (-(Math.sin(angel2) * speedY * Gdx.graphics.getDeltaTime()));

        x = getX() + mx;
        y = getY() + my;
        setPosition(x, y);

        /* 改变旋转角度 */
        if (MyGameCanvas.gameStatus == 4) {
            setRotation(180 - rotaAngle);
        }
        if (MyGameCanvas.gameStatus == 2) {
            setRotation(360 - rotaAngle);
        }

        updateHitPolygon();
        switch (type) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                curIndex = index;
                setTexture(curIndex);
                index++;
                // Types 6 to 11 play once. Type 6 has 10 frames, so after the tenth call index
                // reaches 10 and the status switches to 19.
                if (index >= (imgIndex1[type].length)) {
                    setStatus(19);
                }
                break;

            default:
                curIndex = index;
                setTexture(curIndex);
                index++;
                // All other types loop, so one-frame types keep showing frame 0.
                if (index >= imgIndex1[type].length) {
                    index = 0;
                    curIndex = 0;
                }
                break;
        }

    }

    /**
     * 添加hittype
     */

    public void addToshotId(int hitType) {
        shotId.addElement(hitType);
    }

    /**
     * Does a linear scan of shotId and returns true only if hitType has never been added.
     */
    public boolean canHitId(int hitType) {
        for (int i = 0; i < shotId.size(); i++) {
            if (shotId.elementAt(i) == hitType) {
                return false;
            }
        }
        return true;
    }

}
