/*
 * Part of the host that stands in for the phone: waits while the main looper runs, as Android's would.
 */
package com.daldavel.tinyfarm.host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.provider.Settings;

import com.daldavel.tinyfarm.normal.freefull.google.global.android.common.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

import java.util.function.BooleanSupplier;

public final class Host {

	private Host() {}

	/**
	 * Starts the game server stand-in (before the client reads its address) and brings MainActivity up on a
	 * phone that has an accelerometer and a device id.
	 */
	public static ActivityController<MainActivity> start() {
		try {
			GameServer.start();
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0a2b3c4d5e6f");
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
		SensorManager sensorManager = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		return controller.setup();
	}

	/** Runs the main looper until the condition holds; false when it still does not after the timeout. */
	public static boolean await(BooleanSupplier condition, long timeoutMs) {
		long end = System.currentTimeMillis() + timeoutMs;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				return false;
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return false;
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
		return true;
	}

	/** Waits until the engine has received a call that starts with the prefix. */
	public static boolean awaitEngine(String prefix, long timeoutMs) {
		return await(() -> !Engine.calls(prefix).isEmpty(), timeoutMs);
	}
}
