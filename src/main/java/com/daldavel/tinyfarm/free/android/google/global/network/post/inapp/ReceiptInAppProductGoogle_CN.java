/*
 * Sends a purchased product's Pid, receiving user number, hub uid and an app id derived from the
 * package name to the China receipt endpoint. request() builds the parameters and hands them to
 * the inherited request(); the inherited handling later calls success() or fail(). On success, the
 * base handling runs first, then a six second pause, then the inherited Cparser step.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.inapp;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.InAppReceiptGoogle_China;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiptInAppProductGoogle_CN extends ServerPost {
	
	private final String SUB_URL 			= "ReceiptInAppProduct_Google_China.php"; 
	private final long LEAST_TIME_DELAY 	= 6000;
	private long ctime 						= 0;

	public ReceiptInAppProductGoogle_CN () {}
	

	/**
	 * 함수명		: request 
	 * 함수설명	: inapp 성공 후 receipt 보내기
	 * @return				{@link Boolean} 
	 */
	public boolean request(InAppReceiptGoogle_China Packet) {
		CustomParams params = new CustomParams();
		params.put("Pid", 					Packet.strPid);
		params.put("RecvUserNo", 			String.valueOf(Packet.i32RecvUserNo));
		params.put("RecvHub_uid",			String.valueOf(Packet.i64RecvHud_uid));
		params.put("BundleIdentifier",		GlobalVariables.getAppID(mainActivity.getPackageName()));
		// Records, in milliseconds, when this request was sent, just before it goes out.
		ctime = System.currentTimeMillis();
		return super.request(SUB_URL, params);
	}	
	
	
	@Override
	protected void success(JSONObject response) throws JSONException {
		super.success(response);
		try {
			// Blocks the running thread for 6000 ms; an interruption only prints the stack trace,
			// and the Cparser step still runs afterwards.
			sleep(LEAST_TIME_DELAY);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		super.success_Cparser(response);
	}
	
	@Override
	protected void fail() {
		super.fail();
	}	
	

}
