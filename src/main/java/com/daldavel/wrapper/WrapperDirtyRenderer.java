/*
 * Renderer driven by a timer thread rather than by onDrawFrame, which is empty: the thread
 * repeatedly queues process() on the GL thread and waits on timerSyncKey for it, so only one call
 * is in flight. Pause and resume move the inherited rendererState through 0 to 5, calling native
 * hooks on the GL thread via queueEvent while polling threads wait for state changes. onPause
 * blocks until onSurfaceCreated has run, and onResumeClet's queued work runs only once onResume
 * has reached state 4.
 */
package com.daldavel.wrapper;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class WrapperDirtyRenderer extends WrapperRenderer {
	
	/**
	 * RENDERMODE_WHEN_DIRTY means the surface draws only when requestRender is called, which Flush
	 * does.
	 */
	public WrapperDirtyRenderer(GLSurfaceView _wrapperView, WrapperActivity _activity){
		super(_wrapperView, _activity);
		wrapperView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);	
	}

	@Override
	public void onPause() {
		if(rendererState == 6){
			return;
		}
		
		// Blocks the calling thread in 300 ms sleeps until onSurfaceCreated has set
		// isRendererInit.
		while(!(isRendererInit))
		{
			try {
				Thread.sleep(300);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		if(rendererState == 2){
			return;
		}

		if(!WrapperJinterface.GetTexStoreEnable()) {
			onDestroy();
			return;
		}

		while(!wrapperEventHandler.isEventEmpty())
			wrapperEventHandler.getEvent();
		
		// 0 marks a pause in progress; the GL thread sets 1 after onNativePause, and a separate
		// thread then drops the touch listener, sets isPaused and reaches 2.
		rendererState = 0;
		wrapperView.queueEvent(new Runnable() {
			@Override
			public void run() {		
				onNativePause();
				rendererState = 1;
				Thread pauseThread = new Thread(new Runnable() {
					@Override
					public void run() {
						wrapperView.setOnTouchListener(null);
						isPaused = true;
						rendererState = 2;
					}
				});
				pauseThread.start();
			}
		});	
	}
	
	@Override
	public void onResume() {
		// Waits, polling every 50 ms, while a pause is still moving through states 0 and 1.
		while(rendererState == 0 ||
				rendererState == 1)
		{
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
		wrapperView.setOnTouchListener(wrapperEventHandler);
		while(!wrapperEventHandler.isEventEmpty())
			wrapperEventHandler.getEvent();
		
		// Resumes only after a completed pause: the waiting thread queues checkQueueEvent every
		// 300 ms until isConfirmQueueEvent turns true, then, unless a new pause has set the state
		// back to 2, queues onNativeResume, which sets state 4.
		if(isPaused){
			rendererState = 3;
			Thread waitingThread = new Thread(new Runnable() {
				@Override
				public void run() {
					isConfirmQueueEvent = false;
					while(!isConfirmQueueEvent){
						try {
							Thread.sleep(300);
						} catch (Exception e) {
							e.printStackTrace();
						}
						wrapperView.queueEvent(new Runnable() {
							@Override
							public void run() {
								checkQueueEvent();
							}
						});
					}
					
					if(rendererState != 2){
						wrapperView.queueEvent(new Runnable() {
							@Override
							public void run() {
								onNativeResume();
								rendererState = 4;							
								processResumeClet();
							}
						});				
					}				 
				}
			});
			waitingThread.start();	
		}
	}
	
	@Override
	public void onResumeClet(){
		if(isPaused){
			Thread delayThread = new Thread() {
				@Override
				public void run() {									
					while(true){
						try {
							Thread.sleep(300);
						} catch (Exception e) {
							e.printStackTrace();
						}
						if(rendererState == 2)
							break;
						if(rendererState == 4){
							if(!isResumeCletAddQueue){
								isResumeCletAddQueue = true;	
								wrapperView.queueEvent(new Runnable() {
									@Override
									public void run() {
										while(!wrapperData.isAppRunning()){
											try {
												Thread.sleep(300);
											} catch (Exception e) {
												e.printStackTrace();
											}
										}
										onNativeResumeClet();
										rendererState = 5;
										isPaused = false;
										
										// Waits until the timer thread has parked in wait, so the
										// notify below is not lost, then wakes it to restart its
										// loop.
										while(!isTimerThreadWait){
											try {
												Thread.sleep(50);
											} catch (InterruptedException e) {
												e.printStackTrace();
											}
										}
										synchronized(timerSyncKey){
											timerSyncKey.notify();
											isTimerThreadWait = false;
										}
										isResumeCletAddQueue = false;
									}
								});
							}							
							break;
						}
					}	
				}
			};
			delayThread.start();
		}	
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// Guards the one-time setup, since a second start on the same Thread would throw
		// IllegalThreadStateException.
		if(!isRendererInit){
			super.onSurfaceCreated(gl, config);	
			timerThread.start();	
			isRendererInit = true;
		}	
	}

	@Override
	public void onDrawFrame(GL10 gl) {

	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {

	}
	
	private static final Object timerSyncKey = new Object();
	private static volatile boolean isTimerThreadWait = false;
	
	@Override
	public void Flush(){
		wrapperView.requestRender();
	}
	
	private Thread timerThread = new Thread(){
		@Override
		public void run() {
			while(true){
				if(isPaused){
					if(isFinish){
						break;
					}
					synchronized(timerSyncKey){
						try {
							isTimerThreadWait = true;
							timerSyncKey.wait();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}	
				
				wrapperView.queueEvent(new Runnable() {
					@Override
					public void run() {
						while(!isTimerThreadWait){
							try {
								Thread.sleep(50);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
						synchronized(timerSyncKey){
							process();
							timerSyncKey.notify();
							isTimerThreadWait = false;
						}
					}
				});
				synchronized(timerSyncKey){
					try {
						// The flag is set while holding the lock, and the queued task cannot enter
						// synchronized until wait releases it, so process() and its notify always
						// come after this thread is waiting.
						isTimerThreadWait = true;
						timerSyncKey.wait();
						Thread.sleep(5);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	};
}
