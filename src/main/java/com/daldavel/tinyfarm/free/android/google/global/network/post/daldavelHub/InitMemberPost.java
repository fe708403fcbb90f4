/*
 * Sends a parameterless request to InitMember.php through ServerPost and returns the boolean
 * ServerPost reports.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.daldavelHub;

import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class InitMemberPost extends ServerPost {

	private static final String SUB_URL = "InitMember.php";

	public boolean request() {
		return super.request(SUB_URL, null);
	}
}
