/*
 * Reports a gifted purchase's transaction and signature to the server, together with device
 * details: user number, package name and version, manufacturer-model, UDID, OS release,
 * upper-cased locale country and language, and phone number. request() keeps its parameter set in
 * tparams so that fail() can resend exactly the same values. count tracks those resends for the
 * lifetime of the instance.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.inapp;

import android.app.Service;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg.PresentReceiptGoogle;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;
import com.daldavel.wrapper.WrapperJinterface;

public class ReceiptPresentGoogle extends ServerPost {

	private final String SUB_URL 			= "ReceiptPresent_Google.php"; 
	private CustomParams tparams 			= null;
	/**
	 * Number of resends made so far; it is only ever incremented, so once two resends are spent,
	 * later failures on this instance go straight to the base fail().
	 */
	private int count 						= 0;
	
	public ReceiptPresentGoogle() { }
	
	
	/**
	 * 함수명		: request 
	 * 함수설명	: google search 요청
	 * @return				{@link Boolean} 
	 */
	public boolean request(PresentReceiptGoogle packet) {
		
		// Stays empty if the package lookup throws, so AppVersion is then sent as an empty string.
		String appversion = "";
		try {
			PackageManager pm = mainActivity.getPackageManager();
			PackageInfo pInfo = pm.getPackageInfo(mainActivity.getPackageName(), 0);
	        appversion = pInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		TelephonyManager telManager = (TelephonyManager)mainActivity.getSystemService(Service.TELEPHONY_SERVICE);
		String mdn = telManager.getLine1Number();
		// getLine1Number can return null, in which case an empty string is sent as MDN.
		if (mdn == null) 	mdn = "";

		CustomParams params = new CustomParams();

		params.put("UserNo", 			String.valueOf(nativeGetUserNo()));
		params.put("Market", 			"google");
		params.put("Appid", 			mainActivity.getPackageName());
		params.put("AppVersion", 		appversion);
		params.put("DeviceInfo", 		Build.MANUFACTURER + "-" + Build.MODEL);		
		params.put("UDID", 				WrapperJinterface.GetUDID().toString());
		params.put("OSversion", 		Build.VERSION.RELEASE);
		params.put("Country", 			mainActivity.getResources().getConfiguration().locale.getCountry().toUpperCase());
		params.put("Lang", 				mainActivity.getResources().getConfiguration().locale.getLanguage().toUpperCase());
		params.put("MDN", 				mdn);
		params.put("Transaction", 		packet.strTransaction);
		params.put("Signature", 		packet.strSignature);
		params.put("RecvUserNo",		String.valueOf(packet.i32RecvUserNo));
		
		// kept for the retries in fail()
		tparams = params;

		return super.request(SUB_URL, params);
	}	
	

	// retries the request up to twice, 20 seconds apart, before reporting the failure
	@Override
	protected void fail() {
		// count values 0 and 1 pass this check, which gives two resends; the third failure, with
		// count at 2, reaches super.fail(). count is raised only after the resend call returns.
		if (count <= 1) {
			try {
				sleep(20000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			super.request(SUB_URL, tparams);
			count++;
		}
		else {
			super.fail();
		}
	}	
	
	

}
