/*
 * Sends a wall-entry delete: a user number and wall id go to DelWall.php through the inherited
 * request.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.wall;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class DelWallPost extends ServerPost
{
	private final String SUB_URL = "DelWall.php";
	public boolean request(int i32UserNo, int i32WallID)
	{
		CustomParams params = new CustomParams();
        // Ints are sent as decimal text, so -5 becomes "-5".
        params.put("UserNo", String.valueOf(i32UserNo));
        params.put("WallID", String.valueOf(i32WallID));
		return super.request(SUB_URL, params);
	}
}
