/*
 * Builds a GetAnimalStorage.php request from a ReqStoreAnimal packet. The request holds the animal
 * and storage IDs, a position and the map number, and ServerPost sends it.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.animal;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqStoreAnimal;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GetAnimalStoragePost extends ServerPost {
	private final String SUB_URL = "GetAnimalStorage.php";
	
	public GetAnimalStoragePost()
	{
		super();
	}
	
	public boolean request(ReqStoreAnimal param)
	{
		CustomParams params = new CustomParams("AnimalID", String.valueOf(param.i32AnimalID));
		params.put("StorageID", String.valueOf(param.i32StorageID));
		// The packet fields i32AnimalPosiX and i32AnimalPosiY are sent under the shorter keys PosX
		// and PosY. These are the same keys that SetAnimalPosPost uses.
		params.put("PosX", String.valueOf(param.i32AnimalPosiX));
		params.put("PosY", String.valueOf(param.i32AnimalPosiY));
		params.put("MapNo", String.valueOf(param.i32MapNo));
		
		return super.request(SUB_URL, params);
	}
}
