/*
 * Asks UpdateHunterShop.php to refresh the hunter shop for one map.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.hunter;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqHunter;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class UpdateHunterShopPost extends ServerPost {
	private final String SUB_URL = "UpdateHunterShop.php";
	
	public UpdateHunterShopPost()
	{
	}
	
	/**
	 * A whole ReqHunter is passed, but only i32MapNo is read, so the packet's other fields have no
	 * effect on this request.
	 */
	public boolean request(ReqHunter hunter)
	{
		CustomParams params = new CustomParams();
		
		params.put("MapNo", String.valueOf(hunter.i32MapNo));
		
		return super.request(SUB_URL, params);
	}
}
