package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

public class InAppReceiptGoogle_China extends Send {
	public String strPid;
	public int i32RecvUserNo;
	public long i64RecvHud_uid;
}
