package com.daldavel.tinyfarm.free.android.google.global.network.packet.sendPkg;

import com.daldavel.tinyfarm.free.android.google.global.network.packet.Send;

public class ReqMail extends Send {
	/**
	 * Paging request: which page to fetch and how many entries per page.
	 */
	public int i32RequestPage;
	public int i32CountPerPage;
}
