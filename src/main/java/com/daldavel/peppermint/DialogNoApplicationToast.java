/*
 * Runnable that shows an "Application does not exist." toast, using the context of the dialog
 * reached through the web view client.
 */
package com.daldavel.peppermint;

import android.widget.Toast;

class DialogNoApplicationToast implements Runnable
{
    final PeppermintDialog.DialogWebViewClient parent;

    DialogNoApplicationToast(PeppermintDialog.DialogWebViewClient parent)
    {
        this.parent = parent;
    }

    @Override
    public void run()
    {
        Toast.makeText(this.parent.dialog.getContext(), "Application does not exist.", 1000).show();
    }
}
