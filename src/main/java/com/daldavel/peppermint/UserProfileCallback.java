/*
 * Callback that, when built with restoreCookies set, first has the dialog restore its cookies,
 * then passes the received JSON to the dialog's receiveSocialUserProfile method.
 */
package com.daldavel.peppermint;

import org.json.JSONObject;

class UserProfileCallback
  implements PeppermintCallback
{
  final PeppermintDialog dialog;
  private final boolean restoreCookies;

  UserProfileCallback(PeppermintDialog dialog, boolean restoreCookies)
  {
    this.dialog = dialog;
    this.restoreCookies = restoreCookies;
  }

  @Override
  public void run(JSONObject json)
  {
    if (this.restoreCookies)
      this.dialog.restoreCookies();
    this.dialog.receiveSocialUserProfile(json);
  }
}
