/*
 * Request payload naming a map, a building on it and the cash for its upgrade.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

public class ReqUpgradeBuilding extends Send {
	public int i32MapNo;
	public int i32BuildingID;
	public int i32UpgradeCash;
}
