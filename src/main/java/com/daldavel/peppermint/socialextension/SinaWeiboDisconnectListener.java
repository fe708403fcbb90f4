/*
 * Handles the reply to a Sina Weibo disconnect request. The saved access token is cleared through
 * AccessTokenKeeper only when the reply parses as JSON whose "result" field reads "true". Empty
 * replies, parse failures, Weibo errors and I/O failures are only logged and leave the token
 * saved.
 */
package com.daldavel.peppermint.socialextension;

import android.text.TextUtils;

import com.daldavel.peppermint.util.L;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;
import com.weibo.sdk.android.util.AccessTokenKeeper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class SinaWeiboDisconnectListener implements RequestListener {

	final PeppermintSinaWYXSocialPlugin plugin;
	
	SinaWeiboDisconnectListener(PeppermintSinaWYXSocialPlugin plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public void onComplete(String response) {
		L.i("PeppermintSinaWYXSocialPlugin", "disconnect onComplete in!");
		L.i("PeppermintSinaWYXSocialPlugin", "disconnect onComplete response : " + response);
		
		if (!TextUtils.isEmpty(response)) {
			try {
				JSONObject json = new JSONObject(response);
				// getString throws JSONException when the key is absent, and that exception is
				// caught below, so a reply without "result" also keeps the token.
				String result = json.getString("result");
				if ("true".equals(result)) {
					// Only the saved copy is cleared, and plugin.accessToken is not changed here.
					AccessTokenKeeper.clear(PeppermintSocialManager.getPeppermint().getMainActivity());
				}
			} catch (JSONException e) {
				L.i("PeppermintSinaWYXSocialPlugin", "disconnect onComplete JSONException occured!");
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onComplete4binary(ByteArrayOutputStream stream) {
		L.i("PeppermintSinaWYXSocialPlugin", "disconnect onComplete4binary in!");
	}

	@Override
	public void onError(WeiboException e) {
		L.i("PeppermintSinaWYXSocialPlugin", "disconnect onError in!");
		// No error is passed back to the plugin, so a failed disconnect goes unreported apart from
		// the log.
		e.printStackTrace();
	}

	@Override
	public void onIOException(IOException e) {
		L.i("PeppermintSinaWYXSocialPlugin", "disconnect onIOException in!");
		e.printStackTrace();
	}
}
