/*
 * Posts a new wall entry: fields of a SendWrite package become form parameters for
 * WriteWall_New.php, sent through the inherited ServerPost request whose boolean it returns.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.wall;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.SendWrite;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class WriteWallPost extends ServerPost
{
	private final String SUB_URL = "WriteWall_New.php";
	public boolean request(SendWrite pkg)
	{
		CustomParams params = new CustomParams();
        params.put("RecvUserNo", String.valueOf(pkg.i32RecvUserNo));
        params.put("WriteUserNo", String.valueOf(pkg.i32WriteUserNo));
        // Contents is the only value passed as-is rather than through String.valueOf.
        params.put("Contents", pkg.strWrite);
        params.put("WallType", String.valueOf(pkg.i32WriteType));
        params.put("WallOwnerNo", String.valueOf(pkg.i32WallUserNo));
		return super.request(SUB_URL, params);
	}
}
