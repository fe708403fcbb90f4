/*
 * Moves or flips an existing building by posting its ID, position, flip flag and map number to
 * SetBuildingPos.php. After a successful reply it also sets the native network state to the
 * receive value.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.building;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.BuyBuilding;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

import org.json.JSONException;
import org.json.JSONObject;

public class SetBuildingPosPost extends ServerPost{
	private final String SUB_URL = "SetBuildingPos.php";
	
	public SetBuildingPosPost() {};
	
	/**
	 * This reuses the BuyBuilding packet but sends i32BuildingID instead of i32BuildingNo, so the
	 * packet must carry the ID of the placed building.
	 */
	public boolean request(BuyBuilding data) {
		CustomParams params = new CustomParams();
		params.put("BuildingID",String.valueOf(data.i32BuildingID));
		params.put("PosX", String.valueOf(data.i32PosiX));
		params.put("PosY", String.valueOf(data.i32PosiY));
		params.put("Reverse", String.valueOf((int) data.cFlip));
		params.put("MapNo", String.valueOf(data.i32MapNo));
		
		return super.request(SUB_URL, params);
	}
	
	/**
	 * The base success handling runs first, and only then is the order number of NET_STATE_RECEIVE
	 * passed to the native call, so the state changes after ServerPost has processed the result.
	 */
	@Override
	protected void success(JSONObject result) throws JSONException {
		super.success(result);
		nativeSetNetworkState(GlobalVariables.NET_STATE.NET_STATE_RECEIVE.getOrder());
	}
}
