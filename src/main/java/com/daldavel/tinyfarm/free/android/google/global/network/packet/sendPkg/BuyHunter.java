package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

public class BuyHunter extends Send {
	/**
	 * Hunter number to buy.
	 */
	public int i32HunterNo;
}
