/*
 * Calls the inherited request for the BuyTameAnimal script with null parameters, so no user or
 * animal number goes out from this class, and returns its result.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.tameAnimal;

import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class BuyTameAnimal  extends ServerPost {
    private final String SUB_URL = "BuyTameAnimal.php";

    public BuyTameAnimal() {
        super();
    }

    public boolean request() {

        return super.request(SUB_URL, null);
    }
}
