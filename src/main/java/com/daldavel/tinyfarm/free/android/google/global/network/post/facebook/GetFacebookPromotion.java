/*
 * Claims a Facebook promotion reward by copying a ReqFacebookPromotion's hash, type and four
 * counts into form parameters and posting them to FacebookPromotion.php.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.facebook;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqFacebookPromotion;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GetFacebookPromotion extends ServerPost{
	private final String SUB_URL = "FacebookPromotion.php";
	
	public GetFacebookPromotion(){
	}
	
	/**
	 * data must be non-null because its fields are read directly.
	 */
	public boolean request(ReqFacebookPromotion data){
		CustomParams para = new CustomParams();
		// strHash is sent unchanged as RewardCode, and the integer fields are sent as decimal
		// text.
		para.put("RewardCode", data.strHash);
		para.put("Type", String.valueOf(data.i32Type));
		
		para.put("Love", String.valueOf(data.i32Love));
		para.put("Egg", String.valueOf(data.i32Egg));
		para.put("Coin", String.valueOf(data.i32Coin));
		para.put("Count", String.valueOf(data.i32Count));

		return super.request(SUB_URL, para);
	}
}
