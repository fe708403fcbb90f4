package com.daldavel.peppermint;

import org.json.JSONObject;

public interface PeppermintCallback
{
	abstract public void run(JSONObject retObj);
}
