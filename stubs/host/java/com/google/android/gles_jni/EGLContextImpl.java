package com.google.android.gles_jni;

/**
 * Host stand-in (tests only) for android-all's EGLContextImpl: the real one makes a GLImpl (natives) while EGL10
 * initialises its EGL_NO_CONTEXT constant.
 */
public class EGLContextImpl extends javax.microedition.khronos.egl.EGLContext {
	long mEGLContext;

	public EGLContextImpl(long ctx) {
		mEGLContext = ctx;
	}

	@Override
	public javax.microedition.khronos.opengles.GL getGL() {
		return null;
	}
}
