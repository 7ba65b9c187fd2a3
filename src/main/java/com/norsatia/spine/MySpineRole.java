/*
 * A scene actor that plays a Spine skeleton animation. Loaded data is cached in a static map keyed
 * by spine id and then scale, so actors with the same id and scale share one MySpineData and each
 * file loads once per scale. Each actor builds its own Skeleton and AnimationState from that
 * shared data. createSpineRole must run before draw, setAnimation or the hit tests. Each draw
 * polls the skeleton file, rebuilds the skeleton when the shared data object has changed, then
 * advances and renders the animation at the actor's position.
 */
package com.norsatia.spine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Array;
import com.norsatia.Actors.ActorImage;
import com.norsatia.Actors.GameInterface;
import com.norsatia.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.norsatia.esotericsoftware.spine.SkeletonBounds;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.esotericsoftware.spine.Slot;
import com.norsatia.tools.Tools;

import java.util.HashMap;

public class MySpineRole extends GameInterface {
	private SkeletonRenderer renderer;
	private static final float checkModifiedInterval = 0.25f;
	private static final float reloadDelay = 1f;

	/**
	 * The inner key is the exact float scale, so 0.5f and 0.50001f are separate cache entries
	 * loaded separately.
	 */
	private static HashMap<Integer, HashMap<Float, MySpineData>> arraySpineRole = new HashMap<Integer, HashMap<Float, MySpineData>>();
	private MySpineData mySpineData;

	private float mix = 0.3f;//动画切换时混合时间
	public int spineId, spineId_2; // 人物id
	private int nowSpineId; // 当前使用的人物id
	private boolean isPremultipliedAlpha;
	private boolean isPause = false; // 是否暂停
	private float aniSpeed = 1f; // 动画的播放速度
	private boolean isFlipX; // 是否左右翻转显示
	private boolean isFlipY; // 是否上下翻转显示
	private boolean isLoop; // 是否循环播放

	public String[] spineName;

	/**
	 * Static, so it is shared by all actors and read when an actor is created; set it through
	 * initYingzi before createSpineRole.
	 */
	static int yingziimgIndex;
	public ActorImage yingziActor; //影子对象

	private SkeletonRendererDebug debugRenderer;

	public AnimationState state;
	public Skeleton skeleton;
	private String lastAnimationName = null, animationName = null;
	private SkeletonBounds bounds;


	public MySpineRole() {
		isPremultipliedAlpha = false;
		mix = 0.3f;
		this.bounds = new SkeletonBounds();
	}

	public int getSpineId() {
		return spineId;
	}

	public int getSpineId_2() {
		return spineId_2;
	}

	public void init(String[] name) {
		spineName = name;
	}

	/**
	 * 初始化影子
	 * @param i 影子索引
	 */
	public static void initYingzi(int i) {
		setYingziImageIndex(i);
	}

	/**
	 * 创建spine动画
	 * @param spineID
	 * @param scaleF
	 */
	public void createSpineRole(int spineID, float scaleF) {
		yingziActor = new ActorImage(yingziimgIndex);
		this.renderer = new SkeletonRenderer();
		this.debugRenderer = new SkeletonRendererDebug();

		// Negative ids are clamped to 0, and all three id fields then point to the same skeleton.
		if (spineID < 0) {
			spineID = 0;
		}
		this.mySpineData = getMySpineData(spineID, scaleF);
		createSpineData();
		this.bounds.getCoxBox(skeleton, true);
		spineId = spineId_2 = nowSpineId = spineID;
	}

	/**
	 * 传入2个动画ID
	 * @param spineID
	 * @param scaleF
	 */
	public void createSpineRole(int[] spineID, float scaleF) {
		yingziActor = new ActorImage(yingziimgIndex);
		this.renderer = new SkeletonRenderer();
		this.debugRenderer = new SkeletonRendererDebug();

		//预加载所有动画数据
		for (int i = 0; i < spineID.length; i++) {
			getMySpineData(spineID[i], scaleF);
		}

		this.mySpineData = getMySpineData(spineID[0], scaleF);
		createSpineData();
		this.bounds.getCoxBox(skeleton, true);
		spineId = spineID[0];
		spineId_2 = spineID[1];
		nowSpineId = spineID[0];
	}


	/**
	 * Builds a fresh skeleton and a new AnimationState with no track set, so callers follow with
	 * setAnimation.
	 */
	private void createSpineData() {
		skeleton = new Skeleton(mySpineData.skeletonData);
		skeleton.setToSetupPose();
		skeleton = new Skeleton(skeleton);
		this.skeleton.updateWorldTransform();

		AnimationStateData stateData = new AnimationStateData(mySpineData.skeletonData); //动画混合数据,能够使两个动画平滑的切换
		state = new AnimationState(stateData);
	}

	/**
	 * Besides returning the cached or newly loaded data, this assigns the mySpineData field. The
	 * file path comes from Tools.SPINE_NAME indexed by the id, e.g. "spine/" + name + ".json".
	 */
	private final MySpineData getMySpineData(int spineID, float scaleF) {
		HashMap<Float, MySpineData> mapMySpineData = arraySpineRole.get(spineID);

		if (mapMySpineData == null) {
			mapMySpineData = new HashMap<Float, MySpineData>();
			arraySpineRole.put(spineID, mapMySpineData);
		}

		mySpineData = mapMySpineData.get(scaleF);
		if (mySpineData == null) {
			mySpineData = new MySpineData();
			mySpineData.scaleF = scaleF;
			mySpineData
					.loadSkeleton(
							Gdx.files.internal("spine/" + Tools.SPINE_NAME[spineID] + ".json"),
							false);
			mapMySpineData.put(scaleF, mySpineData);
		}
		return mySpineData;
	}

	/**
	 * 设置动画播放
	 * @param aniName	动画名称
	 * @param isLoop	是否循环
	 */
	public void setAnimation(String aniName, boolean isLoop) {
		// Name and loop flag are stored so that setScaleF and a reload in draw can replay the same
		// animation on a rebuilt skeleton.
		skeleton.setToSetupPose(); // 重置所有的动画
		this.animationName = aniName;
		this.isLoop = isLoop;
		state.setAnimation(0, aniName, isLoop);
	}

	/**
	 * 设置spine缩放系数
	 * @param scaleF
	 */
	public void setScaleF(float scaleF) {
		// Switches to the cached data for the current id at the new scale and replays the current
		// animation.
		mySpineData = getMySpineData(nowSpineId, scaleF);
		createSpineData();
		setAnimation(animationName, isLoop);
	}

	/**
	 * 设置动画播放速度
	 * @param aniSpeed
	 */
	public void setAniSpeed(float aniSpeed) {
		this.aniSpeed = aniSpeed;
	}

	/**
	 * 是否暂停动画播放
	 * @param isPause
	 */
	public void setPause(boolean isPause) {
		this.isPause = isPause;
	}

	/**
	 * 设置spine骨骼动画混合时间
	 * @param mix
	 */
	public void setMix(float mix) {
		this.mix = mix;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		float delta = Gdx.graphics.getDeltaTime();

		if (skeleton != null) {
			// While no reload is pending, a countdown triggers a file check every 0.25 s. A
			// changed time arms a 1 s reload timer, and when that runs out the file is reloaded.
			// At 60 fps that is about 15 frames per check and 60 frames of delay.
			if (mySpineData.reloadTimer <= 0) {
				mySpineData.lastModifiedCheck -= delta;
				if (mySpineData.lastModifiedCheck < 0) {
					mySpineData.lastModifiedCheck = checkModifiedInterval;
					// Reload skeleton if it has changed.
					long lastModified = mySpineData.skeletonFile.lastModified();
					// A modification time of 0 never schedules a reload.
					if (lastModified != 0 && mySpineData.lastModified != lastModified) {
						mySpineData.reloadTimer = reloadDelay;
					}
				}
			} else {
				mySpineData.reloadTimer -= delta;
				if (mySpineData.reloadTimer <= 0) {
					mySpineData.loadSkeleton(mySpineData.skeletonFile, true);
				}
			}
			// Because the data is shared, a reload made through any actor gives a new
			// skeletonData; each actor detects it here and rebuilds its skeleton.
			if (skeleton.getData() != mySpineData.skeletonData) {
				createSpineData();
				if (animationName != null) {
					setAnimation(animationName, isLoop);
				}
			}

			// 动画切换混合时间
			state.getData().setDefaultMix(mix);

			//设置动画渲染方式
			this.renderer.setPremultipliedAlpha(this.isPremultipliedAlpha);

			// The frame time is capped at 0.032 s before scaling, so a 0.1 s frame at speed 2
			// advances only 0.064 s.
			float sd = Math.min(delta, 0.032f) * aniSpeed;
			//动画更新时间
			skeleton.update(sd);
			// While paused, the state is neither advanced nor applied, so the pose stays frozen.
			if (!isPause) {
				state.update(sd);
				state.apply(skeleton); // 更新动画
			}

			//修改动画位置
			skeleton.setPosition(getX(), getY());
			skeleton.setFlipX(this.isFlipX);
			// flipY is set to true when isFlipY is false, and the other way round.
			skeleton.setFlipY(!this.isFlipY);
			skeleton.updateWorldTransform();

			this.renderer.draw(batch, skeleton);
		}
	}

	public static void setYingziImageIndex(int i) {
		yingziimgIndex = i;
	}

	public float getPlayTime() {
		return state.playTime;
	}

	public void setFilpX(boolean b) {
		this.isFlipX = b;
	}

	public void setFilpY(boolean b) {
		this.isFlipY = b;
	}

	/**
	 * Keeps the current scale, switches to the given id's data, rebuilds the skeleton and starts
	 * the animation.
	 */
	public void setSkeleton(int spineID, String aniName, boolean isLoop) {
		nowSpineId = spineID;
		mySpineData = getMySpineData(spineID, mySpineData.scaleF);
		createSpineData();
		setAnimation(aniName, isLoop);
	}

	public boolean isHitBox(float x, float y, float w, float h) {
		float[] coxBox = this.bounds.getCoxBox(skeleton, false);
		// The array is read as minX, minY, maxX, maxY. The comparisons are strict, so edges that
		// only touch do not count: with a box {0,0,10,10} a rectangle at x=10 misses.
		return ((x + w) > coxBox[0]) && (x < coxBox[2])
				&& ((y + h) > coxBox[1]) && (y < coxBox[3]);
	}

	public boolean isHitPoint(float x, float y) {
		this.bounds.update(skeleton, true);
		return this.bounds.aabbContainsPoint(x, y);

	}

	public boolean isHitPolygon(String str, float x, float y, float wh, float hg) {
		this.bounds.update(skeleton, true);
		return this.bounds.hitPolygon(str, x, y, wh, hg);

	}

	public void setAnnimationName(String s) {
		animationName = s;
	}

	public String getAnnimationName() {
		return animationName;
	}

	public boolean isEnd() {
		return state.isEnd();
	}

	/**
	 * 获取所有骨骼
	 * @return
	 */
	public Array<Slot> getAllBouns() {
		return skeleton.getSlots();
	}

	/**
	 * 根据骨骼名称查找骨骼
	 * @param str
	 * @return
	 */
	public Slot findSlot(String str) {
		return skeleton.findSlot(str);
	}

	/**
	 * 设置Spine颜色
	 * @param color
	 */
	@Override
	public void setColor(Color color) {
		for (int i = 0; i < this.getAllBouns().size; i++) {
			this.getAllBouns().get(i).getColor().set(color);
		}
	}
}
