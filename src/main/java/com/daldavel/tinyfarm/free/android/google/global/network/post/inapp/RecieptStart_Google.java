/*
 * Marks the start of a payment on the server by posting the product number and receiving user
 * number to the Google receipt-start endpoint through the inherited request(), and returns that
 * call's boolean result unchanged.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.inapp;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.InAppStart_AD;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class RecieptStart_Google extends ServerPost {

	private final String SUB_URL 			= "ReceiptStart_Google.php"; 
	
	public RecieptStart_Google() { }
	
	
	/**
	 * 함수명		: request 
	 * 함수설명	: 서버에 결제마킹
	 * @return				{@link Boolean} 
	 */
	public boolean request(InAppStart_AD Packet) {
		CustomParams params = new CustomParams();
		params.put("ProductNo", 		String.valueOf(Packet.i32ProductNo));
		params.put("RecvUserNo",		String.valueOf(Packet.i32RecvUserNo));
		return super.request(SUB_URL, params);
	}	
	


}
