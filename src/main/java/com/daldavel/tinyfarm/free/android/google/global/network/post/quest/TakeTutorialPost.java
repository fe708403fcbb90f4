/*
 * Calls the inherited request for the tutorial script with null parameters, as this call takes no
 * input, and returns its boolean result.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.quest;

import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class TakeTutorialPost extends ServerPost {

	private final String SUB_URL = "TakeTutorial.php";

	public TakeTutorialPost() {
		super();
	}

	public boolean request() {

		return super.request(SUB_URL, null);
	}

}
