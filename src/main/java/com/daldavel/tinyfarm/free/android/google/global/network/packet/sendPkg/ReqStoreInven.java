/*
 * Request payload pairing a map number with a product number to store in inventory.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

public class ReqStoreInven extends Send {
	public int i32MapNo;
	public int i32ProductNo;
}
