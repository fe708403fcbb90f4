package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

public class ReqInAppConFirmSamsungApps extends Send {
	public String strVerifyURL;
	public String strPurchaseID;
	public String strParam1;
	public String strParam2;
	public String strParam3;
	public int i32TID;
}
