/*
 * Calls the inherited request for the LeaveTameAnimal script with null parameters, so no user or
 * animal number is sent from here, and returns its result.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.tameAnimal;

import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class LeaveTameAnimal   extends ServerPost {

    private final String SUB_URL = "LeaveTameAnimal.php";

    public LeaveTameAnimal() {
        super();
    }

    public boolean request() {

        return super.request(SUB_URL, null);
    }
}
