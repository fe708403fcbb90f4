package com.daldavel.tinyfarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;
import android.view.Surface;

import com.daldavel.tinyfarm.free.android.google.global.network.JAVA_Network;
import com.daldavel.tinyfarm.host.Engine;
import com.daldavel.tinyfarm.host.Host;
import com.daldavel.tinyfarm.normal.freefull.google.global.android.common.MainActivity;
import com.daldavel.tinyfarm.normal.freefull.google.global.android.common.R;
import com.daldavel.wrapper.EventItem;
import com.daldavel.wrapper.WrapperData;
import com.daldavel.wrapper.WrapperDirtyRenderer;
import com.daldavel.wrapper.WrapperUserDefined;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDisplay;

/**
 * Robolectric runs each test in the same JVM, so static state such as Engine's call list carries
 * over between tests unless it is cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/**
	 * Reads a private field by reflection; pass null as the instance for a static field.
	 */
	static Object field(Class<?> owner, String name, Object instance) throws Exception {
		Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(instance);
	}

	/**
	 * Rethrows the interrupt unchecked so that a Runnable lambda can call this.
	 */
	private static void pause(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	@Before
	public void setUp() {
		// Clears calls left by an earlier test, so awaitEngine cannot match them.
		Engine.clear();
	}

	@Test
	public void startPauseResumeAndFinishReachTheRenderer() throws Exception {
		ActivityController<MainActivity> controller = Host.start();
		MainActivity activity = controller.get();

		assertTrue(Host.awaitEngine("nativeProcess", 10000));
		assertSame(JAVA_Network.getInstance(), activity.NetworkModule);
		assertSame(activity, field(JAVA_Network.class, "mainActivity", activity.NetworkModule));
		// The field is static, so no instance is passed.
		assertSame(activity, field(WrapperUserDefined.class, "activity", null));
		assertTrue(WrapperData.getInstance().isAppRunning());
		assertEquals(activity.getPackageName(), WrapperData.getInstance().getPackageName());
		SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		assertTrue(shadowOf(sensorManager).hasListener(activity.getGyroManager()));

		// a touch on the GL view reaches the engine on its next tick
		activity.findViewById(R.id.glsurfaceview).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 12, 34, 0));
		// Type 0 is ACTION_DOWN, and the last argument is a touch count of 1.
		assertTrue(Host.awaitEngine("nativeTouchEvent(0, 12, 34, 1)", 5000));
		EventItem down = new EventItem(MotionEvent.ACTION_DOWN, 12, 34, 1);
		EventItem up = new EventItem(MotionEvent.ACTION_UP, 12, 34, 1);
		// compareTo must be antisymmetric: swapping the operands flips the sign.
		assertEquals(-Integer.signum(down.compareTo(up)), Integer.signum(up.compareTo(down)));
		// Events at the same point differ only in action; they must not compare equal, or a sorted
		// set would keep just one of them.
		assertTrue(down.compareTo(up) != 0);

		controller.pause();
		assertTrue(Host.awaitEngine("nativePause", 10000));
		controller.resume();
		assertTrue(Host.awaitEngine("nativeResumeClet", 10000));
		// finishing right after a touch, with the GL thread still busy: nativeDone comes after its queued work, and last
		GLSurfaceView glView = (GLSurfaceView) activity.findViewById(R.id.glsurfaceview);
		glView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 56, 78, 0));
		// Keeps the GL thread busy for 300 ms, so the teardown below starts while the touch is
		// still queued.
		glView.queueEvent(() -> pause(300));
		controller.pause().stop().destroy();
		assertTrue(Host.awaitEngine("nativeDone", 10000));
		// Gives any late engine calls time to be recorded before checking that nativeDone was the
		// last.
		pause(300);
		List<String> calls = Engine.calls();
		assertEquals("nativeDone()", calls.get(calls.size() - 1));
		assertTrue(!WrapperData.getInstance().isAppRunning());
	}

	@Test
	public void pauseDoneOnTheGlThreadBeforeOnPauseReturnsStillLetsResumeGoOn() throws Exception {
		// An array, so the anonymous class can clear the flag.
		boolean[] first = { true };
		GLSurfaceView view = new GLSurfaceView(RuntimeEnvironment.getApplication()) {
			@Override
			public void queueEvent(Runnable r) {
				if (!first[0]) {
					super.queueEvent(r);
					return;
				}
				// the GL thread takes the pause at once, and its helper thread is done, before onPause goes on
				first[0] = false;
				r.run();
				pause(300);
			}
		};
		WrapperDirtyRenderer renderer = new WrapperDirtyRenderer(view, null) {
			{
				isRendererInit = true;
			}
		};
		renderer.onPause();
		assertTrue(Host.awaitEngine("nativePause", 1000));
		// A daemon thread, so a hung onResume fails the isAlive check instead of blocking the run.
		Thread resume = new Thread(renderer::onResume);
		resume.setDaemon(true);
		resume.start();
		resume.join(3000);
		assertFalse(resume.isAlive());
	}

	private static void sendTilt(SensorManager sensorManager, float x, float y, float z) throws InterruptedException {
		// Sends the same reading twice, 160 ms apart; the callers then expect the smoothed value
		// to equal the raw input.
		SensorEvent event = SensorEventBuilder.newBuilder(sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), new float[] { x, y, z }).build();
		shadowOf(sensorManager).sendSensorEventToListeners(event);
		Thread.sleep(160);
		shadowOf(sensorManager).sendSensorEventToListeners(event);
	}

	@Test
	public void gyroReachesTheEngineSmoothedAndSwappedInLandscape() throws Exception {
		MainActivity portrait = Host.start().get();
		SensorManager sensorManager = (SensorManager) portrait.getSystemService(Context.SENSOR_SERVICE);
		sendTilt(sensorManager, 1f, 2f, 3f);
		float[] gyro = portrait.getGyroManager().getGyro();
		assertEquals(1f, gyro[0], 0.001f);
		assertEquals(2f, gyro[1], 0.001f);
		assertEquals(3f, gyro[2], 0.001f);

		// a tablet held in its natural landscape orientation: landscape at rotation 0
		RuntimeEnvironment.setQualifiers("land");
		shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_0);
		MainActivity landscape = Host.start().get();
		sendTilt((SensorManager) landscape.getSystemService(Context.SENSOR_SERVICE), 1f, 2f, 3f);
		gyro = landscape.getGyroManager().getGyro();
		// Landscape at rotation 0 swaps the axes: (1, 2, 3) becomes (2, -1, 3).
		assertEquals(2f, gyro[0], 0.001f);
		assertEquals(-1f, gyro[1], 0.001f);
		assertEquals(3f, gyro[2], 0.001f);
	}
}
