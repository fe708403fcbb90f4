/*
 * Callback that forwards whatever JSON it receives, unchanged, to the dialog's
 * receiveSocialFriends method.
 */
package com.daldavel.peppermint;

import org.json.JSONObject;

class FriendsCallback implements PeppermintCallback {
    final PeppermintDialog dialog;

    FriendsCallback(PeppermintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run(JSONObject json) {
        this.dialog.receiveSocialFriends(json);
    }
}
