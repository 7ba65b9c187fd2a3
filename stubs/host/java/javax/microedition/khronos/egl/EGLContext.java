package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

/**
 * Host stand-in (tests only) for android-all's EGLContext, the EGL of a device: same name, earlier on the test class
 * path. Robolectric never instruments javax.* classes, so the real getEGL() makes com.google.android.gles_jni.EGLImpl,
 * whose natives fail. libGDX's AndroidGraphics calls getEGL(); this EGL reports one matching config and otherwise
 * answers false/0/"".
 */
public abstract class EGLContext {
	private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
			new Class<?>[] {EGL10.class, EGL11.class}, (proxy, method, args) -> {
				if (method.getName().equals("eglChooseConfig")) {
					int[] numConfig = (int[]) args[4];
					if (numConfig != null) numConfig[0] = 1;
					return true;
				}
				if (method.getName().equals("eglInitialize")) return true;
				Class<?> r = method.getReturnType();
				if (r == boolean.class) return false;
				if (r == int.class) return 0;
				if (r == String.class) return "";
				return null;
			});

	public static EGL getEGL() {
		return EGL_INSTANCE;
	}

	public abstract javax.microedition.khronos.opengles.GL getGL();
}
