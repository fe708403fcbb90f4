/*
 * Builds one QuestNo parameter from the given number and hands it with the TakeQuest script name
 * to the inherited request, returning its boolean result.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.quest;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class TakeNewQuestPost extends ServerPost {

	private final String SUB_URL = "TakeQuest.php";

	public TakeNewQuestPost() {
		super();
	}

	public boolean request(int i32QuestNo) {
		
		CustomParams param = new CustomParams();
		// The number is written in decimal, so 5 goes out as "5".
		param.put("QuestNo", String.valueOf(i32QuestNo));
		return super.request(SUB_URL, param);
	}

}
