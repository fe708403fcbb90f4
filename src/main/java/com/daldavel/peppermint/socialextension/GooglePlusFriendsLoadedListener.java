/*
 * Receives a loaded page of Google+ people and passes it, with the connection result, to the
 * plugin's friendsJsonForPlugin. The resulting JSON goes to the stored callback. The next-page
 * token is not used here.
 */
package com.daldavel.peppermint.socialextension;

import com.daldavel.peppermint.PeppermintCallback;
import com.daldavel.peppermint.util.L;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.plus.PlusClient;
import com.google.android.gms.plus.model.people.PersonBuffer;

import org.json.JSONObject;

class GooglePlusFriendsLoadedListener implements PlusClient.OnPeopleLoadedListener {

	final PeppermintGooglePlusSocialPlugin plugin;
	
    /** The callback function. */
	private final PeppermintCallback callback;
    
    /**
     * Constructor.
     */
	GooglePlusFriendsLoadedListener(PeppermintGooglePlusSocialPlugin plugin, PeppermintCallback callback) {
		this.plugin = plugin;
		this.callback = callback;
	}
	
	@Override
	public void onPeopleLoaded(ConnectionResult result, PersonBuffer personBuffer, String nextPageToken) {
		L.i("PeppermintGooglePlusSocialPlugin", "requestFriendsWithResponseCallback onPeopleLoaded");
		// With a null callback, the people buffer is never converted and nothing is reported.
		if (callback != null) {
			// The plugin is passed both as the receiver and as the first argument.
			JSONObject friendDict = plugin.friendsJsonForPlugin(plugin, result, personBuffer);
			callback.run(friendDict);
		}
	}
}
