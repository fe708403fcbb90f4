package com.daldavel.tinyfarm.kakaolink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 카카오톡 앱 링크 전송
 */
public class KakaoLink {

	private static final String KAKAOLINK_BASE = "kakaolink://sendurl";
	private static final String API_VERSION = "2.0";

	private Context context;

	private KakaoLink(Context _context) {
		context = _context;
	}

	public static KakaoLink getLink(Context context) {
		return new KakaoLink(context);
	}

	public boolean isAvailableIntent() {
		Intent intent = new Intent(Intent.ACTION_SEND, Uri.parse(KAKAOLINK_BASE));
		return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
	}

	public void openKakaoAppLink(Activity activity, String url, String message, String appId, String appVer,
			String appName, String encoding, ArrayList<Map<String, String>> metaInfoArray) {
		try {
			JSONArray metaInfo = new JSONArray();
			for (Map<String, String> map : metaInfoArray) {
				metaInfo.put(new JSONObject(map));
			}

			StringBuilder link = new StringBuilder(KAKAOLINK_BASE);
			link.append("?url=").append(URLEncoder.encode(url, encoding));
			link.append("&msg=").append(URLEncoder.encode(message, encoding));
			link.append("&apiver=").append(API_VERSION);
			link.append("&appid=").append(URLEncoder.encode(appId, encoding));
			link.append("&appver=").append(URLEncoder.encode(appVer, encoding));
			link.append("&appname=").append(URLEncoder.encode(appName, encoding));
			link.append("&type=app");
			link.append("&metainfo=").append(URLEncoder.encode(new JSONObject().put("metainfo", metaInfo).toString(), encoding));

			activity.startActivity(new Intent(Intent.ACTION_SEND, Uri.parse(link.toString())));
		} catch (UnsupportedEncodingException e) {
			Log.e("KakaoLink", e.getMessage());
		} catch (JSONException e) {
			Log.e("KakaoLink", e.getMessage());
		}
	}
}
