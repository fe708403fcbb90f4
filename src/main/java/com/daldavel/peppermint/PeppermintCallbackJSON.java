package com.daldavel.peppermint;

import org.json.JSONException;
import org.json.JSONObject;

public class PeppermintCallbackJSON
{
	/* Default */
	public static final String sJSONKey_Type = "type";
	
	public static final String sJSONKey_ErrorCode = "error_code";
	public static final String sJSONKey_ErrorMsg = "error_msg";
	
	/**
	 * Callback method to make JSON
	 * @param type			Callback type
	 * @param errorCode		Error code
	 * @param errorMsg		Error message - might be NULL
	 * @return				JSONObject
	 */
	public JSONObject json(final String type, final int errorCode, final String errorMsg)
	{
		Dictionary retObj = new Dictionary();
		try
		{
			retObj.put(sJSONKey_Type, type);
			retObj.put(sJSONKey_ErrorCode, Integer.parseInt("" + errorCode));
			retObj.put(sJSONKey_ErrorMsg, errorMsg);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		
		return retObj;
	}
	
	/**
	 * Callback method to make JSON
	 * @param type			Callback type
	 * @param value			Callback object
	 * @return				JSONObject
	 */
	public JSONObject json(final String type, final Dictionary value)
	{
		try
		{
			value.put(sJSONKey_Type, type);
			
			value.put(sJSONKey_ErrorCode, value.has(sJSONKey_ErrorCode) ? Integer.parseInt((String) value.get(sJSONKey_ErrorCode)) : 0);
			
			String _errorMsg = value.has(sJSONKey_ErrorMsg) ? (String) value.get(sJSONKey_ErrorMsg) : null;
			if (_errorMsg != null)
			{
				value.put(sJSONKey_ErrorMsg, _errorMsg);
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		
		return value;
	}
}
