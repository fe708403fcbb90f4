/*
 * Receives a loaded list of Google+ people and converts it with the plugin's
 * invitationListJsonForPlugin. The resulting JSON goes to the stored callback. The next-page token
 * is not used.
 */
package com.daldavel.peppermint.socialextension;

import com.daldavel.peppermint.PeppermintCallback;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.plus.PlusClient;
import com.google.android.gms.plus.model.people.PersonBuffer;

import org.json.JSONObject;

class GooglePlusInvitationLoadedListener implements PlusClient.OnPeopleLoadedListener {

	final PeppermintGooglePlusSocialPlugin plugin;
	
    /** The callback function. */
	private final PeppermintCallback callback;
	
	/**
	 * Constructor.
	 */
	GooglePlusInvitationLoadedListener(PeppermintGooglePlusSocialPlugin plugin, PeppermintCallback callback) {
		this.plugin = plugin;
		this.callback = callback;
	}
	
	@Override
	public void onPeopleLoaded(ConnectionResult result, PersonBuffer personBuffer, String nextPageToken) {
		// A null callback skips the conversion entirely, so nothing is reported for this load.
		if (callback != null) {
			JSONObject invitationDict = plugin.invitationListJsonForPlugin(result, personBuffer);
			callback.run(invitationDict);
		}
	}
}
