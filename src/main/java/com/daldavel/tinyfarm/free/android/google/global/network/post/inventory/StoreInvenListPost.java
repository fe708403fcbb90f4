/*
 * Saves a batch of inventory items for one map in a single call to SetInventorys.php, turning the
 * packet's parallel ID and number arrays into indexed form fields plus one MapNo field.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.inventory;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.StoreInvenList;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class StoreInvenListPost extends ServerPost {
	
	private final String SUB_URL 	= "SetInventorys.php"; 

	public StoreInvenListPost (){	}
	
	
	/**
	 * 함수명		: request 
	 * 함수설명	: 맵 이동에 따른 인벤토리 저장 
	 * @return				{@link Boolean} 
	 */
	public boolean request(StoreInvenList packet) {
		
		CustomParams params = new CustomParams();
		
		// Only the first i32Count entries are sent, so pIDList and pNoList must each hold at least
		// that many or indexing throws. A count of 2 gives ProductID_List[0], ProductNo_List[0],
		// ProductID_List[1] and ProductNo_List[1], and a count of zero sends MapNo alone.
		for (int i = 0; i < packet.i32Count; i++) {
			String stritem 	= "ProductID_List[" + i + "]";	
			String strno 	= "ProductNo_List[" + i + "]";
			
			params.put(stritem, 	String.valueOf(packet.pIDList[i]));
			params.put(strno, 		String.valueOf(packet.pNoList[i]));
		}
		params.put("MapNo", 			String.valueOf(packet.mapNo));	
		return super.request(SUB_URL, params);
	}
	
}
