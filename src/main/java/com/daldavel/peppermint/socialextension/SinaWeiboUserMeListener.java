/*
 * Delivers the signed-in user's Sina Weibo profile to a callback as JSON built by the plugin's
 * userMeJsonForPlugin. A string response is converted with a true flag. A Weibo error or an I/O
 * failure is printed, and its localized message is converted with a false flag. A binary
 * completion is only logged.
 */
package com.daldavel.peppermint.socialextension;

import com.daldavel.peppermint.PeppermintCallback;
import com.daldavel.peppermint.util.L;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.json.JSONObject;

class SinaWeiboUserMeListener implements RequestListener {

	final PeppermintSinaWYXSocialPlugin plugin;
	
	/** The callback function. */
	private final PeppermintCallback callback;
	
	/** Constructor. */
	SinaWeiboUserMeListener(PeppermintSinaWYXSocialPlugin plugin, PeppermintCallback callback) {
		this.plugin = plugin;
		this.callback = callback;
	}
	
	/** Callback for user me on complete. */
	@Override
	public void onComplete(String response) {
		L.i("PeppermintSinaWYXSocialPlugin", "requestUserMeWithResponseCallback onComplete in!");
		L.i("PeppermintSinaWYXSocialPlugin", "onComplete response : " + response);
		
		// With a null callback, the response is logged but never converted.
		if (callback != null) {
			JSONObject owner = plugin.userMeJsonForPlugin(response, true);
			callback.run(owner);
		}
	}

	@Override
	public void onComplete4binary(ByteArrayOutputStream stream) {
		// Binary results produce no callback at all.
		L.i("PeppermintSinaWYXSocialPlugin", "requestUserMeWithResponseCallback onComplete4binary in!");
	}

	
	/** Callback for user me on error. */
	@Override
	public void onError(WeiboException e) {
		L.i("PeppermintSinaWYXSocialPlugin", "requestUserMeWithResponseCallback onError in!");
		e.printStackTrace();
		
		if (callback != null) {
			// The plugin receives the error's message rather than the exception, so only the
			// message text survives into the JSON.
			JSONObject resultDict = plugin.userMeJsonForPlugin(e.getLocalizedMessage(), false);
			callback.run(resultDict);
		}
	}

	
	/** Callback for user me on error. */
	@Override
	public void onIOException(IOException e) {
		L.i("PeppermintSinaWYXSocialPlugin", "requestUserMeWithResponseCallback onIOException in!");
		e.printStackTrace();
		
		if (callback != null) {
			// This is the same conversion as onError, so a callback can tell a network failure
			// from an API error only by the message text.
			JSONObject resultDict = plugin.userMeJsonForPlugin(e.getLocalizedMessage(), false);
			callback.run(resultDict);
		}
	}
}
