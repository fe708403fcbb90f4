/*
 * Turns the outcomes of a Weibo SDK request into a PeppermintCallback call. Text responses and
 * errors both go through the plugin's appMessageJsonForPlugin, whose flag marks success (true) or
 * failure (false), and the resulting JSON is passed to the callback. With a null callback, every
 * outcome is only logged.
 */
package com.daldavel.peppermint.socialextension;

import com.daldavel.peppermint.PeppermintCallback;
import com.daldavel.peppermint.util.L;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.json.JSONObject;

class SinaWeiboRequestListener implements RequestListener {
	
    final PeppermintSinaWYXSocialPlugin plugin;
    private final PeppermintCallback callback;
	
    SinaWeiboRequestListener(PeppermintSinaWYXSocialPlugin plugin, PeppermintCallback callback) {
    	this.plugin     = plugin;
        this.callback   = callback;
	}
    
	@Override
	public void onComplete(String response) {
		L.i("PeppermintSinaWYXSocialPlugin", "sendAppInvitationWithParams onComplete in!");
        L.i("PeppermintSinaWYXSocialPlugin", "sendAppInvitationWithParams onComplete response : " + response);
        if( callback != null) {
        	// The raw response string is wrapped as a success payload.
        	JSONObject respData = plugin.appMessageJsonForPlugin(response, true);
        	callback.run(respData);
        }

	}

	@Override
	public void onComplete4binary(ByteArrayOutputStream responseOS) {
		// Binary responses are logged but never reach the callback.
		L.i("PeppermintSinaWYXSocialPlugin", "sendAppInvitationWithParams onComplete4binary in!");
	}

	@Override
	public void onError(WeiboException e) {
		L.i("PeppermintSinaWYXSocialPlugin", "sendAppInvitationWithParams onError in!");
		e.printStackTrace();
		if( callback != null) {
        	// The exception's localized message becomes the failure payload.
        	JSONObject respData = plugin.appMessageJsonForPlugin(e.getLocalizedMessage(), false);
        	callback.run(respData);
        }
		}

	@Override
	public void onIOException(IOException e) {
		L.i("PeppermintSinaWYXSocialPlugin", "sendAppInvitationWithParams onIOException in!");
		e.printStackTrace();
		if( callback != null) {
        	JSONObject respData = plugin.appMessageJsonForPlugin(e.getLocalizedMessage(), false);
        	callback.run(respData);
        }
	}
}
