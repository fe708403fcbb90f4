/*
 * Callback that logs the JSON it receives under HubBridge's tag, then passes the object itself,
 * with the stored callback id and tag, to HubBridge.HubCallbackWithJSON.
 */
package com.daldavel.peppermint;

import com.daldavel.peppermint.util.L;

import org.json.JSONObject;

class HubJsonCallback
  implements PeppermintCallback
{
  private final int callbackId;
  private final int callbackTag;

  HubJsonCallback(int callbackId, int callbackTag)
  {
    this.callbackId = callbackId;
    this.callbackTag = callbackTag;
  }

  @Override
  public void run(JSONObject jsonObject)
  {
    L.i(HubBridge.TAG, "getCallbackNative HubCallbackWithJSON with " + jsonObject.toString());
    HubBridge.HubCallbackWithJSON(jsonObject, this.callbackId, this.callbackTag);
  }
}
