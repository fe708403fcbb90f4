package com.tellatia.point;

import org.json.JSONObject;

/**
 * Each getter returns defValue for a null object, a missing key or a value of the wrong type, and
 * never throws.
 */
public class Sp_Util
{
	/**
	 * JSON내에 해당 키가 포함되어 있는지 확인
	 * 
	 * @param jsonObject
	 *            JSONObject
	 * @param key
	 *            String
	 * @return true 해당 키가 들어있다.
	 * @return false 해당 키가 들어있지 않다.
	 */
	public static boolean hasJson(JSONObject jsonObject, String key)
	{
		boolean rtn = false;
		// A null object is treated as not holding the key.
		if (jsonObject != null)
			rtn = jsonObject.has(key);

		return rtn;
	}

	/**
	 * Get Json value : String
	 * 
	 * @param jsonObject
	 *            JSONObject JSON 데이터
	 * @param key
	 *            String json key value
	 * @param defValue
	 *            String 기본 값
	 */
	public static String getJsonString(JSONObject jsonObject, String key, String defValue)
	{
		String rtn = defValue;
		try
		{
			if (hasJson(jsonObject, key))
				rtn = jsonObject.getString(key);
		} catch (Exception e)
		{
		}
		return rtn;
	}

	/**
	 * Get Json Value : Integer
	 * 
	 * @param jsonObject
	 *            JSONObject JSON 데이터
	 * @param key
	 *            String json key value
	 * @param defValue
	 *            int 기본 값
	 */
	public static int getJsonInt(JSONObject jsonObject, String key, int defValue)
	{
		int rtn = defValue;
		try
		{
			// A value that cannot be read as an int throws inside the try and leaves defValue.
			if (hasJson(jsonObject, key))
				rtn = jsonObject.getInt(key);
		} catch (Exception e)
		{
		}
		return rtn;
	}

	public static long getJsonLong(JSONObject jsonObject, String key, long defValue) {
		long rtn = defValue;
		try {
			if (hasJson(jsonObject, key))
				rtn = jsonObject.getLong(key);
		} catch(Exception e) {

		}
		return rtn;
	}


}
