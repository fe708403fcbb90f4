/*
 * Stand-in for the hub's sign-in service (WebSSOHandler), a sign-in service that is not rebuilt.
 * It keeps the game accounts made on this device and answers a sign-in request by logging it.
 */
package com.daldavel.wrapper;

import android.app.Activity;
import android.util.Log;

public class WebSSOHandler {

	private static WebSSOHandler webSSOHandler = new WebSSOHandler();

	private int numOfAccounts = 0;
	private int lastAuthType = -1;

	public static WebSSOHandler getInstance() {
		return webSSOHandler;
	}

	public int getNumOfAccounts() {
		return numOfAccounts;
	}

	public void setNewGameAccount() {
		numOfAccounts++;
		Log.d("WebSSO", "new game account " + numOfAccounts);
	}

	public void AuthRequest(Activity activity, int authType) {
		lastAuthType = authType;
		Log.d("WebSSO", "sign-in request " + authType + " from " + activity.getPackageName());
	}

	/** The type of the last sign-in request, -1 before any. */
	public int getLastAuthType() {
		return lastAuthType;
	}
}
