/*
 * Requests an animal list from GetAnimals.php for a given user number and map. It reads both
 * values from a ReqAnimalList and sends them through ServerPost.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.animal;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqAnimalList;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GetAnimalsPost extends ServerPost {
	private final String SUB_URL = "GetAnimals.php";
	
	public GetAnimalsPost()
	{
		super();
	}
	
	public boolean request(ReqAnimalList param)
	{
		// UserNo comes first in the constructor and MapNo is added after it. Both are converted
		// with String.valueOf.
		CustomParams params = new CustomParams("UserNo", String.valueOf(param.i32UserNo));
		params.put("MapNo", String.valueOf(param.i32MapNo));
		
		return super.request(SUB_URL, params);
	}
}
