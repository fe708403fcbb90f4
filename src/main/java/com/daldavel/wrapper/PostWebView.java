package com.daldavel.wrapper;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 웹 페이지를 전체 화면으로 띄우고, 닫히면 리스너에 알린다
 */
public class PostWebView {

	private Activity activity;
	private IPostWebView listener;
	private Dialog dialog;

	public PostWebView(Activity _activity, IPostWebView _listener) {
		activity = _activity;
		listener = _listener;
	}

	/**
	 * May be called from any thread. The WebView and Dialog are built inside runOnUiThread because
	 * both must be created and shown on the UI thread.
	 */
	public void launchView(final String strURL) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				final WebView webView = new WebView(activity);
				webView.getSettings().setJavaScriptEnabled(true);
				// A plain WebViewClient keeps links opening inside this view instead of handing
				// them to another app.
				webView.setWebViewClient(new WebViewClient());
				webView.loadUrl(strURL);

				dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
				dialog.setContentView(webView);
				dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					public void onDismiss(DialogInterface d) {
						// The WebView is destroyed before the listener hears of it, so the
						// listener never sees a live view.
						webView.destroy();
						listener.onWebViewFinish();
					}
				});
				dialog.show();
			}
		});
	}
}
