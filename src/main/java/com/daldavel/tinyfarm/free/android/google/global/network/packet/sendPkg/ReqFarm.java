package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

/**
 * Declares no fields; the farm posts read i32BuildingID and i32MapNo, which it inherits from Send.
 */
public class ReqFarm extends Send {
}
