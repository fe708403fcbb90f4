/*
 * Requests the inventory of one map by posting its number as the MapNo parameter to
 * GetInventory.php through the inherited request(), and returns that call's boolean result.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.inventory;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GetInvenPost extends ServerPost {
	
	private final String SUB_URL 	= "GetInventory.php"; 

	public GetInvenPost (){	}
	
	/**
	 * 함수명		: request 
	 * 함수설명	: 가져올 인벤토리
	 * @return				{@link Boolean} 
	 */
	public boolean request(int mapno) {

		CustomParams params = new CustomParams();
		params.put("MapNo", 		String.valueOf(mapno));				
		return super.request(SUB_URL, params);
	}
	
}
