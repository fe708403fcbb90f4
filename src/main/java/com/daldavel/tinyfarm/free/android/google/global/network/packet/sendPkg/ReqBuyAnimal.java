package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

/**
 * Animal number, its placement position, and an i32Restore value.
 */
public class ReqBuyAnimal extends Send {
	public int i32AnimalNo;
	public int i32AnimalPosiX;
	public int i32AnimalPosiY;
	public int i32Restore;
}
