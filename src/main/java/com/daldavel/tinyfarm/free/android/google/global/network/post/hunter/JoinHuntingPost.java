/*
 * Posts to JoinHunting.php with the hunter building's ID and the owner's user number as decimal
 * strings.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.hunter;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class JoinHuntingPost extends ServerPost{
	private final String SUB_URL = "JoinHunting.php";
	
	public JoinHuntingPost()
	{
	}
	
	public boolean request(int hunterBuildingID, int ownerUserNo)
	{
		CustomParams params = new CustomParams();

		params.put("BuildingID", String.valueOf(hunterBuildingID));
		params.put("OwnerUserNo", String.valueOf(ownerUserNo));
		
		// The boolean returned is whatever ServerPost.request reports for this script and these
		// two parameters.
		return super.request(SUB_URL, params);
	}
}
