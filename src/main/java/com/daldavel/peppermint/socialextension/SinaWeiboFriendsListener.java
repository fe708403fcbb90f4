/*
 * Delivers the result of a Sina Weibo friends request to a callback as JSON built by the plugin's
 * friendsJsonForPlugin. A completed string response is passed with a true flag. A Weibo error or
 * an I/O failure passes its localized message with a false flag. Binary completions are only
 * logged and produce no callback.
 */
package com.daldavel.peppermint.socialextension;

import com.daldavel.peppermint.PeppermintCallback;
import com.daldavel.peppermint.util.L;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.json.JSONObject;

class SinaWeiboFriendsListener implements RequestListener {

	final PeppermintSinaWYXSocialPlugin plugin;
	
    /** The callback function. */
	private final PeppermintCallback callback;
    
    /**
     * Constructor.
     */
	SinaWeiboFriendsListener(PeppermintSinaWYXSocialPlugin plugin, PeppermintCallback callback) {
		this.plugin = plugin;
		this.callback = callback;
	}
	
	@Override
	public void onComplete(String response) {
		L.i("PeppermintSinaWYXSocialPlugin", "requestFriendsWithResponseCallback onComplete4binary in!");
		L.i("PeppermintSinaWYXSocialPlugin", "requestFriendsWithResponseCallback onComplete4binary response : " + response);
		if (callback != null) {
			// The response string is handed over as received, and the plugin decides how to read
			// it.
			JSONObject result = plugin.friendsJsonForPlugin(response, true);
			callback.run(result);
		}
	}

	@Override
	public void onComplete4binary(ByteArrayOutputStream stream) {
		// Binary results are never forwarded, so a caller waiting on the callback gets nothing for
		// them.
		L.i("PeppermintSinaWYXSocialPlugin", "requestFriendsWithResponseCallback onComplete4binary in!");
	}

	@Override
	public void onError(WeiboException e) {
		L.i("PeppermintSinaWYXSocialPlugin", "requestFriendsWithResponseCallback onError in!");
		e.printStackTrace();
		// Failures reach the callback through the same conversion as successes and are told apart
		// only by the false flag, so callers see JSON rather than an exception.
		if (callback != null) {
			JSONObject result = plugin.friendsJsonForPlugin(e.getLocalizedMessage(), false);
			callback.run(result);
		}
	}

	@Override
	public void onIOException(IOException e) {
		L.i("PeppermintSinaWYXSocialPlugin", "requestFriendsWithResponseCallback onIOException in!");
		e.printStackTrace();
		// This is the same conversion as onError, so the callback can tell an I/O failure from an
		// API error only by the message text.
		if (callback != null) {
			JSONObject result = plugin.friendsJsonForPlugin(e.getLocalizedMessage(), false);
			callback.run(result);
		}
	}
}
