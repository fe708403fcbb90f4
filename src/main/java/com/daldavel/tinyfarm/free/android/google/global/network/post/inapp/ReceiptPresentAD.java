package com.daldavel.tinyfarm.free.android.google.global.network.post.inapp;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.PresentReceipt;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class ReceiptPresentAD extends ServerPost {
	private final String SUB_URL = "ReceiptPresent_AD.php";
	
	public ReceiptPresentAD() {}
	
	public boolean request(PresentReceipt receipt) {
		CustomParams params = new CustomParams();
		params.put("Receipt", receipt.strReceipt);
		params.put("RecvUserNo", String.valueOf(receipt.i32RecvUserNo));

		return super.request(SUB_URL, params);
	}
}
