/*
 * Stores one integer step under "step" in the "adlatteData" preferences, with positive constants
 * for progress steps and negative ones for error codes.
 */
package kr.co.ixmenex.api;

import android.content.Context;
import android.content.SharedPreferences;

public class StepManager {
	
	public final static int S000_CLIENT_BEFORE_START = 0;
	public final static int S100_CLIENT_AFTER_START = 100;
	public final static int S200_CLIENT_BEFORE_ACTION = 200;
	public final static int S300_CLIENT_REWARD_COMPLETED = 300;
	
	// 에러통보
	public final static int M100_NOT_ADLATTE_USER = -100;
	public final static int M110_NOT_REWARD_TARGET = -110;
	public final static int M200_NO_AD_AVAILABLE = -200;
	
	static int readStep(Context context) {
		try {
			SharedPreferences shared = context.getSharedPreferences("adlatteData", 0);
			return shared.getInt("step", 0);
		} catch (Exception e) {
			// Any read failure returns 0, the same as S000_CLIENT_BEFORE_START, so callers cannot
			// tell an error from a fresh start.
			return 0;
		}
	}
	static void saveStep(Context context, int step) {
		SharedPreferences shared = context.getSharedPreferences("adlatteData", 0);
		SharedPreferences.Editor edit = shared.edit();
		edit.putInt("step", step);
		// commit writes synchronously and its success result is ignored.
		edit.commit();
	}
}
