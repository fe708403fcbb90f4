/*
 * Reports the signed-in user's Google+ profile to a callback as JSON. On a failed connection
 * result it sends an object holding the plugin's service name, the user-me action type, error code
 * 2003 and the connection's error code. On success, the object from userMeFromResult is sent
 * instead.
 */
package com.daldavel.peppermint.socialextension;

import com.daldavel.peppermint.PeppermintCallback;
import com.daldavel.peppermint.util.L;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.plus.PlusClient;
import com.google.android.gms.plus.model.people.Person;

import org.json.JSONException;
import org.json.JSONObject;

class GooglePlusPersonLoadedListener implements PlusClient.OnPersonLoadedListener {

	final PeppermintGooglePlusSocialPlugin plugin;
	
    /** The callback function. */
	private final PeppermintCallback callback;
    
    /**
     * Constructor.
     */
	GooglePlusPersonLoadedListener(PeppermintGooglePlusSocialPlugin plugin, PeppermintCallback callback) {
		this.plugin = plugin;
		this.callback = callback;
	}
	
	@Override
	public void onPersonLoaded(ConnectionResult result, Person person) {
		if (callback != null) {
			JSONObject responseDict = new JSONObject();

			// JSON put failures are only printed, so the callback still runs with whatever keys
			// were already set.
			try {
				responseDict.put("service", plugin.getServiceName());
				responseDict.put("type", PeppermintSocialAction.nameFromType(PeppermintSocialActionType.PeppermintSocialActionRequestUserMe));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			if (!result.isSuccess()) {
				try {
					responseDict.put("error_code", 2003);
					responseDict.put("error_msg", "ConnectionResult error : " + result.getErrorCode());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				// This replaces the object built above, so the service and type keys appear only
				// if userMeFromResult adds them itself.
				responseDict = plugin.userMeFromResult(person);
			}
			
			L.i("PeppermintGooglePlusSocialPlugin", "responseDict = " + responseDict.toString());
			callback.run(responseDict);
		}
	}
}
