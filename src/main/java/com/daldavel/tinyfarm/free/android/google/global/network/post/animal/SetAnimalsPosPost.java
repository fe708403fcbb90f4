/*
 * Moves several animals at once. It turns a MoveBuildingList into parallel indexed AnimalID, PosX
 * and PosY keys plus a map number, and sends them to SetAnimalsPos.php through ServerPost. Success
 * only defers to the base class, and failure does nothing.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.animal;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.MoveBuildingList;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

import org.json.JSONException;
import org.json.JSONObject;

public class SetAnimalsPosPost extends ServerPost {
	private final String SUB_URL = "SetAnimalsPos.php";

	public SetAnimalsPosPost()
	{
		super();
	}
	
	public boolean request(MoveBuildingList animalPosData)
	{
		CustomParams params = new CustomParams();
		int idx = 0;
		
		// Each entry adds three keys with the same index. For example, entry 0 with ID 5 at (3, 7)
		// gives AnimalID[0]=5, PosX[0]=3 and PosY[0]=7. i32Count must not exceed dataID.length,
		// and each element must be non-null.
		for(idx = 0; idx < animalPosData.i32Count; idx++)
		{
			params.put("AnimalID["+ idx +"]", String.valueOf(animalPosData.dataID[idx].i32ID));
			params.put("PosX["+ idx +"]", String.valueOf(animalPosData.dataID[idx].i32PosiX));
			params.put("PosY["+ idx +"]", String.valueOf(animalPosData.dataID[idx].i32PosiY));
		}
		
		params.put("MapNo", String.valueOf(animalPosData.i32MapNo));
		
		return super.request(SUB_URL, params);
	}
	
	/**
	 * Keeps the base response handling unchanged.
	 */
	@Override
	protected void success(JSONObject result) throws JSONException {
		super.success(result);
	}
	
	/**
	 * The empty body stops the base class's fail behaviour from running for this batch move.
	 */
	@Override
	protected void fail() {
		// failures are ignored for this request
	}
}
