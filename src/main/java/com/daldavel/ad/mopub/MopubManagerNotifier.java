/*
 * Adds onMopubResultInUi, taking an int result, to MopubManagerCallback.
 */
package com.daldavel.ad.mopub;

public interface MopubManagerNotifier extends MopubManagerCallback {
    void onMopubResultInUi(int res);
}
