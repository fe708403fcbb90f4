/*
 * Stand-in for Google Cloud Messaging's client library (com.google.android.gcm), which no registry serves.
 * Only the member the game calls: the registration id kept in the app's GCM preferences, "" before registration.
 */
package com.google.android.gcm;

import android.content.Context;

public final class GCMRegistrar {

	static final String PREFERENCES = "com.google.android.gcm";
	static final String PROPERTY_REG_ID = "regId";

	private GCMRegistrar() {}

	public static String getRegistrationId(Context context) {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(PROPERTY_REG_ID, "");
	}
}
