/*
 * Part of the host that stands in for the phone: waits while the main looper runs, as Android's would.
 */
package com.daldavel.tinyfarm.host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

public final class Host {

	private Host() {}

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
