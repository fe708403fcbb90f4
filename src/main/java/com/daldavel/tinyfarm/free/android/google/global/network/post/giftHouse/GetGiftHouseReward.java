/*
 * Claims a gift house reward by posting the chosen gift level to GiftHouseReward.php as the "Lv"
 * parameter.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.giftHouse;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GetGiftHouseReward extends ServerPost {
	
	private final String SUB_URL = "GiftHouseReward.php";
	public GetGiftHouseReward() {
	}
	
	/**
	 * The level is sent as its decimal string, so 3 becomes "3"; no range check is made here.
	 */
	public boolean request(int i32GiftLv) {
		
		CustomParams params = new CustomParams();
		params.put("Lv", String.valueOf(i32GiftLv));
		return super.request(SUB_URL, params);
	}
}
