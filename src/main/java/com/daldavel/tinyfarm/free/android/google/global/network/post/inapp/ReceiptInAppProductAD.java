package com.daldavel.tinyfarm.free.android.google.global.network.post.inapp;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.InAppReceipt;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class ReceiptInAppProductAD extends ServerPost {
	private final String SUB_URL = "ReceiptInAppProduct_AD.php";
	
	public ReceiptInAppProductAD() {}
	
	public boolean request(InAppReceipt receipt) {
		CustomParams params = new CustomParams();
		params.put("Receipt", receipt.strReceipt);

		return super.request(SUB_URL, params);
	}
}
