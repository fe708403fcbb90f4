package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

public class PresentReceipt extends Send {
	public String strReceipt;
	public int i32RecvUserNo;
}
