/*
 * Outgoing request packet carrying a counted list of data IDs.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

public class ReqWaitRejectBreedList extends Send {
	public int i32Count;
	public int [] dataID;

	public ReqWaitRejectBreedList(int i32Count) {
		this.i32Count		= i32Count;
		// Slots start at zero until the caller fills them.
		this.dataID			= new int [i32Count];
	}
}
