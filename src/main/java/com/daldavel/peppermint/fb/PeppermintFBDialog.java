/*
 * Builds a Facebook WebDialog from JSON parameters and shows it full screen on the main activity,
 * but only while the active Facebook session is open. The dialog is either an app-request dialog
 * or a feed dialog. The constructor only stores the app, the dialog type, the parameters and the
 * callback. show() does the work and returns 0 once the dialog is shown, or -9 when no session is
 * open. When the dialog completes, a DialogCompleteListener that was given this instance handles
 * the result.
 */
package com.daldavel.peppermint.fb;

import android.os.Bundle;
import android.view.WindowManager;

import com.daldavel.peppermint.Peppermint;
import com.daldavel.peppermint.PeppermintCallback;
import com.daldavel.peppermint.util.L;
import com.daldavel.peppermint.util.Util;
import com.facebook.Session;
import com.facebook.widget.WebDialog;

import org.json.JSONObject;

public class PeppermintFBDialog {
	
	private static final String TAG = "PeppermintFBDialog";
	
	public static final String APPREQUESTS	= "apprequests";
	public static final String FEED			= "feed";
	
	private Peppermint peppermint;
	private JSONObject params;
	/**
	 * Left package-visible, so other classes in this package can read the callback and the dialog
	 * type.
	 */
	PeppermintCallback callback;
	String dialogType;
	
	public PeppermintFBDialog(Peppermint app, String dialogType, JSONObject params, PeppermintCallback callback) {
		
		peppermint = app;
		this.dialogType = dialogType;
		this.params = params;
		L.i(TAG, "PeppermintFBDialog jsonObject is " + this.params);		
		if(this.params == null)
			L.i(TAG, "jsonObject is null");
		this.callback = callback;
	}
	
	//check error and add callback 
	public int show() {
		
		L.i(TAG, "show");
		int error = 0;
		
		Session activeSession = Session.getActiveSession();

		if (activeSession != null && activeSession.isOpened()) {
			Bundle parameters = Util.getBundleFromJSONObject(this.params);
			
			WebDialog dialog = null;
			// Only the exact strings APPREQUESTS and FEED build a dialog; any other type throws
			// IllegalArgumentException, so dialog is non-null after this chain.
			if (dialogType.equals(APPREQUESTS)) {
				dialog = (new WebDialog.RequestsDialogBuilder(peppermint.getMainActivity(),
								activeSession,
								parameters)).build();
				
			}
			else if (dialogType.equals(FEED)) {
				dialog = (new WebDialog.FeedDialogBuilder(peppermint.getMainActivity(),
								activeSession,
								parameters)).build();
				
			}
			else
				throw new IllegalArgumentException();
			
			// The value and the mask are both FLAG_FULLSCREEN, so only that bit is set and the
			// window's other flags stay as they were.
			dialog.getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			dialog.setOnCompleteListener(new DialogCompleteListener(this));
			dialog.show();
		}
		else {
			// no open session
			error = -9;
		}
		
		return error;
	}
};
