/*
 * Asks the server to remove a buff by posting its numeric type to DelBuff.php, and returns the
 * base request's boolean result.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.etc;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class CancelBuffPost extends ServerPost{
	private final String SUB_URL = "DelBuff.php";
	
	public CancelBuffPost(){
	}
	
	public boolean request(int buffType){
		CustomParams para = new CustomParams();
		// The int is sent as decimal text, so 3 becomes "3".
		para.put("BuffType", String.valueOf(buffType));
		
		return super.request(SUB_URL, para);
	}
}
