package com.daldavel.wrapper;

public interface IPostWebView {
	public void onWebViewFinish();
}
