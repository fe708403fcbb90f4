/*
 * Requests the TameAnimalData script through the inherited request with null parameters, since
 * nothing varies between calls, and returns its boolean result.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.tameAnimal;

import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GetTameAnimalData   extends ServerPost {

    private final String SUB_URL = "TameAnimalData.php";

    public GetTameAnimalData() {
        super();
    }

    public boolean request() {

        return super.request(SUB_URL, null);
    }
}
