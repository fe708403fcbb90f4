package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

public class ReqInAppConFirmTstore extends Send {
	public String strDate;
	public int i32TID;
}
