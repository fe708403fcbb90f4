/*
 * The start command: runs Tiny Farm's MainActivity on the Robolectric host with the engine, OpenGL and game
 * server stand-ins, as a phone would run it, and ends by itself.
 */
package com.daldavel.tinyfarm.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public final class Start {

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(StartRun.class);
		for (Failure failure : result.getFailures())
			System.out.println("start failed: " + failure.getTrace());
		System.out.println(result.wasSuccessful() ? "Tiny Farm ran and finished." : "Tiny Farm did not finish its run.");
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}
