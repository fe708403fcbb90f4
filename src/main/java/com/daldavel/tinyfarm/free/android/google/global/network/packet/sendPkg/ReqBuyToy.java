package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

public class ReqBuyToy extends Send {
	/**
	 * Quantity of toys to buy.
	 */
	public int i32ProductCount;
}
