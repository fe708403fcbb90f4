/*
 * Requests quest data for the device's language by passing a single Lang parameter and the script
 * name to the inherited request, returning its result.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.quest;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GetQuestDataPost extends ServerPost {

	private final String SUB_URL = "QuestData.php";


	public GetQuestDataPost() {
		super();
	}

	public boolean request() {

		CustomParams param = new CustomParams();
		// The language is read at call time, so deviceInfo must be set first, and a null
		// deviceInfo throws NullPointerException here.
		param.put("Lang", GlobalVariables.deviceInfo.strLanguage);
		return super.request(SUB_URL, param);
	}
}
