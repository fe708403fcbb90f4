/*
 * Confirms a receipt by sending its date in compact form plus the transaction ID to SUB_URL. The
 * parameters are saved so that fail() can resend them twice before the inherited failure handling
 * runs.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.inapp;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.ReqInAppConFirmTstore;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;

public class ReceiptConfirm_TstorePost extends ServerPost {
	private final String SUB_URL = "ReceiptConfirm_Tstore.php";
	
	public ReceiptConfirm_TstorePost()
	{
	}
	
	private CustomParams tparams = null;
	private int count = 0;

	public boolean request(ReqInAppConFirmTstore receipt)
	{	
		CustomParams params = new CustomParams();
		// Dashes become spaces and the text is split on spaces; the first three pieces are joined,
		// so "YYYY-MM-DD hh:mm:ss" becomes "YYYYMMDD". Fewer than three pieces throw
		// ArrayIndexOutOfBoundsException, and a null date throws NullPointerException.
		String temp = receipt.strDate;
		temp = temp.replace('-', ' ');
		String[] str = temp.split(" ");
		params.put("ReceiptDate",str[0]+str[1]+str[2]);
		params.put("TID",String.valueOf(receipt.i32TID)); 
		tparams = params;

		return super.request(SUB_URL, params);
	}
	
	@Override
	protected void fail() {
		if (count <= 1)
		{
			try { sleep(20000); } catch (InterruptedException e) { e.printStackTrace(); }
			super.request(SUB_URL, tparams);
			
			count++;
		}
		else super.fail();
	}
}
