/*
 * Sends a fish purchase request to BuyFishes.php through the shared ServerPost request, turning
 * the request packet's list into indexed form fields plus the map number.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.fish;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqBuyShipList;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class BuyFishListPost extends ServerPost
{

	private final String SUB_URL = "BuyFishes.php";
	
	public BuyFishListPost()
	{
		
	}

	public boolean request(ReqBuyShipList info)
	{
		CustomParams params = new CustomParams();
		int listCount = info.i32Count;

		// Only the first i32Count entries of dataID are read, so dataID must hold at least that
		// many. A count of 2 gives Building_List[0], FishNo_List[0], Building_List[1] and
		// FishNo_List[1]. A count of 0 sends only MapNo.
		for(int idx = 0; idx < listCount; idx++)
		{
			params.put("Building_List[" + idx + "]", String.valueOf(info.dataID[idx].i32BuildingID));
			params.put("FishNo_List[" + idx + "]", String.valueOf(info.dataID[idx].i32FishNo));
		}
		params.put("MapNo", String.valueOf(info.i32MapNo));

		return super.request(SUB_URL, params);
	}

}
