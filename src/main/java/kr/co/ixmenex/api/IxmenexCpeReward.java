/*
 * Runs a two-request reward flow driven by a persisted step number that StepManager reads and
 * writes. start or action checks the step and, when work is due, submitTask queues an
 * EncryptAsyncTask on a shared single-thread executor. EncryptAsyncTask fills params in
 * onPreExecute, posts them to the encrypt endpoint in call and parses the XML reply. On success it
 * stores RESULT_MESSAGE as "key" in params and starts RewardAsyncTask, which posts the same map to
 * the reward endpoint. The reward outcome saves step 300 on success or a negative step for three
 * known error codes, and each path reports a success flag, the current step and a code string
 * through the callback.
 */
package kr.co.ixmenex.api;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class IxmenexCpeReward {

	/**
	 * Static, so all instances share it; submitTask shuts it down after each submission, which is
	 * why it is rebuilt once terminated.
	 */
	private static ExecutorService executor = Executors
			.newSingleThreadExecutor();
	private Context context;
	/**
	 * Starts as a NoOpCallback so results reported before setIxmenexCpeRewardCallback is called
	 * still have a receiver.
	 */
	private IxmenexCpeRewardCallback callback = new NoOpCallback(this);
	/**
	 * Request fields shared by both tasks: built by buildDeviceInfo, then extended with "key"
	 * after the encrypt request succeeds.
	 */
	private Map<String, String> params;

	public IxmenexCpeReward(Context context) {

		this.context = context;
	}

	public void setIxmenexCpeRewardCallback(
			IxmenexCpeRewardCallback callback) {
		this.callback = callback;
	}

	// PrefInfos.isTest
	public void setIsTest(boolean istest) {
		// The flag is static, so it affects every instance; both task call methods read it when
		// they choose their URL.
		PrefInfos.isTest = istest;
	}

	/**
	 * All spaces are removed before parsing, including any inside element text. For example, a
	 * reply "<r> <RESULT_CODE>1</RESULT_CODE> </r>" gives RESULT_CODE "1". Both the RESULT_CODE
	 * and RESULT_MESSAGE elements must exist.
	 */
	private Map<String, String> parseResult(String result) throws IOException,
			ParserConfigurationException, SAXException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try {
			// With external general and parameter entities off, the parser does not pull outside
			// content named in the reply.
			factory.setFeature(
					"http://xml.org/sax/features/external-general-entities",
					false);
			factory.setFeature(
					"http://xml.org/sax/features/external-parameter-entities",
					false);
		} catch (ParserConfigurationException e) {
			// the platform parser may not support these features
		}
		DocumentBuilder builder;
		InputStream is;
		Map<String, String> map = new HashMap<String, String>();
		try {
			builder = factory.newDocumentBuilder();
			is = new ByteArrayInputStream(result.trim().replace(" ", "")
					.getBytes("utf-8"));
			Document doc = builder.parse(is);
			Element element = doc.getDocumentElement();
			NodeList list1 = element.getElementsByTagName("RESULT_CODE");
			NodeList list2 = element.getElementsByTagName("RESULT_MESSAGE");
			// Only the first matching element is read; an absent or empty element throws here and
			// lands in the catch below.
			map.put("RESULT_CODE", list1.item(0).getFirstChild().getNodeValue());
			map.put("RESULT_MESSAGE", list2.item(0).getFirstChild()
					.getNodeValue());
		} catch (Exception e) {
			// Reports code -4000 and then rethrows, so the calling task also sees the failure.
			callback.onResult(false, StepManager.readStep(context),
					String.valueOf(-4000));
			throw e;
		}
		return map;
	}

	/**
	 * Synchronized because it may replace the static executor. Each call submits one task and then
	 * shuts the executor down. A second call made while that task still runs finds it shut down
	 * but not terminated, so it submits nothing.
	 */
	private synchronized void submitTask() {
		if (executor.isTerminated()) {
			executor = Executors.newSingleThreadExecutor();
		}
		if (!executor.isShutdown()) {
			executor.execute(new EncryptAsyncTask().future());
			executor.shutdown();
		}
	}

	/**
	 * emailPattern records the current stage and is reported as the failure code: 0001 for
	 * accounts, 0002 for the package name, 0003 for the device id. For example, if getDeviceId
	 * throws, the callback gets "CPE_DEVICE_INFOMATION_0003" before the exception is rethrown.
	 */
	private Map<String, String> buildDeviceInfo()
			throws PackageManager.NameNotFoundException, InvalidKeyException,
			NoSuchAlgorithmException, InvalidParameterSpecException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException, JSONException {
		String emailPattern = "";
		String scheme = "";
		Map<String, String> map;
		JSONObject jsonObj;
		try {
			map = new HashMap<String, String>();
			emailPattern = "CPE_DEVICE_INFOMATION_0001";
			AccountManager manager = AccountManager.get(context);
			Account[] accounts = manager.getAccounts();
			// Only the first account of type "com.google" is added; with none, the map has no
			// emailAdress key.
			for (Account account : accounts) {
				if (account.type.equals("com.google")) {
					map.put("emailAdress", account.name);
					break;
				}
			}
			emailPattern = "CPE_DEVICE_INFOMATION_0002";
			scheme = context
					.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0)
					.packageName;
			map.put("sch", scheme);
			emailPattern = "CPE_DEVICE_INFOMATION_0003";
			TelephonyManager manager456 = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			String deviceId = manager456.getDeviceId();
			jsonObj = AESUtil.encrypt(deviceId,
					1, 10);
			// DEVICE_ID holds the "Value" field of the encryption result, not the raw id.
			map.put("DEVICE_ID", jsonObj.getString("Value"));
		} catch (Exception e) {
			callback.onResult(false, StepManager.readStep(context), emailPattern);
			throw e;
		}
		return map;
	}

	/**
	 * Only step 200 reaches the network. Step 0 is saved as 100 and reported as success code "1",
	 * step 300 reports -20200 as a failure, and any other step reports -1.
	 */
	public void start() {
		int state = StepManager.readStep(context);
		switch (state) {
		case 200:
			submitTask();
			break;
		case 0:
			StepManager.saveStep(context,
					100);
			callback.onResult(true, state, String.valueOf(1));
			break;
		case 300:
			callback.onResult(false, state, String.valueOf(-20200));
			break;
		default:
			callback.onResult(false, state, String.valueOf(-1));
			break;
		}
	}

	public void action() {
		int stepNum = StepManager.readStep(context);
		switch (stepNum) {
		case 300:
			// Unlike start, both this case and the default case report true as the success flag.
			callback.onResult(true, stepNum, String.valueOf(-20200));
			break;
		case 0:
			// No break follows, so step 0 is saved as 100 and then at once as 200 before the task
			// is submitted.
			StepManager.saveStep(context,
					100);
		case 100:
		case 200:
			StepManager.saveStep(context,
					200);
			submitTask();
			break;
		default:
			callback.onResult(true, stepNum, String.valueOf(-1));
			break;
		}
	}

	private class EncryptAsyncTask extends
			IxmeNexBaseAsyncTask<Map<String, String>> {

		@Override
		public Map<String, String> call() throws Exception {
			boolean ssl = PrefInfos.isTest;
			URL url = null;
			if (ssl == true) {
				url = new URL(
						"https://service.example/ad_mobile/ex_service/appexec_encrypt.php");
			} else {
				url = new URL(
						"https://service.example/ad_mobile/ex_service/appexec_encrypt.php");
			}
			HttpsURLConnecter con = new HttpsURLConnecter(url, context);
			con.sendParams(params);
			String result = con.readResponse().toString();
			// An empty, blank or HTML page reply reports -5000 and throws, so parseResult is not
			// reached.
			if (result.length() == 0 || result.trim().equals("")
					|| result.startsWith("<!DOCTYPE html")) {
				callback.onResult(false,
						StepManager.readStep(context),
						String.valueOf(-5000));
				throw new Exception();
			}
			return parseResult(result);
		}

		@Override
		public void onSuccessfulResult(Map<String, String> result) {
			// The same params map is reused, so the reward request carries the device fields plus
			// this key.
			params.put("key", result.get("RESULT_MESSAGE"));
			new RewardAsyncTask().execute();
		}

		@Override
		public void onUnsuccessfulResult(Map<String, String> result) {
			NetworkResult error = NetworkResult.fromResultMap(result);
			callback.onResult(false,
					StepManager.readStep(context),
					String.valueOf(error.getErrorCode()));
		}

		@Override
		public void onPreExecute() throws PackageManager.NameNotFoundException,
				InvalidKeyException, NoSuchAlgorithmException,
				InvalidParameterSpecException, BadPaddingException,
				IllegalBlockSizeException, NoSuchPaddingException,
				JSONException {
			// Rebuilt each time the task is prepared, which drops any key left from an earlier
			// run.
			params = buildDeviceInfo();
		}

	}

	private class RewardAsyncTask extends
			IxmeNexBaseAsyncTask<Map<String, String>> {

		@Override
		public Map<String, String> call() throws Exception {
			boolean ssl = PrefInfos.isTest;
			URL url = null;
			if (ssl == true) {
				url = new URL(
						"https://service.example/ad_mobile/ex_service/appexec_reward.php");
			} else {
				url = new URL(
						"https://service.example/ad_mobile/ex_service/appexec_reward.php");
			}
			HttpsURLConnecter con = new HttpsURLConnecter(url, context);
			con.sendParams(params);
			String result = con.readResponse().toString();
			if (result.length() == 0 || result.trim().equals("")
					|| result.startsWith("<!DOCTYPE html")) {
				callback.onResult(false,
						StepManager.readStep(context),
						String.valueOf(-5000));
				throw new Exception();
			}
			return parseResult(result);
		}

		@Override
		public void onSuccessfulResult(Map<String, String> result) {
			NetworkResult error = NetworkResult.fromResultMap(result);
			// Step 300 is saved before reporting, so the callback and later start or action calls
			// see 300.
			StepManager.saveStep(context,
					300);
			callback.onResult(true, StepManager.readStep(context), String
					.valueOf(error.getErrorCode()));
		}

		@Override
		public void onUnsuccessfulResult(Map<String, String> result) {
			NetworkResult error = NetworkResult.fromResultMap(result);
			// Maps -20500 to step -200, -20200 to -110 and -10100 to -100; other codes leave the
			// step unchanged. Later start or action calls on these negative steps fall to their
			// default -1 branch.
			switch (error.getErrorCode()) {
			case -20500:
				StepManager.saveStep(context, -200);
				break;
			case -20200:
				StepManager.saveStep(context, -110);
				break;
			case -10100:
				StepManager.saveStep(context, -100);
				break;
			}
			callback.onResult(false,
					StepManager.readStep(context),
					String.valueOf(error.getErrorCode()));
		}

	}

	public interface IxmenexCpeRewardCallback {
		/**
		 * lastProcessIndex is the step read when the result is reported, and exceptionCode is a
		 * numeric code or a stage marker as text.
		 */
		public void onResult(boolean isSucceeded, Integer lastProcessIndex,
				String exceptionCode);
	};
}
