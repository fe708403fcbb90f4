/*
 * Reports a batch of finished buildings to BuildingsComplete.php. Each building ID is sent as an
 * indexed field, and one MapNo covers the whole batch.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.building;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqCompleteBuildingList;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class BuildingsCompletePost extends ServerPost {
	private final String SUB_URL= "BuildingsComplete.php";
	
	public BuildingsCompletePost() {}
	
	public boolean request(ReqCompleteBuildingList completeList) {
		CustomParams params = new CustomParams();
		
		// This loop walks the full dataID array rather than a separate count. An empty array sends
		// only MapNo, and three IDs produce BuildingID[0] through BuildingID[2].
		for(int i=0;i<completeList.dataID.length;i++)
		{
			params.put("BuildingID[" + i + "]", String.valueOf(completeList.dataID[i]));
		}
		
		params.put("MapNo", String.valueOf(completeList.i32MapNo));
		
		return super.request(SUB_URL, params);
	}
}
