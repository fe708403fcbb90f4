/*
 * Turns the outcome of a Sina Weibo request into JSON for a callback, using the plugin's
 * appAcitivityJsonForPlugin. A completed string response is passed with a true flag. A Weibo error
 * or an I/O failure passes its localized message with a false flag instead. Binary completions are
 * only logged and never reach the callback.
 */
package com.daldavel.peppermint.socialextension;

import com.daldavel.peppermint.PeppermintCallback;
import com.daldavel.peppermint.util.L;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.json.JSONObject;

class SinaWeiboAppActivityListener implements RequestListener {
	
	final PeppermintSinaWYXSocialPlugin plugin;
	
	/** The callback function. */
	private final PeppermintCallback callback;
    
    /** Constructor. */
	SinaWeiboAppActivityListener(PeppermintSinaWYXSocialPlugin plugin, PeppermintCallback callback) {
		this.plugin = plugin;
		this.callback = callback;
	}
	
	@Override
	public void onComplete(String response) {
		L.i("PeppermintSinaWYXSocialPlugin", "onComplete in!");
		L.i("PeppermintSinaWYXSocialPlugin", "onComplete response : " + response);
		if (callback != null) {
			// The response string is handed over as received, and the plugin decides how to read
			// it.
			JSONObject invitation = plugin.appAcitivityJsonForPlugin(response, true);
			callback.run(invitation);
		}
	}

	@Override
	public void onComplete4binary(ByteArrayOutputStream stream) {
		// Binary results are not converted, so a caller waiting on the callback gets nothing for
		// them.
		L.i("PeppermintSinaWYXSocialPlugin", "onComplete4binary in!");
	}

	@Override
	public void onError(WeiboException e) {
		L.i("PeppermintSinaWYXSocialPlugin", "onError in!");
		L.i("PeppermintSinaWYXSocialPlugin", "onError e : " + e.getLocalizedMessage());
		// Errors go through the same plugin method as successes and differ only by the false flag,
		// so the callback receives JSON rather than the exception.
		if (callback != null) {
			JSONObject invitation = plugin.appAcitivityJsonForPlugin(e.getLocalizedMessage(), false);
			callback.run(invitation);
		}
	}

	@Override
	public void onIOException(IOException e) {
		L.i("PeppermintSinaWYXSocialPlugin", "onIOException in!");
		L.i("PeppermintSinaWYXSocialPlugin", "onIOException e : " + e.getLocalizedMessage());
		if (callback != null) {
			// This is the same conversion as onError, so the callback can tell an I/O failure from
			// an API error only by the message text.
			JSONObject invitation = plugin.appAcitivityJsonForPlugin(e.getLocalizedMessage(), false);
			callback.run(invitation);
		}
	}
}
