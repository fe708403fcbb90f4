/*
 * Builds the quest-completion parameters from a ReqCompleteQuest packet and passes them with the
 * script name to the inherited request, returning its boolean result.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.quest;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqCompleteQuest;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class CompleteQuestPost extends ServerPost {

	private final String SUB_URL = "QuestComplete.php";

	public CompleteQuestPost() {
		super();
	}

	public boolean request(ReqCompleteQuest packet) {

		// Both int fields become decimal strings, so quest 12 with i32UseCash 0 gives QuestNo "12"
		// and UseCash "0".
		CustomParams param = new CustomParams("QuestNo", String.valueOf(packet.i32QuestNo));
		param.put("UseCash", String.valueOf(packet.i32UseCash));
		return super.request(SUB_URL, param);
	}


}
