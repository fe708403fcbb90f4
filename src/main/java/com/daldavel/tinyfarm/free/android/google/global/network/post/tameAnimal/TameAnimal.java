/*
 * Turns a ReqTameAnimal packet into three string parameters for the TameAnimal script and passes
 * them to the inherited request, returning its boolean result.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.tameAnimal;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqTameAnimal;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class TameAnimal   extends ServerPost {

    private final String SUB_URL = "TameAnimal.php";

    public TameAnimal() {
        super();
    }

    public boolean request(ReqTameAnimal packet) {

        CustomParams param = new CustomParams();
        // Each int field becomes a decimal string, so user 42, tame 3 and love 10 give UserNo
        // "42", TameID "3" and UseLove "10"; a null packet throws NullPointerException here.
        param.put("UserNo", String.valueOf(packet.i32UserNo));
        param.put("TameID", String.valueOf(packet.i32TameID));
        param.put("UseLove", String.valueOf(packet.i32UseLove));

        return super.request(SUB_URL, param);
    }
}
