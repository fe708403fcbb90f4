package com.daldavel.tinyfarm.asynchttp;

import com.loopj.android.http.RequestParams;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 서버에 보내는 요청 파라미터. toString()은 URL 인코딩된 form 본문이다.
 */
public class CustomParams extends RequestParams {

	public CustomParams() {
		super();
	}

	public CustomParams(String key, String value) {
		super(key, value);
	}

	public static CustomParams JSONStringToParams(String strJSON) {
		CustomParams params = new CustomParams();
		try {
			JSONObject json = new JSONObject(strJSON);
			Iterator<String> keys = json.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				params.put(key, json.getString(key));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return params;
	}

	@Override
	public String toString() {
		return getParamString();
	}
}
