/*
 * Runnable that shows a short toast reading "Error : " followed by the stored message, using the
 * context of the dialog behind the web view client.
 */
package com.daldavel.peppermint;

import android.widget.Toast;

class DialogErrorToast implements Runnable
{
    final PeppermintDialog.DialogWebViewClient parent;
    private final String message;

    DialogErrorToast(PeppermintDialog.DialogWebViewClient parent, String message)
    {
        this.parent = parent;
        this.message = message;
    }

    @Override
    public void run()
    {
        Toast.makeText(this.parent.dialog.context, "Error : " + this.message, 0).show();
    }
}
