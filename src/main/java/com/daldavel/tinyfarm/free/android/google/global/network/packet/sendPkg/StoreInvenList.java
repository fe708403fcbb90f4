/*
 * Request payload for storing several inventory items on one map at once, with product numbers and
 * IDs kept in two parallel arrays.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

public class StoreInvenList extends Send{
	public int i32Count;
	public int mapNo;
	public int [] pNoList;
	public int [] pIDList;

	public StoreInvenList(int i32Count, int mapNo) {
		this.i32Count		= i32Count;

		// Both arrays start zero-filled with length i32Count, so callers fill indexes 0 to
		// i32Count-1; a negative count throws NegativeArraySizeException.
		this.pNoList		= new int [i32Count];
		this.pIDList		= new int [i32Count];
		
		this.mapNo = mapNo;
	}
	
}
