/*
 * Posts a building ID and a map number to UseCashShip.php through ServerPost, and leaves success
 * handling to the parent class.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.fish;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqShip;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

import org.json.JSONException;
import org.json.JSONObject;

public class UseCashShip extends ServerPost
{

	private final String SUB_URL = "UseCashShip.php";
	
	public UseCashShip()
	{
		
	}

	public boolean request(ReqShip info)
	{
		CustomParams params = new CustomParams();
		// Both ints are sent as decimal strings. For example, a building ID of 12 on map 3 sends
		// BuildingID=12 and MapNo=3.
		params.put("BuildingID", String.valueOf(info.i32BuildingID));
		params.put("MapNo", String.valueOf(info.i32MapNo));

		return super.request(SUB_URL, params);
	}

	@Override
	protected void success(JSONObject successMsg)
		throws JSONException
	{
		super.success(successMsg);
	}


}
