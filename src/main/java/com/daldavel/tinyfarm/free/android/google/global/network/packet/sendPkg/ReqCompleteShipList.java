package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

public class ReqCompleteShipList extends Send {
	/**
	 * One entry per item; its length always equals i32Count.
	 */
	public int [] dataID;

	/**
	 * A count of 0 gives an empty array; a negative count throws NegativeArraySizeException.
	 */
	public ReqCompleteShipList(int i32Count) {
		this.i32Count		= i32Count;
		this.dataID			= new int [i32Count];
	}
}
