/*
 * Sends a Graph API request for the given path through the open active Facebook session, with
 * parameters taken from JSON. An optional "method" parameter chooses POST or DELETE, ignoring
 * case; any other value, or none, means GET. The request carries a RequestCallback wrapping the
 * caller's callback and is run through RequestRunnable on the main activity's UI thread. request()
 * returns 0 once that is scheduled, or -9 when no session is open.
 */
package com.daldavel.peppermint.fb;

import android.os.Bundle;

import com.daldavel.peppermint.Peppermint;
import com.daldavel.peppermint.PeppermintCallback;
import com.daldavel.peppermint.util.L;
import com.daldavel.peppermint.util.Util;
import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Session;

import org.json.JSONObject;

public class PeppermintFBRequest {

	private static final String TAG = "PeppermintFBRequest";
	
	private Peppermint peppermint;
	
	public PeppermintFBRequest(Peppermint app) {
		peppermint = app;
		
	}
	
	public int request(String method, JSONObject paramsJSON, PeppermintCallback callback) {
		
		int error = 0;
		
		//params
		Bundle parameters = Util.getBundleFromJSONObject(paramsJSON);
		
		Session activeSession = Session.getActiveSession();
		if (activeSession != null && activeSession.isOpened()) {
									
			//HttpMethod
			HttpMethod httpMethod = HttpMethod.GET;
			
			String realMethod = "GET";
			// The "method" key stays in parameters and is sent along with them. Example: "post"
			// becomes "POST" and selects POST, while "put" falls back to GET.
			if(parameters.containsKey("method")) {
				realMethod = parameters.getString("method").toUpperCase();
			}
			
			L.i(TAG, "HttpMethod.POST.name() : " + HttpMethod.POST.name() + " method is " + realMethod);
			if (realMethod.equals(HttpMethod.POST.name()))
				httpMethod = HttpMethod.POST;
			else if (realMethod.equals(HttpMethod.DELETE.name()))
				httpMethod = HttpMethod.DELETE;
			
			L.i(TAG, "request method is " + httpMethod);
			//Request
			Request request = new Request(activeSession, method, parameters, httpMethod, new RequestCallback(this, callback));
			
			// Runs on the UI thread, so request() returns before the call completes.
			peppermint.getMainActivity().runOnUiThread(new RequestRunnable(this,request));
		
		}
		else {
			// no open session
			error = -9;
		}
		
		return error;
	}	
};
