/*
 * Requests the gift house data from GetGiftHouse.php and passes null in place of a parameter set.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.giftHouse;

import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GetGiftHouse extends ServerPost {
	
	private final String SUB_URL = "GetGiftHouse.php";
	public GetGiftHouse() {
	}
	
	public boolean request() { 
		return super.request(SUB_URL, null);
	}
}
