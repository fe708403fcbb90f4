/*
 * Places an inventory item on the map by posting its product number, position, flip flag and map
 * number to UseInventory.php through the inherited ServerPost.request, returning its boolean
 * result.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.inventory;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.UseInven;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class UseInventoryPost extends ServerPost {
	private final String SUB_URL 	= "UseInventory.php"; 

	public UseInventoryPost (){	}
	
	/**
	 * 함수명		: request 
	 * 함수설명	: 사용할 인벤토리
	 * @return				{@link Boolean} 
	 */
	public boolean request(UseInven packet) {

		CustomParams params = new CustomParams();
		params.put("ProductNo", 		String.valueOf(packet.i32ProductNo));
		params.put("PosX", 				String.valueOf(packet.i32PosiX));
		params.put("PosY", 				String.valueOf(packet.i32PosiY));	
		// cFlip is cast to int so the flag goes out as a numeric string, for example 1 becomes
		// "1", rather than as a character.
		params.put("Reverse", 			String.valueOf((int) packet.cFlip));	
		params.put("MapNo", 			String.valueOf(packet.i32MapNo));	
		return super.request(SUB_URL, params);
	}
}
