package com.daldavel.wrapper;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * GL 스레드에서 엔진을 구동하는 렌더러
 * rendererState : 0 일시정지 요청, 1 엔진 일시정지, 2 일시정지 완료, 3 재개 요청, 4 엔진 재개, 5 클렛 재개, 6 종료
 */
public class WrapperRenderer implements GLSurfaceView.Renderer {

	protected GLSurfaceView			wrapperView;
	protected WrapperEventHandler	wrapperEventHandler = WrapperEventHandler.getInstance();
	protected WrapperData			wrapperData = WrapperData.getInstance();

	/**
	 * -1 means no state has been set yet. States 0 to 6 are the ones listed on the class, and
	 * onDestroy sets 6.
	 */
	protected volatile int		rendererState = -1;
	protected volatile boolean	isRendererInit = false;
	protected volatile boolean	isPaused = false;
	protected volatile boolean	isConfirmQueueEvent = false;
	protected volatile boolean	isResumeCletAddQueue = false;
	protected volatile boolean	isFinish = false;
	/**
	 * Not volatile. It is written only by the runnable queued to the GL thread.
	 */
	private boolean				isDone = false;

	public WrapperRenderer(GLSurfaceView _wrapperView, WrapperActivity _activity) {
		wrapperView = _wrapperView;
		// A GLSurfaceView takes setRenderer only once, so each view gets exactly one
		// WrapperRenderer.
		wrapperView.setRenderer(this);
	}

	protected void onNativePause() {
		nativePause();
	}

	protected void onNativeResume() {
		nativeResume();
	}

	protected void onNativeResumeClet() {
		nativeResumeClet();
	}

	protected void checkQueueEvent() {
		isConfirmQueueEvent = true;
	}

	protected void processResumeClet() {
		onResumeClet();
	}

	// 한 프레임: 쌓인 터치 이벤트를 엔진에 넘기고 엔진을 진행시킨다
	protected void process() {
		// After nativeDone, frames return here, so no touch event or tick reaches the shut-down
		// engine.
		if (isDone)
			return;
		// All queued touches are drained before nativeProcess, so the engine sees them in the same
		// frame.
		while (!wrapperEventHandler.isEventEmpty()) {
			EventItem event = wrapperEventHandler.getEvent();
			nativeTouchEvent(event.getType(), event.getParam1(), event.getParam2(), event.getTouchCount());
		}
		nativeProcess();
		Flush();
	}

	public void onPause() {}

	public void onResume() {}

	public void onResumeClet() {}

	public void onDestroy() {
		// These flags are set on the caller's thread at once. nativeDone itself waits for the GL
		// thread.
		isFinish = true;
		isPaused = true;
		rendererState = 6;
		// 엔진 종료는 GL 스레드에 이미 쌓인 작업 뒤에 한다 (종료 뒤의 틱은 엔진에 가지 않는다)
		wrapperView.queueEvent(new Runnable() {
			@Override
			public void run() {
				nativeDone();
				isDone = true;
			}
		});
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// Surface creation can happen again when the GL context is recreated, and nativeInit runs
		// each time.
		nativeInit();
	}

	@Override
	public void onDrawFrame(GL10 gl) {}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {}

	public void Flush() {}

	private static native void nativeInit();
	private static native void nativeProcess();
	private static native void nativeTouchEvent(int type, int x, int y, int touchCount);
	private static native void nativePause();
	private static native void nativeResume();
	private static native void nativeResumeClet();
	private static native void nativeDone();
}
