/*
 * Turns cancellation of a Google Play services error dialog into an auth cancel on the owning
 * plugin, putting the dialog's connection error code into the exception message.
 */
package com.daldavel.peppermint.socialextension;

import android.content.DialogInterface;

import com.daldavel.peppermint.util.L;

class GooglePlusAuthCancelListener implements DialogInterface.OnCancelListener {

	final PeppermintGooglePlusSocialPlugin plugin;
	
	/**
	 * This value is used only to build the text of the cancel exception.
	 */
	private final int errorCode;
	
	GooglePlusAuthCancelListener(PeppermintGooglePlusSocialPlugin plugin, int errorCode) {
		this.plugin = plugin;
		this.errorCode = errorCode;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		L.i("PeppermintGooglePlusSocialPlugin", "GooglePlayServicesUtil.getErrorDialog onCancel in!");
		plugin.handleAuthCancel(new Exception("ConnectionResult error code : " + String.valueOf(errorCode)));
	}
}
