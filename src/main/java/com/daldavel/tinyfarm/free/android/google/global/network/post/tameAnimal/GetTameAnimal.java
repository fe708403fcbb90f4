/*
 * Passes the given user number as the single UserNo parameter, so 42 goes out as "42", to the
 * GetTameAnimal script through the inherited request and returns its result.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.tameAnimal;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GetTameAnimal  extends ServerPost {

    private final String SUB_URL = "GetTameAnimal.php";

    public GetTameAnimal() {
        super();
    }

    public boolean request(int i32UserNo) {
        CustomParams param = new CustomParams("UserNo", String.valueOf(i32UserNo));

        return super.request(SUB_URL, param);
    }
}
