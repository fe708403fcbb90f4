/*
 * Sends several animal IDs and one map number to ConfirmLoves.php as indexed form keys. It builds
 * them from a ReqLoveAnimalList, then passes them to ServerPost.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.animal;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqLoveAnimalList;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class ConfirmLoveAnimalsPost extends ServerPost {
	private final String SUB_URL = "ConfirmLoves.php";
	
	public ConfirmLoveAnimalsPost()
	{
		super();
	}
	
	public boolean request(ReqLoveAnimalList animalLoveData)
	{
		CustomParams params = new CustomParams();
		int idx = 0;
		
		// The loop is bounded by the array's own length. For example, dataID {7, 9} gives
		// AnimalID[0]=7 and AnimalID[1]=9. An empty array sends MapNo alone, and a null array
		// throws before any request is made.
		for(idx = 0; idx < animalLoveData.dataID.length; idx++)
		{
			params.put("AnimalID[" + idx + "]", String.valueOf(animalLoveData.dataID[idx]));
		}
		params.put("MapNo", String.valueOf(animalLoveData.i32MapNo));
		
		return super.request(SUB_URL, params);
	}
}
