/*
 * A broadcast receiver whose onReceive ignores its context and intent, so deliveries have no
 * effect.
 */
package com.daldavel.tinyfarm.normal.freefull.google.global.android.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DownloadAlarmReciever 	extends BroadcastReceiver {

	@Override
	public void onReceive(Context arg0, Intent arg1) {
	}

}
