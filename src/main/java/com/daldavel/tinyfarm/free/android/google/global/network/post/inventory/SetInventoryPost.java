/*
 * Puts one item into the inventory by posting the packet's product number and map number to
 * SetInventory.php through the inherited ServerPost.request, which supplies the returned boolean.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.inventory;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqStoreInven;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class SetInventoryPost extends ServerPost {
	
	private final String SUB_URL 	= "SetInventory.php"; 

	public SetInventoryPost (){	}
	
	/**
	 * 함수명		: request 
	 * 함수설명	:인벤토리 넣기 
	 * @return				{@link Boolean} 
	 */
	public boolean request(ReqStoreInven packet) {

		CustomParams params = new CustomParams();
		// The server key is BuildingID, but its value is taken from i32ProductNo.
		params.put("BuildingID", 		String.valueOf(packet.i32ProductNo));
		params.put("MapNo", 			String.valueOf(packet.i32MapNo));	
		return super.request(SUB_URL, params);
	}
	
}
