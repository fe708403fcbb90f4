/*
 * The run behind the start command: MainActivity comes up on the host, the engine ticks on its GL thread,
 * asks the game server stand-in for its notice, pauses, resumes and finishes.
 */
package com.daldavel.tinyfarm.host;

import com.daldavel.tinyfarm.normal.freefull.google.global.android.common.MainActivity;
import com.daldavel.wrapper.WrapperUserDefined;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartRun {

	private static void step(String what, boolean done) {
		System.out.println("[host] " + what + (done ? "" : " (timed out)"));
		if (!done)
			throw new IllegalStateException(what + " timed out");
	}

	@Test
	public void run() throws Exception {
		ActivityController<MainActivity> controller = Host.start();
		System.out.println("[host] game server stand-in at " + GameServer.address());
		step("MainActivity started, engine initialised on the GL thread", Host.awaitEngine("nativeInit", 10000));
		step("engine ticking", Host.awaitEngine("nativeProcess", 10000));

		WrapperUserDefined.Request_C(51, "Notice.php", "{\"Version\":\"" + WrapperUserDefined.getBundleVersion() + "\"}");
		step("server notice reached the engine", Host.awaitEngine("nativeCallJanssonParser", 15000));

		controller.pause();
		step("paused", Host.awaitEngine("nativePause", 10000));
		controller.resume();
		step("resumed", Host.awaitEngine("nativeResumeClet", 10000));

		controller.pause().stop().destroy();
		step("finished", Host.awaitEngine("nativeDone", 10000));
	}
}
