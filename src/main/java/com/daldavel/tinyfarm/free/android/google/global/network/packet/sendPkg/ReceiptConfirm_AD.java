package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

public class ReceiptConfirm_AD extends Send {
	public int i32RecvUserNo;
	public int i32OrderID;
	public String strUserName;
	public int i32Key;
	public char cMarketResult;
}
