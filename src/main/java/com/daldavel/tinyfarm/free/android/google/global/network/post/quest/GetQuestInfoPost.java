/*
 * Calls the inherited request for the GetQuests script with null parameters, as this call takes no
 * input, and returns its boolean result.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.quest;

import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class GetQuestInfoPost extends ServerPost {

	private final String SUB_URL = "GetQuests.php";

	public GetQuestInfoPost() {
		super();
	}

	public boolean request() {

		return super.request(SUB_URL, null);
	}
}
