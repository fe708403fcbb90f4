/*
 * Reports an app run to the point server until the server answers success or not-registrable.
 * execute reads the "save" int from shared preferences and starts a DoExecute task unless it holds
 * RESULT_SUCCESS (1) or RESULT_NO (2). In the background, the task Base64-encodes device data and
 * posts it with the app key through executeRun, which parses result and msg from the JSON. On the
 * UI thread, onPostExecute shows msg on success and stores the code under "save", which decides
 * whether the next execute sends again. context, msg and doExecuteTask are shared by the module
 * and its task.
 */
package com.tellatia.point;

import android.content.Context;
import android.os.AsyncTask;

import com.nextapps.crypt.NABase64;

import org.json.JSONException;
import org.json.JSONObject;

public class TellatiaPointModule {
	private Context context = null;

	private static final String URL_SP_APP_RUN_ANDROID = "/appJson/spAppRunAndroid.asp";

	private static final String DEVICE_ID = "DeviceID";
	private static final String APP_ID_KEY = "AppIDKey";
	private static final String MEMBER_ID = "MemberID";
	private static final String LOGIN_KEY = "LoginKey";
	private static final String SAVE_TYPE = "SaveType";
	private static final String APP_VERSION = "AppVersion";
	private static final String OS_VERSION = "OsVersion";
	private static final String COUNTRY = "Country";

	private static final String MSG = "msg";
	private static final String SAVE = "save";


	/**
	 * Written in the background by parseItemByJson and read in onPostExecute; reset before each
	 * new task.
	 */
	private String msg = "";

	/**
	 * Cancels and clears state only when the task is running; otherwise nothing changes.
	 */
	public void Destroy() {
		if (doExecuteTask != null
				&& AsyncTask.Status.RUNNING == doExecuteTask.getStatus()) { // 작업 중단
			doExecuteTask.cancel(true);
			doExecuteTask = null;
			context = null;
			msg = "";
		}
	}

	DoExecute doExecuteTask = null; // 나중에 정지시킬을 위해서 작업 정의

	private class DoExecute extends AsyncTask<String, Integer, Integer> {
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
		}

		@Override
		protected void onPostExecute(Integer result) { // doInBackground 가 끝나고 실행된다.
			// On success a dialog appears only when the server sent a non-empty msg.
			if (Sp_Header.RESULT_SUCCESS == result.intValue()) {
				if (!msg.equals("")) {
					// output
					Utils.DialogView(context, msg);
				}
			}
			// Every code is stored; for example -999 or 0 is neither 1 nor 2, so the next execute
			// call sends again.
			Utils.setSharedPreferencesIntValue(context, SAVE, result.intValue());
			doExecuteTask = null;
		}

		@Override
		protected void onCancelled() { // 작업이 취소 되었을 때
		}

		@Override
		protected Integer doInBackground(String... params) { // 백그라운드에서 전송하는 부분
			// Stays 0 if gathering or encoding the device data throws.
			int i = 0;
			try {
				// Member ID and login key go empty, save type is "1", and only app_id_key is sent
				// unencoded.
				i = executeRun(NABase64.encode(Utils.getDeviceID(context)),
						params[0], "", "", "1", NABase64.encode(Utils
								.getVersion(context)), NABase64.encode(Utils
								.getDeviceOS()), NABase64.encode(Utils
								.getCountry(context)));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return i;
		}

	}

	/**
	 * Parsing JSON Result
	 * 
	 * @param obj
	 *            JSONObject
	 * @throws JSONException
	 */
	private int parseItemByJson(JSONObject obj) throws JSONException {
		int json_return = 0;

		// common
		json_return = Sp_Util.getJsonInt(obj, Sp_Header.RESULT,
				Sp_Header.RESULT_ERROR);
		msg = Sp_Util.getJsonString(obj, MSG, "");

		return json_return;
	}

	private int executeRun(String device_id, String app_id_key,
			String member_id, String login_key, String save_type,
			String app_version, String os_version, String country) {
		// An empty or non-JSON reply makes new JSONObject throw, so -999 is returned.
		int res = Sp_Header.RESULT_ERROR;
		// 8 key/value pairs as 16 alternating strings, matching NetManager's pairwise reading.
		String result = NetManager.execute(URL_SP_APP_RUN_ANDROID,
				DEVICE_ID, device_id, APP_ID_KEY, app_id_key, MEMBER_ID, member_id,
				LOGIN_KEY, login_key, SAVE_TYPE, save_type, APP_VERSION,
				app_version, OS_VERSION, os_version, COUNTRY, country);

		try {
			JSONObject jObject = new JSONObject(result);
			if (jObject != null) {
				res = parseItemByJson(jObject);
			}
		} catch (JSONException e) {
			CoolsharpLog.writeLog(e.toString());
			e.printStackTrace();
		}

		return res;
	}

	public void execute(Context context, String app_id_key) {
		this.context = context; // context 저장
		// When nothing is stored yet, the RESULT_ERROR default makes the first run send.
		int nSave = Utils.getSharedPreferencesIntValue(context, SAVE, Sp_Header.RESULT_ERROR);
		boolean save = true;
		switch (nSave) {
		case Sp_Header.RESULT_SUCCESS: // 전송이 완료되었다
		case Sp_Header.RESULT_NO: // 등록불가
			save = false;
			break;
		}
		if (save) {
			msg = "";
			// An AsyncTask instance can run only once, so each send needs a new DoExecute.
			doExecuteTask = new DoExecute(); // 이거 꼭 해줘야 합니다.
			// 실행
			doExecuteTask.execute(app_id_key);
		}
	}
}
