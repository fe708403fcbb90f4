/*
 * Requests the hunter shop listing from HunterShop.php and passes null in place of a parameter
 * set.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.hunter;

import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class HunterShopPost extends ServerPost {
	
	private final String SUB_URL = "HunterShop.php";	
	public HunterShopPost() {
	}
	
	public boolean request() { 
		return super.request(SUB_URL, null);
	}
}
