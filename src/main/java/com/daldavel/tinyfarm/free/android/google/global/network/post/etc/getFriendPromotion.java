/*
 * Claims a friend-promotion reward by copying each field of a ReqPromotionReward into a form
 * parameter and posting them to FriendPromotion.php, returning the base request's boolean.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.etc;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqPromotionReward;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class getFriendPromotion extends ServerPost{
	private final String SUB_URL = "FriendPromotion.php";
	
	public getFriendPromotion(){
	}
	
	/**
	 * data must be non-null because its fields are read directly.
	 */
	public boolean request(ReqPromotionReward data){
		CustomParams para = new CustomParams();
		// md5str goes out unchanged as RewardCode, and each numeric amount below is sent as a
		// decimal string.
		para.put("RewardCode", data.md5str);
		para.put("Cash", String.valueOf(data.i32Cash));
		para.put("Gold", String.valueOf(data.i32Gold));
		para.put("Love", String.valueOf(data.i32Love));
		para.put("Exp", String.valueOf(data.i32Exp));
		para.put("AppNo", String.valueOf(data.i32AppNo));
		
		return super.request(SUB_URL, para);
	}
}
