/*
 * Runnable that shows an "Application does not exist." toast using the context of the dialog it
 * was built with.
 */
package com.daldavel.peppermint;

import android.widget.Toast;

class NoApplicationToast implements Runnable {
    final PeppermintDialog dialog;

    NoApplicationToast(PeppermintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        Toast.makeText(this.dialog.getContext(), "Application does not exist.", 1000).show();
    }
}
