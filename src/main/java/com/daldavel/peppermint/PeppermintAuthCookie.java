package com.daldavel.peppermint;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

public class PeppermintAuthCookie
{
	private Context context;
	
	private CookieManager cookieManager;
	/* Key */
	private final String cookieKey = "__hub2_auth__";
	private final String storageKey = "peppermint";
	
	public PeppermintAuthCookie(Context context)
	{
		this.context = context;
		CookieSyncManager.createInstance(context);
		cookieManager = CookieManager.getInstance();
	}
	
	public void saveWithURL(String url)
	{
		cookieManager.getCookie(url);
	}
	
	public String getSavedCookieWithURL(String url)
	{
		LocalStorage.getDataValueWithKey(context, storageKey);
		return cookieManager.getCookie(url);
	}
	
	public void remove()
	{
		LocalStorage.removeDataValueWithKey(context, cookieKey);
		cookieManager.removeAllCookie();
	}
}
