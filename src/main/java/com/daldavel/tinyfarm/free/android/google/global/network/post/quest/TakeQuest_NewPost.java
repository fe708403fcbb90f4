/*
 * Passes a user number and a quest number to the TakeQuest_New script through the inherited
 * request and returns its boolean result.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.quest;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class TakeQuest_NewPost extends ServerPost {

	private final String SUB_URL = "TakeQuest_New.php";

	public TakeQuest_NewPost() {
		super();
	}

	public boolean request(int i32UserNo, int i32QuestNo) {
		
		CustomParams param = new CustomParams();
		param.put("UserNo", String.valueOf(i32UserNo));
		// The i32QuestNo argument is sent under the key QuestType, not QuestNo, so the receiving
		// script reads it by that name.
		param.put("QuestType", String.valueOf(i32QuestNo));

		return super.request(SUB_URL, param);
	}
}
