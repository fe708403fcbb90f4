package com.daldavel.tinyfarm.free.android.google.global.network.post.hunter;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class JoinHuntingPost extends ServerPost{
	private final String SUB_URL = "JoinHunting.php";
	
	public JoinHuntingPost()
	{
	}
	
	public boolean request(int Hunter_Buiding_Id, int Owner_User_No)
	{
		CustomParams params = new CustomParams();

		params.put("BuildingID", String.valueOf(Hunter_Buiding_Id));
		params.put("OwnerUserNo", String.valueOf(Owner_User_No));
		
		return super.request(SUB_URL, params);
	}
}
