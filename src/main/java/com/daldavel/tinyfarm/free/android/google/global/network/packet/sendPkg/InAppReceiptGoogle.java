package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

/**
 * The transaction and signature strings travel together with i32TID in one packet.
 */
public class InAppReceiptGoogle extends Send {
	public String strTransaction;
	public String strSignature;
	public int i32TID;
}
