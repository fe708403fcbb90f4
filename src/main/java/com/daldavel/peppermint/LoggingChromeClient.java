/*
 * Chrome client holding a PeppermintDialog that copies each JavaScript console message, with its
 * line number, to the log under the "PeppermintDialog" tag.
 */
package com.daldavel.peppermint;

import android.webkit.WebChromeClient;

import com.daldavel.peppermint.util.L;

class LoggingChromeClient extends WebChromeClient
{
    final PeppermintDialog dialog;

    LoggingChromeClient(PeppermintDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID)
    {
        super.onConsoleMessage(message, lineNumber, sourceID);
        L.i("PeppermintDialog", "webview " + lineNumber + " : " + message);
    }
}
