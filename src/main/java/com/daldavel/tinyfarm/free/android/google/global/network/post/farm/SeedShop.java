/*
 * Requests seed shop data from SeedShop.php without sending any fields.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.farm;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class SeedShop extends ServerPost {
	private final String SUB_URL = "SeedShop.php";
	
	public SeedShop() {}
	
	public boolean request() {
		// Passes an empty CustomParams, whereas GetDailyBonus passes null.
		CustomParams params = new CustomParams();
		return super.request(SUB_URL, params);
	}
}
