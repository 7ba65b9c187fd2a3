package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.selrelio.kbz.hengsaojiangshi.success.GameActivity;
import com.selrelio.Ui.MyGameCanvas;
import com.sg.brironor.statistics.RequestPermissionsActivity;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Host stand-in for the device and its GL thread (tests and the start command only). Under Robolectric the game's
 * GLSurfaceView never gets a surface, so this drives AndroidGraphics by hand on the main looper: onSurfaceCreated,
 * onSurfaceChanged (runs GameMain.create()) and one onDrawFrame per frame at a fixed 60 frames a second of game time.
 * It also stands in for the user where Android asks one (the permission dialog) and follows each started intent along
 * the launcher chain RequestPermissionsActivity -> StartActivity -> GameActivity.
 */
public final class GameHost {
	public static final int WIDTH = 800, HEIGHT = 480;
	/** Plain GL10: answers glGetString so AndroidGraphics can parse a GL ES 2.0 version; the rest is a no-op. */
	static final GL10 GL10_STUB = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
			(p, m, a) -> {
				if (m.getName().equals("glGetString")) {
					int name = (Integer) a[0];
					return name == GL10.GL_VERSION ? "OpenGL ES 2.0" : name == GL10.GL_EXTENSIONS ? "" : "stub";
				}
				Class<?> r = m.getReturnType();
				return r == boolean.class ? false : r == int.class ? 0 : null;
			});

	public static ActivityController<GameActivity> controller;
	public static GameActivity game;

	private GameHost() {
	}

	/** Follows the launcher chain, granting the asked permissions when grant is true, up to the game's first frame. */
	public static GameActivity launch(boolean grant) {
		// Tracks an hour long: Robolectric's player doubles its pending events at each loop of a looping track.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
		Activity permissions = Robolectric.buildActivity(RequestPermissionsActivity.class).setup().get();
		ShadowActivity.PermissionsRequest request = shadowOf(permissions).getLastRequestedPermission();
		if (request != null) {
			int[] results = new int[request.requestedPermissions.length];
			if (grant)
				shadowOf(permissions.getApplication()).grantPermissions(request.requestedPermissions);
			else
				java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
			permissions.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
		}
		Activity splash = follow(permissions);
		return startGame(next(splash));
	}

	/** Starts GameActivity from the given intent (or a plain one) and gives it its surface. */
	public static GameActivity startGame(Intent intent) {
		controller = Robolectric.buildActivity(GameActivity.class, intent).setup();
		game = controller.get();
		idle();
		AndroidGraphics g = graphics();
		g.onSurfaceCreated(GL10_STUB, new EGLConfig() {
		});
		g.onSurfaceChanged(GL10_STUB, WIDTH, HEIGHT);
		return game;
	}

	/** The activity that the given one started last, created, started and resumed. */
	public static Activity follow(Activity from) {
		Intent intent = next(from);
		try {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			Activity a = Robolectric.buildActivity(c, intent).setup().get();
			idle();
			return a;
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	public static Intent next(Activity from) {
		idle();
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null)
			throw new IllegalStateException(from.getClass().getSimpleName() + " started nothing");
		return intent;
	}

	public static AndroidGraphics graphics() {
		return (AndroidGraphics) game.getGraphics();
	}

	/** One game frame of 1/60 s: posted runnables, input, render(); then the Android side's due messages. */
	public static void frame() {
		try {
			Field last = AndroidGraphics.class.getDeclaredField("lastFrameTime");
			last.setAccessible(true);
			last.setLong(graphics(), System.nanoTime() - 16_666_667L);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		graphics().onDrawFrame(GL10_STUB);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
	}

	public static void frames(int n) {
		for (int i = 0; i < n; i++)
			frame();
	}

	/** Frames until the screen state is the given one, at most max frames; true when it was reached. */
	public static boolean framesUntil(int state, int max) {
		for (int i = 0; i < max && MyGameCanvas.gameStatus != state; i++)
			frame();
		return MyGameCanvas.gameStatus == state;
	}

	/** A finger down and up at screen x, y (the surface is 800x480 like the stage), each followed by a frame. */
	public static void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	static void touch(int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		graphics().getView().dispatchTouchEvent(e);
		e.recycle();
		frame();
	}

	/** Activity pause while rendering runs: AndroidGraphics.pause() waits for a GL-thread frame, given here. */
	public static void pause() {
		AndroidGraphics g = graphics();
		java.util.concurrent.atomic.AtomicBoolean paused = new java.util.concurrent.atomic.AtomicBoolean();
		Thread glThread = new Thread(() -> {
			try {
				Field pause = AndroidGraphics.class.getDeclaredField("pause");
				pause.setAccessible(true);
				// AndroidGraphics.pause() neither waits nor raises the flag when rendering is not running.
				while (!pause.getBoolean(g))
					if (paused.get())
						return;
					else
						Thread.sleep(1);
				g.onDrawFrame(GL10_STUB);
			} catch (ReflectiveOperationException | InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}, "host-GL-thread");
		glThread.start();
		controller.pause();
		paused.set(true);
		try {
			glThread.join();
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void resume() {
		controller.resume();
		frame();
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
