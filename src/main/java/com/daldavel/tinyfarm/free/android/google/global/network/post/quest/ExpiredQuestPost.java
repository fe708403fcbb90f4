/*
 * Posts a single quest number to the DelQuest.php endpoint through the inherited ServerPost
 * request and returns that request's boolean result.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.quest;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class ExpiredQuestPost extends ServerPost {

	private final String SUB_URL = "DelQuest.php";

	public ExpiredQuestPost() {
		super();
	}

	public boolean request(int i32QuestNo) {

		// The number travels as its decimal string, so quest 42 is sent as "42".
		CustomParams param = new CustomParams("QuestNo", String.valueOf(i32QuestNo));
		return super.request(SUB_URL, param);
	}
}
