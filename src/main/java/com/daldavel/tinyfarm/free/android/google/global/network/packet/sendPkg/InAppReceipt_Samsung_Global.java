package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

/**
 * Receiving user number plus an order key string.
 */
public class InAppReceipt_Samsung_Global extends Send {
	public int i32RecvUserNo;
	public String strOrderKey;
}
