/*
 * Posts the product number, the receiving user number and the bundle version from
 * WrapperUserDefined to the Olleh receipt-start endpoint, and returns the inherited request()'s
 * result. It differs from the Google start call only in its endpoint and the extra bundle version.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.inapp;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.InAppStart_AD;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;
import com.daldavel.wrapper.WrapperUserDefined;

public class RecieptStart_Olleh extends ServerPost {

	private final String SUB_URL 	= "ReceiptStart_Olleh.php"; 
	
	public RecieptStart_Olleh () {}
	

	/**
	 * 함수명		: request 
	 * 함수설명	: inapp 성공 후 receipt 보내기
	 * @return				{@link Boolean} 
	 */
	public boolean request(InAppStart_AD Packet) {
		CustomParams params = new CustomParams();
		params.put("ProductNo", 		String.valueOf(Packet.i32ProductNo));
		params.put("RecvUserNo", 		String.valueOf(Packet.i32RecvUserNo));
		params.put("BundleVersion",		WrapperUserDefined.getBundleVersion());
		return super.request(SUB_URL, params);
	}	

}
