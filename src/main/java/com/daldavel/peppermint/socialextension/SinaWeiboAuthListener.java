/*
 * Receives the outcome of the Sina Weibo OAuth login and feeds it back into the plugin. On
 * completion it stores the uid and a token built from the returned bundle, saves the token only if
 * its session is valid, then calls doWork. A cancel or either kind of error goes to the plugin's
 * cancel or error handler.
 */
package com.daldavel.peppermint.socialextension;

import android.os.Bundle;

import com.daldavel.peppermint.util.L;
import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.WeiboAuthListener;
import com.weibo.sdk.android.WeiboDialogError;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.util.AccessTokenKeeper;

class SinaWeiboAuthListener implements WeiboAuthListener {

	final PeppermintSinaWYXSocialPlugin plugin;
	
	SinaWeiboAuthListener(PeppermintSinaWYXSocialPlugin plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public void onCancel() {
		L.i("PeppermintSinaWYXSocialPlugin", "connect onCancel in!");
		plugin.handleAuthCancel(new Exception("User canceled log in."));
		
	}

	@Override
	public void onComplete(Bundle values) {
		L.i("PeppermintSinaWYXSocialPlugin", "connect onComplete in!");
		L.i("PeppermintSinaWYXSocialPlugin", "connect onComplete values : " + values);
		
		String token = values.getString("access_token");
		String expires_in = values.getString("expires_in");
		String userId = values.getString("uid");
		// A missing uid leaves the plugin's previous userId in place, and a non-numeric uid makes
		// Long.valueOf throw NumberFormatException.
		if (userId != null)
			plugin.userId = Long.valueOf(userId);
		
		plugin.accessToken = new Oauth2AccessToken(token, expires_in);
		if (plugin.accessToken.isSessionValid()) {
			AccessTokenKeeper.keepAccessToken(PeppermintSocialManager.getPeppermint().getMainActivity(), plugin.accessToken);
		}
		
		// doWork runs whether or not the token is valid, because only saving the token depends on
		// isSessionValid.
		plugin.doWork();
	}

	@Override
	public void onError(WeiboDialogError e) {
		L.i("PeppermintSinaWYXSocialPlugin", "connect onError in!");
		plugin.handleAuthError(new Exception(e.getLocalizedMessage()));
	}

	@Override
	public void onWeiboException(WeiboException e) {
		L.i("PeppermintSinaWYXSocialPlugin", "connect onWeiboException in!");
		plugin.handleAuthError(e);
	}
}
