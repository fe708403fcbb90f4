/*
 * Sends a list of building IDs to ShipsComplete.php through ServerPost, with the map number
 * appended after the indexed list fields.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.fish;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqCompleteShipList;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class CompleteFishListPost extends ServerPost
{


	private final String SUB_URL = "ShipsComplete.php";
	
	public CompleteFishListPost()
	{
		
	}

	public boolean request(ReqCompleteShipList info)
	{
		CustomParams params = new CustomParams();
		int listCount = info.i32Count;

		// Each dataID element is sent directly as the value, and only the first i32Count elements
		// are read. A count of 3 gives BuildingID_List[0] through BuildingID_List[2].
		for(int idx = 0; idx < listCount; idx++)
		{
			params.put("BuildingID_List[" + idx + "]", String.valueOf(info.dataID[idx]));
		}
		params.put("MapNo", String.valueOf(info.i32MapNo));

		return super.request(SUB_URL, params);
	}

    
}
