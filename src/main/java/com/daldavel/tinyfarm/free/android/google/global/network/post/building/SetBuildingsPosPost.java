/*
 * Uploads new positions for a batch of buildings on one map to SetBuildingsPos.php. On success it
 * runs the base handling and then marks the native network state as received. On failure it does
 * nothing.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.building;

import android.util.Log;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.MoveBuildingList;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

import org.json.JSONException;
import org.json.JSONObject;

public class SetBuildingsPosPost extends ServerPost {
	private final String SUB_URL = "SetBuildingsPos.php";
	
	public SetBuildingsPosPost() {}
	
	public boolean request(MoveBuildingList buildingPosData) {
		CustomParams params = new CustomParams();
		
		// The loop runs i32Count times, so dataID must hold at least that many entries or indexing
		// throws.
		for (int i = 0; i < buildingPosData.i32Count; i++){
			Log.d("TEST","SetPosition");
			// Each key carries its index, so a count of 2 sends BuildingID[0] and BuildingID[1],
			// with matching PosX, PosY and Reverse keys per index.
			params.put("BuildingID[" + i + "]", String.valueOf(buildingPosData.dataID[i].i32ID));
			params.put("PosX[" + i + "]", String.valueOf(buildingPosData.dataID[i].i32PosiX));
			params.put("PosY[" + i + "]", String.valueOf(buildingPosData.dataID[i].i32PosiY));
			// The cFlip value is sent as text under Reverse.
			params.put("Reverse[" + i + "]", String.valueOf(buildingPosData.dataID[i].cFlip));
		}
		
		// MapNo is added once after the loop and applies to every building in the batch.
		params.put("MapNo", String.valueOf(buildingPosData.i32MapNo));
		
		return super.request(SUB_URL, params);
	}
	
	@Override
	protected void success(JSONObject result) throws JSONException {
		super.success(result);
		nativeSetNetworkState(GlobalVariables.NET_STATE.NET_STATE_RECEIVE.getOrder());
	}
	
	@Override
	protected void fail() {}
}
