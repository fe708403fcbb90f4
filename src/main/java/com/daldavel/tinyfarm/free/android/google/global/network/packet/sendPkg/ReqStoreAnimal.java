/*
 * Request payload identifying an animal, its X and Y position on a map, the map number and a
 * storage ID.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

public class ReqStoreAnimal extends Send {
	public int i32AnimalID;
	public int i32AnimalPosiX;
	public int i32AnimalPosiY;
	public int i32MapNo;
	public int i32StorageID;

}
