/*
 * Runs a scripted tutorial as a chain of numbered steps kept in static state. StartTeach(index)
 * carries out one step: it builds masks, dialog images, a pointing hand or a fixed map layout, and
 * most steps attach a click listener that calls StartTeach with the next number. Every step shares
 * the same static fields, so an actor one step stores (CG, mask_One, mask_Two, touchImage, the
 * dialog images) is the one a later step removes. runTeach and runEngineTeach are per-frame hooks:
 * the first runs the popup countdown and the cell-by-cell text reveal, and the second fires steps
 * 8, 15 and 18 from game conditions and frame counts. teachIndex counts StartTeach calls and is
 * compared with Teach_Node_Novice to decide which steps may still act.
 */
package com.selrelio.GameLogic;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Ui.GameBase;
import com.selrelio.Ui.GameCG;
import com.selrelio.Ui.GoldShap;
import com.selrelio.Ui.MapData;
import com.selrelio.Ui.MyGameCanvas;
import com.selrelio.my.MyLog;
import com.selrelio.pak.GameConstant;
import com.selrelio.util.GameLayer;
import com.selrelio.util.GameStage;
import com.norsatia.Actors.ActorClipImage;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.ActorSprite;
import com.norsatia.Actors.GameAction;
import com.norsatia.Particle.GameParticle;
import com.norsatia.tools.Tools;

public class GameTeach implements GameConstant {

    /**
     * Pixel size of one glyph cell cut from a text image by addTextureString; a region 250 pixels
     * wide yields 10 cells per row.
     */
    public static final byte String_Widht = 25;
    public static final byte String_Height = 25;
    /**
     * Master switch for the main tutorial: initGameTeach, StartTeach and runEngineTeach return at
     * once while it is false, and step 24 clears it and saves it under the "isTeach" key.
     */
    public static boolean isTeach = true;
    /**
     * Set true by steps 8, 15 and 18 and by the addTask2 popup while a highlighted target waits,
     * and cleared by steps 9 and 16 and by the sliding-hand callback.
     */
    public static boolean isTeachRun;
    /**
     * Counts StartTeach calls rather than naming the current step, because every call increments
     * it before the switch; steps 0–4, 6, 8, 9, 15 and 16 act only while it is below
     * Teach_Node_Novice, and steps 21–24 only at or above it.
     */
    public static int teachIndex = -1;
    public static ActorMask2 mask_One, mask_Two, mask_Three;
    public static ActorClipImage[] string;
    /**
     * row_Num is the number of glyph cells across the text image and col_Num the number down;
     * readNum is the index of the next hidden cell that runTextureString will show.
     */
    public static int row_Num, col_Num;
    public static int readNum;
    public static boolean teachViode;
    public static ActorImage touchImage;
    public static ActorImage Dialog, dialogName, dialogSay, dialogMM;
    public static GameParticle touchParticle;
    public static boolean isRota_Head;
    public static float rota_Head = 15f;
    /**
     * One-shot guards for the engine-driven steps: Stage8 and Stage18 go true once their step has
     * fired, so each fires a single time, while Stage15 works the other way and, while true, lets
     * runEngineTeach count frames toward step 15.
     */
    public static boolean isTeachRunOne_Stage8;
    public static boolean isTeachRunOne_Stage10;
    public static boolean isTeachRunOne_Stage12;
    public static boolean isTeachRunOne_Stage15;
    public static boolean isTeachRunOne_Stage15_2;
    public static boolean isTeachRunOne_Stage18;
    /**
     * Threshold that splits the steps into two groups. Step 20's listener forces teachIndex to 20,
     * so the StartTeach(21) call that follows raises it to 21 and passes the >= check in steps
     * 21–24.
     */
    private static final int Teach_Node_Novice = 21;
    public static int firstHuanHangID;/*换行序号  (部分序号换行不打印，响应原序号)*/
    public static int endHuanHangID;/*换行停止序号*/
    public static ActorImage CG;
    public static int index;
    /**
     * Frame counter shared by the step 15 and step 18 triggers in runEngineTeach and by runTask2's
     * popup timer; each resets it to 0 when it fires.
     */
    public static int teachTime;
    public static boolean isTask2Run;
    public static ActorImage ViolentProgressBar;


    /**
     * Resets the counters and starts step 0; because teachIndex is 0 here, the increment inside
     * StartTeach leaves it at 1 for that first step.
     */
    public static void initGameTeach() {
        if (!isTeach) return;
        teachIndex = 0;
        teachTime = 0;
        StartTeach(0);
    }

    /**
     * Executes one tutorial step by number; numbers with no case (for example 5 or 10–14) still
     * increment teachIndex but do nothing else.
     */
    public static void StartTeach(int index) {
        if (!isTeach) return;
        MyLog.Log_StackTrace("教学的步骤" + index);
        // The increment comes before the switch, so every gate check in the cases sees a count
        // that already includes this call.
        teachIndex++;
        System.err.println("!!!! teachIndex : " + teachIndex);
        System.err.println("!!!! index : " + index);
        switch (index) {
            case 0:
                if (teachIndex < Teach_Node_Novice) {
                    GameCG.initGameCGTwo();
                    addTextureString(669, 14, 30, 10, 10);

                    // CG is stored in a static field so step 1 can take it off the top layer; its
                    // listener hides the revealed text and then moves on to step 1.
                    CG = new ActorImage(120 + 536, 640 + 40, 420, 5000, GameLayer.top);
                    CG.addListener(new ClickListener() {
                        @Override
                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                            removeTextureString();
                            StartTeach(1);
                            super.touchUp(event, x, y, pointer, button);
                        }

                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            return true;
                        }
                    });
                    // The two alpha entries make CG fade to 0.2 opacity and back to 1, each over
                    // 0.6 seconds, and startAction applies that queued sequence to CG.
                    GameAction.clean();
                    GameAction.alpha(0.2f, 0.6f);
                    GameAction.alpha(1f, 0.6f);
                    GameAction.startAction(CG, true, -1);
                }
                break;
            case 1:
                if (teachIndex < Teach_Node_Novice) {
                    // Step 1 takes down step 0's CG and the second CG scene before starting its
                    // own text and scene, so the two never overlap.
                    GameStage.removeActor(GameLayer.top, CG);
                    GameCG.removeCGTwo();
                    addTextureString(670, 5, 11, 10, 10);

                    GameCG.initCG();
                    CG = new ActorImage(120 + 536, 640 + 40, 420, 5000, GameLayer.top);
                    CG.addListener(new ClickListener() {
                        @Override
                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                            removeTextureString();
                            // The click wipes every stage layer and calls setST(4) before step 2
                            // runs, so step 2's mask and dialog are built on the emptied stage.
                            GameStage.clearAllLayers();
                            MyGameCanvas.myGameCanvas.setST(4);
                            StartTeach(2);
                            super.touchUp(event, x, y, pointer, button);
                        }

                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            return true;
                        }
                    });
                    GameAction.clean();
                    GameAction.alpha(0.2f, 0.6f);
                    GameAction.alpha(1f, 0.6f);
                    GameAction.startAction(CG, true, -1);
                }
                break;
            case 2:
                if (teachIndex < Teach_Node_Novice) {
                    GameStage.removeActor(GameLayer.top, CG);
                    // Step 2 covers the top layer with mask_One and slides in dialog 1292; any tap
                    // on the mask advances to step 3.
                    mask_One = new ActorMask2(84, 0, 0, 1000, GameLayer.top);
                    addTask(1292);
                    mask_One.mask.addListener(new ClickListener() {
                        @Override
                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                            GameTeach.StartTeach(3);
                            super.touchUp(event, x, y, pointer, button);
                        }

                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            return true;
                        }
                    });
                }
                break;
            case 3:
                if (teachIndex < Teach_Node_Novice) {
                    // The previous mask is removed before mask_One is replaced, because once the
                    // field is overwritten the old actor can no longer be reached; addTask2_固定
                    // clears the old dialog itself.
                    GameStage.removeActor(GameLayer.top, mask_One.mask);
                    mask_One = new ActorMask2(84, 0, 0, 1000, GameLayer.top);
                    addTask2_固定(1293);
                    mask_One.mask.addListener(new ClickListener() {
                        @Override
                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                            GameTeach.StartTeach(4);
                            super.touchUp(event, x, y, pointer, button);
                        }

                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            return true;
                        }
                    });
                }
                break;
            case 4:
                if (teachIndex < Teach_Node_Novice) {
                    // Step 4 closes the dialog and highlights a 140x60 area at (638, 409); the
                    // hand target (711, 437) lies near its centre (638 + 70 = 708, 409 + 30 =
                    // 439). Step 4 attaches no listener of its own.
                    GameStage.removeActor(GameLayer.top, mask_One.mask);
                    removeTask();
                    drawMask_Two(84, 638, 409, 140, 60);
                    addActionForTeachHead(711, 437);
                    System.out.println("点的这里");
                }
                break;
            case 6:
                if (teachIndex < Teach_Node_Novice) {
                    GameStage.removeActor(GameLayer.top, mask_One.mask);
                    removeMask_Two();
                    removeTeachHead();
                    // Step 6 tears down the previous step's mask, hand and every layer, then
                    // writes the fixed tutorial setup into MapData before switching state with
                    // setST(3).
                    GameStage.clearAllLayers();
                    GameEngine.isIntoEndlessMode = false;
                    GoldShap.goldEffects.removeAllElements();
                    GameEngine.gameRank = 96;
                    GameBase.isTips = false;
                    MyGameCanvas.myGameCanvas.setST(3);
                    // A 4-row by 3-column level grid; step 24 and teachViode later write their own
                    // grids to the same field.
                    MapData.level = new int[][]{
                            {1, 3, 1},
                            {1, 2, 1},
                            {0, 1, 0},
                            {0, 1, 0}};
                    MapData.dagou = new int[]{3, 7, -1, -1};
                    MapData.skillInfo[0][0] = 1;
                    MapData.skillInfo[1][0] = 1;
                    MapData.skillInfo[2][0] = 1;

                    // Ten rows of five values each; in the second column the values rise from 100
                    // to 1000, and in the last column they double from 100 to 25600 after a
                    // leading 0.
                    MapData.fangxianInfo = new int[][]{
                            {1, 100, 0, 5, 0},
                            {0, 120, 2, 5, 100},
                            {0, 200, 3, 5, 200},
                            {0, 300, 5, 5, 400},
                            {0, 400, 7, 5, 800},
                            {0, 500, 9, 5, 1600},
                            {0, 600, 11, 5, 3200},
                            {0, 700, 13, 5, 6400},
                            {0, 800, 16, 5, 12800},
                            {0, 1000, 20, 5, 25600}};

                    // The same two resets are repeated in step 24.
                    MapData.playInfo[2] = 0;
                    MapData.baseNum[2] = 100;

                }
                break;
            case 7:
                // Step 7 runs without a teachIndex check and parks yuanZiDanCD at 999999; step 18
                // sets it back to 0 when that skill is taught.
                GameEngine.engine.gameSkills.yuanZiDanCD = 999999;
                break;
            case 8:
                if (teachIndex < Teach_Node_Novice) {
                    isTeachRun = true;
                    // The sums give a 47x47 highlight at (624, 427), with the hand aimed at (652,
                    // 450).
                    drawMask_Two(84, 478 + 146, 425 + 2, 64 - 17, 54 - 7);
                    addActionForTeachHead(510 + 142, 452 - 2);
                }
                break;
            case 9:
                if (teachIndex < Teach_Node_Novice) {
                    isTeachRun = false;
                    removeMask_Two();
                    removeTeachHead();
                }
                break;
            case 15:
                if (teachIndex < Teach_Node_Novice) {
                    // Step 15 fills EnergySink for the current paoTai ID to 1000, then highlights
                    // the 64x54 area at (478, 425) with the hand at its centre (478 + 32 = 510,
                    // 425 + 27 = 452) and shows the pulsing progress bar.
                    GameViolent.EnergySink[GameEngine.engine.getThisPaoTaiID()] = 1000;
                    isTeachRun = true;
                    drawMask_Two(84, 478, 425, 64, 54);
                    addActionForTeachHead(510, 452);
                    addTask2_Between(1315);
                    addViolentProgressBar();
                }
                break;
            case 16:
                if (teachIndex < Teach_Node_Novice) {
                    // Step 16 undoes everything step 15 added, including the dialog and the
                    // progress bar.
                    removeViolentProgressBar();
                    isTeachRun = false;
                    removeMask_Two();
                    removeTeachHead();
                    removeTask();
                }
                break;
            case 18:
                // Step 18 has no teachIndex check, so it acts whenever runEngineTeach calls it.
                isTeachRun = true;
                GameEngine.engine.gameSkills.yuanZiDanCD = 0;
                drawMask_Two(84, 158 + 8, 404, 71, 72);
                addActionForTeachHead(193 + 8, 452 - 10);
                addTask2_Between(1316);
                break;
            case 19:
                // Steps 19 and 20 are reached from teachViode and also run without a teachIndex
                // check; each click removes its own mask and dialog before starting the next step.
                mask_One = new ActorMask2(84, 0, 0, 5000, GameLayer.top);
                addTask(1307);
                mask_One.mask.addListener(new ClickListener() {
                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        GameStage.removeActor(GameLayer.top, mask_One.mask);
                        removeTask();
                        StartTeach(20);
                        super.touchUp(event, x, y, pointer, button);
                    }

                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        return true;
                    }
                });
                break;
            case 20:
                mask_One = new ActorMask2(84, 0, 0, 5000, GameLayer.top);
                addTask2_固定(1308);
                mask_One.mask.addListener(new ClickListener() {
                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        GameStage.removeActor(GameLayer.top, mask_One.mask);
                        GameTeach.removeTask();
                        // Forcing the counter to 20 means the StartTeach(21) call below raises it
                        // to exactly 21, whatever number of steps ran before, so the >=
                        // Teach_Node_Novice gates of steps 21–24 pass.
                        GameTeach.teachIndex = 20;
                        StartTeach(21);
                        super.touchUp(event, x, y, pointer, button);
                    }

                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        return true;
                    }
                });
                break;
            case 21:
                // Steps 21–23 move the single highlight back and forth between the 140x60 area at
                // (638, 409) and the 219x113 area at (287, 79), removing the previous mask pieces
                // each time.
                if (teachIndex >= Teach_Node_Novice) {
                    GameStage.removeActor(GameLayer.top, mask_One.mask);
                    removeTask();
                    drawMask_Two(84, 638, 409, 140, 60);
                    addActionForTeachHead(711, 437);
                }
                break;
            case 22:
                if (teachIndex >= Teach_Node_Novice) {
                    removeMask_Two();
                    drawMask_Two(84, 287, 79, 219, 113);
                    addActionForTeachHead(396, 135);
                }
                break;
            case 23:
                if (teachIndex >= Teach_Node_Novice) {
                    removeMask_Two();
                    drawMask_Two(84, 638, 409, 140, 60);
                    addActionForTeachHead(711, 437);
                }
                break;
            case 24:
                if (teachIndex >= Teach_Node_Novice) {
                    // Step 24 ends the main tutorial, writes the standard layout back into
                    // MapData, and stores isTeach = false so the stored flag is false on later
                    // reads; flush commits the write.
                    isTeach = false;
                    MapData.level = new int[][]{
                            {1, 1, 1},
                            {0, 1, 0},
                            {0, 1, 0},
                            {0, 1, 0}};
                    MapData.dagou = new int[]{0, -1, -1, -1};
                    MapData.fangxianInfo = new int[][]{
                            {1, 100, 0, 5, 0},
                            {0, 120, 2, 5, 100},
                            {0, 200, 3, 5, 200},
                            {0, 300, 5, 5, 400},
                            {0, 400, 7, 5, 800},
                            {0, 500, 9, 5, 1600},
                            {0, 600, 11, 5, 3200},
                            {0, 700, 13, 5, 6400},
                            {0, 800, 16, 5, 12800},
                            {0, 1000, 20, 5, 25600}};

                    MapData.playInfo[2] = 0;
                    MapData.baseNum[2] = 100;
                    MyGameCanvas.saveData.putBoolean("isTeach", isTeach);
                    MyGameCanvas.saveData.flush();
                }
                break;
        }
    }

    /**
     * Creates the bar on the top layer and sets its origin to the centre, so the repeated 1.1 →
     * 1.0 scale pulse (0.3 s each way) grows around the middle rather than a corner.
     */
    private static void addViolentProgressBar() {
        ViolentProgressBar = new ActorImage(60);
        ViolentProgressBar.setPosition(320f, 380f);
        ViolentProgressBar.setOrigin(ViolentProgressBar.getWidth() / 2, ViolentProgressBar.getHeight() / 2);
        GameStage.addActorByLayIndex(ViolentProgressBar, 1000, GameLayer.top);
        GameAction.clean();
        GameAction.scaleTo(1.1f, 1.1f, .3f);
        GameAction.scaleTo(1.0f, 1.0f, .3f);
        GameAction.startAction(ViolentProgressBar, true, -1);
    }

    private static void removeViolentProgressBar() {
        GameStage.removeActor(ViolentProgressBar);
    }

    /**
     * Per-frame hook: the popup logic runs for the main tutorial and for each GameTeachOther flag,
     * while the text reveal runs only for the main tutorial. If several flags are true in the same
     * frame, runTask2 runs once for each of them, and each run advances teachTime.
     */
    public static void runTeach() {
        if (isTeach) {
            runtask();
            runTask2();
            runTextureString();
        }
        if (GameTeachOther.isTeach_baoxiang) {
            runtask();
            runTask2();
        }
        if (GameTeachOther.isTeach_shengji) {
            runtask();
            runTask2();
        }
        if (GameTeachOther.isTeach_zhuanpan) {
            runtask();
            runTask2();
        }
    }

    /**
     * Per-frame hook that starts engine-driven steps. Step 8 fires the first time
     * getEmenyTypeNumForY(9, 320) returns more than 15.
     */
    public static void runEngineTeach() {
        if (!isTeach) return;

        if (!isTeachRunOne_Stage8 && GameEngine.engine.getEmenyTypeNumForY(9, 320) > 15) {
            isTeachRunOne_Stage8 = true;
            StartTeach(8);
        }
        if (isTeachRunOne_Stage15) teachTime++;
        // After 210 counted frames, setting teachIndex to 15 makes StartTeach raise it to 16,
        // which is still below 21, so step 15's gate passes however many calls came before.
        if (isTeachRunOne_Stage15 && teachTime >= 210) {
            isTeachRunOne_Stage15 = false;
            teachIndex = 15;
            StartTeach(15);
            teachTime = 0;
        }
        // Because of short-circuit evaluation, teachTime is only incremented while step 18 has not
        // fired and tmpWar is 68; the step fires on the 241st such frame and then resets the
        // counter.
        if (!isTeachRunOne_Stage18 && GameWar.tmpWar == 68 &&
                ++teachTime > 240) {
            System.out.println("isTeachRunOne_Stage18   teachTime: " + teachTime);
            StartTeach(18);
            isTeachRunOne_Stage18 = true;
            teachTime = 0;
        }

    }

    /**
     * Starts two GameAction sequences on the same hand image. The first hides it for 1 s, shows
     * it, then slides it 250 px right and back, finishing after 3 s. The second waits those 3 s,
     * repeats the slide, and about 5.1 s in runs a callback that removes mask_One, the dialog and
     * the hand, sets paoTai type 5, clears isTeachRun and starts the fight.
     */
    public static void addActionForTeachHead_Sliding_平滑(final int x, final int y) {
        touchImage = new ActorImage(1314, x - 10, y - 25, 5000, GameLayer.top);
        touchImage.setTouchable(Touchable.disabled);
        GameAction.clean();
        GameAction.setShow(touchImage, false);
        GameAction.delay(1);
        GameAction.setShow(touchImage, true);
        GameAction.moveBy(250, 0, 1);
        GameAction.moveBy(-250, 0, 1);
        GameAction.startAction(touchImage, true, 1);

        GameAction.clean();
        GameAction.delay(3);
        GameAction.moveBy(250, 0, 1);
        GameAction.moveBy(-250, 0, 1);
        GameAction.addAction(Actions.repeat(1, Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
            @Override
            public void run() {
                GameStage.removeActor(GameLayer.top, mask_One.mask);
                removeTask();
                removeTeachHead_Sliding();
                GameEngine.engine.paoTai.setType(5);
                isTeachRun = false;
                GameEngine.engine.addFightStart();
            }
        }))));

        GameAction.startAction(touchImage, true, 1);
    }

    public static void addActionForTeachHand_huadong_StartAndEnd(float startX, float startY, final float endX,
                                                                 final float endY) {
        touchImage = new ActorImage(1314, (int) startX, (int) startY, 5000, GameLayer.top);
        touchImage.setTouchable(Touchable.disabled);

        // Straight-line distance from start to end. It sets the glide time at 0.1 s per 80 px: for
        // example a 300 by 400 offset gives 500 px and 0.625 s.
        double distance = Math
                .sqrt(Math.pow(endX - startX, 2.0D) + Math.pow(endY - startY, 2.0D));

        GameAction.clean();
        GameAction.moveTo(endX, endY, (float) (distance / 80.0 * 0.1f));
        GameAction.addAction(Actions.run(new Runnable() {
            @Override
            public void run() {
                // When the glide ends, the sliding image is removed and replaced by the tapping
                // hand at the end point, so only one hand is shown at a time.
                removeTeachHead_Sliding();

                addActionForTeachHead((int) endX, (int) endY);
            }
        }));
        GameAction.startAction(touchImage, true, 1);
    }

    public static void removeTeachHead_Sliding() {
        GameStage.removeActor(GameLayer.top, touchImage);
    }

    /**
     * Removes any earlier hand first, so repeated calls leave a single hand and particle. The
     * image sits at (x − 10, y − 25), and each pass of the sequence removes the last particle,
     * moves the hand 10 px over 0.2 s, spawns a new particle at (x, y) after 0.1 s, waits 0.2 s
     * and moves the hand back.
     */
    public static void addActionForTeachHead(final int x, final int y) {
        removeTeachHead();
        touchImage = new ActorImage(1314, x - 10, y - 25, 5000, GameLayer.max2);
        touchImage.setTouchable(Touchable.disabled);
        GameAction.clean();
        GameAction.addAction(
                Actions.repeat(1, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        GameStage.removeActor(GameLayer.max, touchParticle);
                    }
                })));
        GameAction.moveBy(0, 10, 0.2f);
        GameAction.addAction(Actions.repeat(1, Actions.sequence(
                Actions.delay(0.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        touchParticle = new GameParticle(30);
                        touchParticle.start(x, y);
                        GameStage.addActorToMyStage(GameLayer.max, touchParticle);
                    }
                }), Actions.delay(0.2f))));
        GameAction.moveBy(0, -10, 0.2f);
        GameAction.startAction(touchImage, true, -1);
    }

    /**
     * The layers here must match the ones used at creation: the particle goes on max and the hand
     * on max2.
     */
    public static void removeTeachHead() {
        GameStage.removeActor(GameLayer.max, touchParticle);
        GameStage.removeActor(GameLayer.max2, touchImage);
    }

    /**
     * Shows the dialog sliding down 400 px over 0.45 s, from y 753 to 353, while the portrait
     * slides left from x 978 to 578. These end points match the fixed positions used by
     * addTask2_固定. Calling removeTask first means a new dialog replaces any open one.
     */
    public static void addTask(int dialogID) {
        rota_Head = 15f;
        removeTask();
        isRota_Head = false;
        Dialog = new ActorImage(22, 0, 753, 5000, GameLayer.max);
        dialogName = new ActorImage(1304, 32, 753 + 18, 5000, GameLayer.max);
        dialogSay = new ActorImage(dialogID, 32, 753 + 18 + 33, 5000, GameLayer.max);
        dialogMM = new ActorImage(1312, 978, 223, 5000, GameLayer.max);
        dialogMM.setTouchable(Touchable.disabled);
        dialogName.setTouchable(Touchable.disabled);
        dialogSay.setTouchable(Touchable.disabled);
        Dialog.setTouchable(Touchable.disabled);
        addActionForTask(Dialog);
        addActionForTask(dialogSay);
        addActionForTask(dialogName);
        addActionForTaskMM(dialogMM);
    }

    // 对话框从屏幕下方向上滑入
    public static void addTask2_Between(int dialogID) {
        rota_Head = 15f;
        removeTask();
        isRota_Head = false;
        // Starting at y −251 and moving up 400 px leaves the box at y 149; the name and text keep
        // their 11 px and 41 px offsets from the box.
        Dialog = new ActorImage(22, 0, -251, 5000, GameLayer.max);
        dialogName = new ActorImage(1304, 32, -240, 5000, GameLayer.max);
        dialogSay = new ActorImage(dialogID, 32, -210, 5000, GameLayer.max);
        dialogMM = new ActorImage(1312, 978, 20, 5000, GameLayer.max);
        dialogMM.setTouchable(Touchable.disabled);
        dialogName.setTouchable(Touchable.disabled);
        dialogSay.setTouchable(Touchable.disabled);
        Dialog.setTouchable(Touchable.disabled);
        addActionForTask2(Dialog);
        addActionForTask2(dialogSay);
        addActionForTask2(dialogName);
        addActionForTaskMM(dialogMM);
    }


    // 对话框直接显示在固定位置，无滑入动画
    public static void addTask2_固定(int dialogID) {
        // With no slide actions, no callback clears isRota_Head here; it stays true until a later
        // addTask or addTask2_Between call resets it.
        rota_Head = -21f;
        removeTask();
        isRota_Head = true;
        Dialog = new ActorImage(22, 0, 353, 5000, GameLayer.max);
        dialogName = new ActorImage(1304, 32, 18 + 353, 5000, GameLayer.max);
        dialogSay = new ActorImage(dialogID, 32, 18 + 353 + 33, 5000, GameLayer.max);
        dialogMM = new ActorImage(1312, 578, 223, 5000, GameLayer.max);
        dialogMM.setTouchable(Touchable.disabled);
        dialogName.setTouchable(Touchable.disabled);
        dialogSay.setTouchable(Touchable.disabled);
        Dialog.setTouchable(Touchable.disabled);
    }

    /**
     * The dialogName check compares references, so it relies on dialogName having been assigned
     * before this call; only that actor gets the extra callback, which clears isRota_Head 0.1 s
     * after its slide.
     */
    private static void addActionForTask(Actor actor) {
        if (actor == dialogName) {
            GameAction.clean();
            GameAction.moveBy(0, -400, 0.45f);
            GameAction.addAction(Actions.repeat(1, Actions.sequence(
                    Actions.delay(0.1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            isRota_Head = false;
                        }
                    }))));
            GameAction.startAction(actor, false, 1);
        } else {
            GameAction.clean();
            GameAction.moveBy(0, -400, 0.45f);
            GameAction.startAction(actor, false, 1);
        }
    }

    private static void addActionForTask2(Actor actor) {
        if (actor == dialogName) {
            GameAction.clean();
            GameAction.moveBy(0, 400, 0.45f);
            GameAction.addAction(Actions.repeat(1, Actions.sequence(
                    Actions.delay(0.1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            isRota_Head = false;
                        }
                    }))));
            GameAction.startAction(actor, false, 1);
        } else {
            GameAction.clean();
            GameAction.moveBy(0, +400, 0.45f);
            GameAction.startAction(actor, false, 1);
        }
    }

    /**
     * Slides the portrait 400 px left over 0.34 s, the same for every dialog style.
     */
    private static void addActionForTaskMM(Actor actor) {
        GameAction.clean();
        GameAction.moveBy(-400, 0, 0.34f);
        GameAction.startAction(actor, true, 1);
    }

    /**
     * Removes the box and its three overlays; the overlay fields are set to null, while Dialog
     * keeps its reference until the next addTask call replaces it.
     */
    public static void removeTask() {
        GameStage.removeActor(Dialog);
        GameStage.removeActor(GameLayer.max, dialogMM);
        dialogMM = null;
        GameStage.removeActor(GameLayer.max, dialogName);
        dialogName = null;
        GameStage.removeActor(GameLayer.max, dialogSay);
        dialogSay = null;
    }

    /**
     * Packs the highlight rectangle into {x, y, w, h} for the mask. Each resulting piece gets a
     * listener that accepts the touch and does nothing else, so taps landing on a piece are taken
     * by that piece.
     */
    public static void drawMask_Two(int imgID, int x, int y, int w, int h) {
        int[] pos = new int[4];
        pos[0] = x;
        pos[1] = y;
        pos[2] = w;
        pos[3] = h;
        mask_Two = new ActorMask2(imgID, pos, 500, GameLayer.top);
        for (int i = 0; i < mask_Two.maskArray.length; i++)
            mask_Two.maskArray[i].addListener(new ClickListener() {
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);
                }

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }
            });
    }

    /**
     * Removes every piece of the most recent drawMask_Two mask; mask_Two must already have been
     * created by a drawMask_Two call.
     */
    public static void removeMask_Two() {
        for (int i = 0; i < mask_Two.maskArray.length; i++)
            GameStage.removeActor(mask_Two.maskArray[i]);
    }

    /**
     * Builds the mask at startPos; 0.1 s later a callback moves it toward endPos over time
     * seconds, and a second callback after delayTime moves it back to startPos. The sequence is
     * driven from the mask's first piece.
     */
    public static void drawMask_Three(int imgID, final int[] startPos, final int[] endPos, final float time, float delayTime) {
        mask_Three = new ActorMask2(imgID, startPos, 500, GameLayer.top);
        GameAction.clean();
        GameAction.addAction(Actions.repeat(1, Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
            @Override
            public void run() {
                mask_Three.addAction(endPos, time);
            }
        }))));
        GameAction.addAction(Actions.repeat(1, Actions.sequence(Actions.delay(delayTime), Actions.run(new Runnable() {
            @Override
            public void run() {
                mask_Three.addAction(startPos, time);
            }
        }))));
        GameAction.startAction(mask_Three.maskArray[0], true, 2);
    }

    public static void removeMask_Three() {
        for (int i = 0; i < mask_Three.maskArray.length; i++)
            GameStage.removeActor(GameLayer.top, mask_Three.maskArray[i]);
    }

    public static void setActorVisible(Actor actor, boolean isVisible) {
        actor.setVisible(isVisible);
    }

    /**
     * Creates a half-transparent mask, a panel and a two-frame sprite, all hidden. After 4 s they
     * are shown and isTask2Run is set with task2Num at 0, which hands the countdown to runTask2.
     */
    public static void addTask2(int x, int y) {
        mask_One = new ActorMask2(84, 0, 0, 5000, GameLayer.top);
        mask_One.mask.setColor(mask_One.mask.getColor().r, mask_One.mask.getColor().g, mask_One.mask.getColor().b, 0.5f);

        task2DB = new ActorImage(1311, x, y, 5000, GameLayer.top);
        task2DBWenZi = new ActorSprite(x + 21, y + 37, 5000, GameLayer.top, new int[]{1317, 1319});

        setActorVisible(mask_One.mask, false);
        setActorVisible(task2DB, false);
        setActorVisible(task2DBWenZi, false);

        GameAction.clean();
        GameAction.addAction(Actions.repeat(1, Actions.sequence(Actions.delay(4f), Actions.run(new Runnable() {
            @Override
            public void run() {
                isTask2Run = true;
                isTeachRun = true;
                task2Num = 0;
                setActorVisible(mask_One.mask, true);
                setActorVisible(task2DB, true);
                setActorVisible(task2DBWenZi, true);
            }
        }))));
        GameAction.startAction(task2DBWenZi, true, 1);

    }

    private static void runtask() {
    }

    public static ActorImage task2DB;
    public static ActorSprite task2DBWenZi;

    public static byte task2Num; // 教学 宝箱或转盘

    /**
     * Each call adds 1 to teachTime; when the value reaches 119, task2Num steps up and the counter
     * restarts. The sprite shows frame 0, then frame 1, and once task2Num reaches 4 (about 4 × 119
     * frames) the popup closes.
     */
    public static void runTask2() {

        if (!isTask2Run) return;

        if (++teachTime % 120 == 119) {
            task2Num++;
            teachTime = 0;
        }
        if (task2Num < 2) task2DBWenZi.setTexture(task2Num);
        if (task2Num > 3) {
            isTask2Run = false;
            removeTask2();
        }
    }
    // 教学结束 过关礼包
    public static void removeTask2() {
        // Takes down the three popup actors, then passes control to teachViode, which rebuilds the
        // stage for step 19.
        GameStage.removeActor(GameLayer.top, mask_One.mask);
        GameStage.removeActor(GameLayer.top, task2DB);
        GameStage.removeActor(GameLayer.top, task2DBWenZi);
        MyLog.Log("==去除此次的过关礼包==");
        teachViode();

    }

    /**
     * Clears all layers, writes the standard 4x3 level grid, switches state with setST(4), and
     * continues the tutorial at step 19.
     */
    public static void teachViode() {
        teachViode = false;
        GameStage.clearAllLayers();
        MapData.level = new int[][]{
                {1, 1, 1},
                {0, 1, 0},
                {0, 1, 0},
                {0, 1, 0}};
        MyGameCanvas.myGameCanvas.setST(4);
        StartTeach(19);
    }

    /**
     * Slices the image into 25x25 cells and places each hidden cell at the same offset from (x, y)
     * as it has in the image. For example, a 250x75 region gives row_Num 10 and col_Num 3, so 30
     * cells; with _endHuanHangID 5, endHuanHangID becomes 10 × 2 + 5 = 25.
     */
    public static void addTextureString(int img,
                                        int _firstHuanHangID, int _endHuanHangID, int x, int y
    ) {
        readNum = 0;
        // Integer division drops any partial cell at the right or bottom edge of the image.
        row_Num = (int) (Tools.getImage(img).getRegionWidth() / String_Widht);
        col_Num = (int) (Tools.getImage(img).getRegionHeight() / String_Height);
        firstHuanHangID = _firstHuanHangID;
        endHuanHangID = row_Num * (col_Num - 1) + _endHuanHangID;
        string = new ActorClipImage[row_Num * col_Num];
        for (int i = 0; i < string.length; i++) {
            int j = i % row_Num;
            int k = i / row_Num;
            string[i] = new ActorClipImage(img);
            string[i].setPosition(x + String_Widht * j, y + String_Height * k);
            string[i].setClip(String_Widht * j, String_Height * k, String_Widht, String_Height);
            string[i].setVisible(false);
            GameStage.addActorByLayIndex(string[i], 1000, GameLayer.top);
        }
    }

    /**
     * Shows at most one cell per call, in index order. Cells in the range (firstHuanHangID,
     * row_Num] are shown without sound; all others appear only on ticks where gameTime is a
     * multiple of 3 and play sound 33. The reveal stops after index endHuanHangID or at the last
     * cell, whichever comes first. For example, with firstHuanHangID 5 and row_Num 10, cells 6–10
     * take the silent path.
     */
    public static void runTextureString() {
        if (string == null) return;
        if (readNum >= col_Num * row_Num) return;
        if (readNum <= endHuanHangID) {
            if (readNum > firstHuanHangID && readNum <= row_Num) { // 该区间每帧显示一个字，不播放音效
                if (MyGameCanvas.gameTime % 1 == 0) {
                    string[readNum].setVisible(true);
                    readNum++;
                }
            } else if (MyGameCanvas.gameTime % 3 == 0) {
                string[readNum].setVisible(true);
                readNum++;
                MapData.sound.playSound(33);
            }
        }
    }

    /**
     * Removes every cell and sets string to null, which stops runTextureString; a second call
     * returns at once.
     */
    public static void removeTextureString() {
        if (string == null) return;
        for (int i = 0; i < row_Num * col_Num; i++) {
            GameStage.removeActor(string[i]);
        }
        string = null;
    }


}
