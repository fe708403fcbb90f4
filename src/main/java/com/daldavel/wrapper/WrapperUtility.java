package com.daldavel.wrapper;

import android.util.Base64;

import java.nio.charset.Charset;

public class WrapperUtility {

	public static String encodeBase64(String source) {
		return Base64.encodeToString(source.getBytes(Charset.forName("UTF-8")), Base64.DEFAULT);
	}

	public static String decodeBase64(String source) {
		return new String(Base64.decode(source, Base64.DEFAULT), Charset.forName("UTF-8"));
	}
}
