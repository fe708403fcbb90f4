/*
 * Runnable that turns a JSON result into a string and sends it to HubBridge.hubCallbackWithJSON
 * with the stored callback id and tag.
 */
package com.daldavel.peppermint;

import org.json.JSONObject;

class HubCallbackRunnable
  implements Runnable
{
  private final JSONObject json;
  private final int callbackId;
  private final int callbackTag;

  HubCallbackRunnable(JSONObject jsonObject, int callbackId, int callbackTag)
  {
    this.json = jsonObject;
    this.callbackId = callbackId;
    this.callbackTag = callbackTag;
  }

  @Override
  public void run()
  {
    String str;
    // A null result is sent as an empty object, "{}".
    if (this.json != null)
      str = this.json.toString();
    else
      str = new JSONObject().toString();
    // With a callback id of 0, the string is built but nothing is sent.
    if (this.callbackId != 0)
      HubBridge.hubCallbackWithJSON(str, this.callbackId, this.callbackTag);
  }
}
