/*
 * Adds to ADType the codes a callback uses to report which ad slot an event concerns or how a load
 * ended.
 */
package com.daldavel.ad.mopub;

public interface MopubManagerCallback extends ADType{

	/**
	 * Slot ids 0 to 3 equal the matching SIZE_ codes of ADType.
	 */
	final int AD_BANNER_ID = 0;
	final int AD_RECT_ID = 1;
	final int AD_PAD_ID = 2;
	final int AD_FULL_ID = 3;
	
	//광고가 로딩 완료되면 호출
	final int AD_FULL_LOADED = 4;
	//광고 요청이 실패하면 호출
	final int AD_FULL_FAILED = 30;
	
	final int AD_DEFAULT_BANNER_ID = 21;
	final int AD_DEFAULT_RECT_ID = 22;
	final int AD_DEFAULT_PAD_ID = 23;
	final int AD_DEFAULT_FULL_ID = 24;
	
	/**
	 * Unlike the other groups, full comes before pad here.
	 */
	final int AD_NETWORK_DISCONNECT_BANNER = 26;
	final int AD_NETWORK_DISCONNECT_RECT = 27;
	final int AD_NETWORK_DISCONNECT_FULL = 28;
	final int AD_NETWORK_DISCONNECT_PAD = 29;
	
	final int RESULT_AD_CLOSE_WEBVIEW = 35;
	
}
