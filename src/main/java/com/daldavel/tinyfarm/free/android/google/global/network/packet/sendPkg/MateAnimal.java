package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

/**
 * Pairs two animals by their identifiers.
 */
public class MateAnimal extends Send {
	public int i32AnimalID_0;
	public int i32AnimalID_1;
}
