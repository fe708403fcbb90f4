package com.tellatia.point;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings.Secure;
import android.telephony.TelephonyManager;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;

public class Utils
{
	public static final String AMP = "&";
	public static final String EQUAL = "=";
	private static final String TELLATIA = "tellatia";
	
	/**
	 * 사용자 국가 구하기
	 */
	public static String getCountry(Context inContext)
	{
		Locale sysLocale = inContext.getResources().getConfiguration().locale;
		// Empty if the locale has no region.
		return sysLocale.getCountry(); //KR
	}
	
	/**
	 * 사용자 언어 구하기
	 */
	public static String getLanguage(Context inContext)
	{
		Locale sysLocale = inContext.getResources().getConfiguration().locale;
		return sysLocale.getLanguage(); //ko
	}

	/**
	 * 단말기의 버전을 가져온다.
	 * 
	 * @return 버전 값, example) 2.2
	 */
	public static String getDeviceOS() 
	{
		return Build.VERSION.RELEASE;
	}

	/**
	 * 단말기의 모델명을 가져온다.
	 * 
	 * @return
	 */
	public static String getDeviceModel() 
	{
		return Build.MODEL;
	}

	/**
	 * 단말기 ID 값
	 */
	public static String getDeviceID(Context context) throws Exception
	{
		String device_id = null;
		// Fallback order: telephony device ID, then the Wi-Fi MAC address, then ANDROID_ID.
		TelephonyManager telephone = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE); 
		device_id = telephone.getDeviceId();
		if (device_id == null)
		{
			// 단말기 ID가 없으면 Wi-Fi MAC 주소를 사용
			WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			if (wifi != null)
			{
				WifiInfo wifiInfo = wifi.getConnectionInfo();
				if (wifiInfo != null) 
					device_id = wifiInfo.getMacAddress();
			}
		}
		if (device_id == null)
			device_id = Secure.getString(context.getContentResolver(), Secure.ANDROID_ID);

		return device_id;
	}

	/**
	 * Package Name이 존재하는지 확인
	 * 
	 * @param context
	 * @param packageName
	 * @return
	 */
	public static boolean existPackageName(Context context, String packageName) {
		boolean res = false;

		PackageManager pm = context.getPackageManager();
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);

		List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);
		int count = list.size();
		for (int n = 0; n < count; n++) {
			ResolveInfo info = list.get(n);
			// Only packages with a launcher activity can match.
			if (info.activityInfo.applicationInfo.packageName.equals(packageName)) {
				res = true;
				break;
			}
		}

		return res;
	}

	/**
	 * SharedPreferences로부터 int값 가져오기
	 * 
	 * @param inContext
	 *            Context
	 * @param key
	 *            String
	 * @param defValue
	 *            int 기본 값
	 * @return int
	 */
	public static int getSharedPreferencesIntValue(Context inContext, String key, int defValue)
	{
		// All values are kept in the private "tellatia" preferences file.
		SharedPreferences pref = inContext.getSharedPreferences(TELLATIA, Context.MODE_PRIVATE); // TELLATIA
		return pref.getInt(key, defValue);
	}

	/**
	 * SharedPreferences에 int값 저장
	 * 
	 * @param inContext
	 *            Context
	 * @param key
	 *            String
	 * @param value
	 *            int
	 * @return boolean
	 */
	public static boolean setSharedPreferencesIntValue(Context inContext, String key, int value)
	{
		boolean bResult = false;
		SharedPreferences pref = inContext
				.getSharedPreferences(TELLATIA, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();

		editor.putInt(key, value);
		// commit writes synchronously and returns whether the write succeeded.
		bResult = editor.commit(); // 완료한다.

		return bResult;
	}

	/**
	 * MD5를 구한다
	 * 
	 * @param s
	 *            - 입력 문자열
	 * @return 변환된 문자열, 에러발생시 null
	 */
	public static String md5(String s)
	{
		try
		{
			MessageDigest md = MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset, so non-ASCII input may hash differently
			// on other devices.
			byte[] messageDigest = md.digest(s.getBytes());
			// Signum 1 keeps the digest non-negative, so toString(16) has no minus sign.
			BigInteger number = new BigInteger(1, messageDigest);
			String md5 = number.toString(16);

			// BigInteger drops leading zeros. For example, a digest whose first byte is 0x0a
			// prints 31 hex digits and gets one "0" prepended.
			while (md5.length() < 32)
				md5 = "0" + md5;

			return md5;
		} catch (NoSuchAlgorithmException e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Dialog를 출력한다.
	 */
	public static void DialogView(Context context, String msg) {
		// The context must be able to show a window, such as an Activity.
		AlertDialog.Builder ab = new AlertDialog.Builder(context);
		ab.setTitle("포인트"); // 대화 상자 제목
		ab.setMessage(msg); // 대화 상자 메시지
		ab.setPositiveButton("확인", null); // 확인 버튼
		ab.show();
	}

	public static String getVersion(Context context) {
		String version = "";
		try {
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			version = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {}
		// Dots are removed, so "1.2.3" becomes "123"; if the package is not found the result is
		// empty.
		return version.replace(".", "");
	}

}
