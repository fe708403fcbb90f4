/*
 * Sends a purchase receipt to ReceiptInAppProduct_Samsung.php with the receiving user number, the
 * order key and the running package name.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.inapp;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.InAppReceipt_Samsung_Global;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class InAppReceipt_SamsungGlobalPost extends ServerPost {
	private final String SUB_URL = "ReceiptInAppProduct_Samsung.php";

	public InAppReceipt_SamsungGlobalPost()
	{
	}
	
	private CustomParams tparams = null;
	private int count = 0;

	/**
	 * The user number and order key are turned into strings, and the package name is read from
	 * mainActivity at call time. The finished parameter set is stored in tparams before it is
	 * sent.
	 */
	public boolean request(InAppReceipt_Samsung_Global receipt)
	{
		CustomParams params = new CustomParams();

		params.put("RecvUserNo", String.valueOf(receipt.i32RecvUserNo));
		params.put("OrderKey", String.valueOf(receipt.strOrderKey));
		params.put("BundleIdentifier", mainActivity.getPackageName());
		
		tparams = params; 
		return super.request(SUB_URL, params);
	}
	
}
