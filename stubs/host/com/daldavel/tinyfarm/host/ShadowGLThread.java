/*
 * Stand-in for OpenGL: Robolectric never creates a GL surface, so this shadow of GLSurfaceView plays the GL
 * thread. One daemon thread per view creates the surface for the renderer, then runs queued events and
 * requested frames in order.
 */
package com.daldavel.tinyfarm.host;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

@Implements(GLSurfaceView.class)
public class ShadowGLThread extends ShadowSurfaceView {

	@RealObject private GLSurfaceView glView;
	private GLSurfaceView.Renderer renderer;
	private int renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;
	private final ExecutorService glThread = Executors.newSingleThreadExecutor(runnable -> {
		Thread thread = new Thread(runnable, "GLThread");
		thread.setDaemon(true);
		return thread;
	});

	private void run(Runnable task) {
		glThread.execute(() -> {
			try {
				task.run();
			} catch (Throwable t) {
				t.printStackTrace();
			}
		});
	}

	@Implementation
	protected void setRenderer(GLSurfaceView.Renderer renderer) {
		this.renderer = renderer;
		// the surface comes once the view's owner is done setting it up, as a window would create it
		new Handler(Looper.getMainLooper()).post(() -> run(() -> {
			renderer.onSurfaceCreated(null, null);
			renderer.onSurfaceChanged(null, glView.getWidth(), glView.getHeight());
		}));
	}

	@Implementation
	protected void setRenderMode(int renderMode) {
		this.renderMode = renderMode;
	}

	@Implementation
	protected int getRenderMode() {
		return renderMode;
	}

	@Implementation
	protected void queueEvent(Runnable r) {
		run(r);
	}

	@Implementation
	protected void requestRender() {
		run(() -> renderer.onDrawFrame(null));
	}

	@Implementation
	protected void onPause() {}

	@Implementation
	protected void onResume() {}
}
