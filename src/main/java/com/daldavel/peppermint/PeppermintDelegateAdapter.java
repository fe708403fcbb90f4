/*
 * Delegate that keeps the Peppermint instance's state in step with dialog events: it clears the
 * stored dialog on dismiss, stores the token on login, and on logout disconnects the social
 * plugins, clears the token and syncs cookies.
 */
package com.daldavel.peppermint;

import android.webkit.CookieSyncManager;

import com.daldavel.peppermint.socialextension.PeppermintSocialManager;
import com.daldavel.peppermint.socialextension.PeppermintSocialPlugin;
import com.daldavel.peppermint.util.L;

import java.util.HashMap;

class PeppermintDelegateAdapter
  implements PeppermintDelegate
{
  final Peppermint peppermint;

  PeppermintDelegateAdapter(Peppermint peppermint)
  {
    this.peppermint = peppermint;
  }

  @Override
  public void dialogDidDismiss(PeppermintDialog dialog)
  {
    L.i("Peppermint", "delegate dialogDidDismiss");
    this.peppermint.dialog = null;
  }

  @Override
  public void dialogDidLoginSuccess(PeppermintAuthToken token)
  {
    L.i("Peppermint", "delegate dialogDidLoginSuccess");
    this.peppermint.authToken = token;
  }

  @Override
  public void dialogDidLogout()
  {
    L.i("Peppermint", "delegate dialogDidLogout");
    // Each plugin is looked up by key and disconnected only if it is registered, so a missing
    // provider is skipped instead of causing a null dereference.
    HashMap<String, PeppermintSocialPlugin> plugins = PeppermintSocialManager.sharedInstance().getPlugins();
    PeppermintSocialPlugin facebookPlugin = plugins.get("facebook");
    PeppermintSocialPlugin googlePlusPlugin = plugins.get("googleplus");
    PeppermintSocialPlugin sinaWeiboPlugin = plugins.get("sinaweibo");
    if (facebookPlugin != null)
      facebookPlugin.disconnect();
    if (googlePlusPlugin != null)
      googlePlusPlugin.disconnect();
    if (sinaWeiboPlugin != null)
      sinaWeiboPlugin.disconnect();
    this.peppermint.authToken = null;
    // Writes the web view's in-memory cookie state to persistent storage once the session has been
    // ended.
    CookieSyncManager.getInstance().sync();
  }
}
