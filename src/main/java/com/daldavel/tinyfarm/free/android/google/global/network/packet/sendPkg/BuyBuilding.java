package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

public class BuyBuilding extends Send {
	/**
	 * Building number plus the tile position to place it at.
	 */
	public int i32BuildingNo;
	public int i32PosiX;
	public int i32PosiY;
	/**
	 * cFlip is a char, not a boolean; keep that type when filling it.
	 */
	public char cFlip;
}
