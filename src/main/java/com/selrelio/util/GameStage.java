package com.selrelio.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.ObjectIntMap;
import com.badlogic.gdx.utils.SnapshotArray;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.norsatia.tools.GameLayerGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 游戏舞台：一个 Stage，每个 GameLayer 一个 GameLayerGroup，按层的顺序绘制。
 * The camera is y-down: (0, 0) is the top-left corner of the w x h design screen, which is
 * stretched over the real screen.
 */
public final class GameStage {

	/**
	 * 每帧调用的服务；update 返回 true 表示结束，随即注销。
	 */
	public interface GUpdateService {
		boolean update(float delta);
	}

	private static Stage stage;
	private static OrthographicCamera camera;
	private static GameLayerGroup[] layers;
	private static InputMultiplexer input;

	/** Services registered before init (static initialisers) are kept too. */
	private static final Map<String, GUpdateService> services = new LinkedHashMap<String, GUpdateService>();
	/** The index each actor was given by addActorByLayIndex; others count as 0. */
	private static final ObjectIntMap<Actor> layIndex = new ObjectIntMap<Actor>();

	private static float delta;
	private static long gameTime;
	/** Fraction of a millisecond not yet counted in gameTime. */
	private static float gameTimeRest;

	private GameStage() {
	}

	public static void init(int w, int h) {
		camera = new OrthographicCamera();
		camera.setToOrtho(true, w, h);
		stage = new Stage(new StretchViewport(w, h, camera));
		GameLayer[] all = GameLayer.values();
		layers = new GameLayerGroup[all.length];
		for (int i = 0; i < all.length; i++) {
			layers[i] = new GameLayerGroup();
			stage.addActor(layers[i]);
		}
		// Screens put their gesture detectors in front of the stage (GameScreen.initScreenTouch).
		input = new InputMultiplexer(stage);
		Gdx.input.setInputProcessor(input);
	}

	/**
	 * 每帧：运行服务，act，draw。
	 */
	public static void render() {
		delta = Gdx.graphics.getDeltaTime();
		gameTimeRest += delta * 1000;
		long wholeMillis = (long) gameTimeRest;
		gameTime += wholeMillis;
		gameTimeRest -= wholeMillis;
		// A copy, so a service may register another one while it runs.
		for (Map.Entry<String, GUpdateService> e : new ArrayList<Map.Entry<String, GUpdateService>>(services.entrySet())) {
			if (e.getValue().update(delta)) {
				services.remove(e.getKey());
			}
		}
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		stage.draw();
	}

	/**
	 * A service of the same name is replaced.
	 */
	public static void registerUpdateService(String name, GUpdateService service) {
		services.put(name, service);
	}

	static void addInputProcessor(InputProcessor processor) {
		if (!input.getProcessors().contains(processor, true)) {
			input.addProcessor(0, processor);
		}
	}

	public static Stage getStage() {
		return stage;
	}

	public static OrthographicCamera getCamera() {
		return camera;
	}

	public static GameLayerGroup getLayer(GameLayer layer) {
		return layers[layer.ordinal()];
	}

	public static float getDelta() {
		return delta;
	}

	public static int getFPS() {
		return Gdx.graphics.getFramesPerSecond();
	}

	/**
	 * Milliseconds of frames since the start.
	 */
	public static long getGameTime() {
		return gameTime;
	}

	public static void addActorToMyStage(GameLayer layer, Actor actor) {
		getLayer(layer).addActor(actor);
	}

	public static void addActorToUiLayer(Actor actor) {
		addActorToMyStage(GameLayer.ui, actor);
	}

	public static void addActorToTopLayer(Actor actor) {
		addActorToMyStage(GameLayer.top, actor);
	}

	/**
	 * layerOrdinal is the GameLayer order: 4 = top, 5 = max.
	 */
	public static void addActor(Actor actor, int layerOrdinal) {
		addActorToMyStage(GameLayer.values()[layerOrdinal], actor);
	}

	/**
	 * 按 index 插入层：index 大的画在上面，相同 index 的后加的在上面。
	 * Adding an actor again moves it to the place of its new index.
	 */
	public static void addActorByLayIndex(Actor actor, int index, GameLayer layer) {
		GameLayerGroup group = getLayer(layer);
		if (actor.getParent() != null) {
			actor.remove();
		}
		layIndex.put(actor, index);
		SnapshotArray<Actor> children = group.getChildren();
		int at = children.size;
		for (int i = 0; i < children.size; i++) {
			if (layIndex.get(children.get(i), 0) > index) {
				at = i;
				break;
			}
		}
		group.addActorAt(at, actor);
	}

	/**
	 * The actor leaves whatever group holds it; layer only names where it was put. Null is
	 * ignored (callers pass fields that may never have been set).
	 */
	public static void removeActor(GameLayer layer, Actor actor) {
		removeActor(actor);
	}

	public static void removeActor(Actor actor) {
		if (actor == null) {
			return;
		}
		actor.remove();
		layIndex.remove(actor, 0);
	}

	public static void removeTopLayerActor(GameLayer layer, Actor actor) {
		removeActor(actor);
	}

	public static void removeMoreActor(Actor... actors) {
		for (Actor actor : actors) {
			removeActor(actor);
		}
	}

	public static void removeActorForArray(Actor[]... arrays) {
		for (Actor[] actors : arrays) {
			if (actors != null) {
				removeMoreActor(actors);
			}
		}
	}

	/**
	 * 换界面时清空所有层。
	 */
	public static void clearAllLayers() {
		for (GameLayerGroup layer : layers) {
			layer.clearChildren();
		}
		layIndex.clear();
	}
}
