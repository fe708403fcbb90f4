/*
 * Wraps one HTTPS POST exchange. The constructor opens the connection with 3-second connect and
 * read timeouts and sets two headers built from the context. sendParams then writes an encrypted
 * form body, and readResponse reads the reply. The body must be written before the input stream is
 * read, and reading disconnects, so each instance serves a single request.
 */
package kr.co.ixmenex.api;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;
import java.util.Map;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpsURLConnecter {
	/**
	 * Holds the Value and IV pair whose strings are sent as the UserInfo and r headers.
	 */
	private JSONObject headers;
	private HttpsURLConnection con;

	public HttpsURLConnecter(URL url, Context context) {
		try {
			con = (HttpsURLConnection) url.openConnection();
			con.setDoOutput(true);
			con.setInstanceFollowRedirects(true);
			con.setRequestMethod("POST");
			con.setConnectTimeout(3000);
			con.setReadTimeout(3000);
			// Header failures are caught here, inside the outer try, so a connection that opened
			// is kept even if the headers could not be built.
			try {
				if (headers == null) {
					headers = new HeaderValueUserInfo(context).httpParam();
				}
				con.setRequestProperty("UserInfo", headers.getString("Value"));
				con.setRequestProperty("r", headers.getString("IV"));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each line is appended with a newline and the total is trimmed, so a reply of "ok\n" comes
	 * back as "ok".
	 */
	protected final String readResponse() throws IOException {
		String line;
		StringBuilder result = new StringBuilder();
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				con.getInputStream(), "UTF-8"));
		while ((line = reader.readLine()) != null) {
			result.append(line + '\n');
		}
		reader.close();
		if (con != null) {
			con.disconnect();
		}
		return result.toString().trim();
	}

	/**
	 * Puts the Base64 forms of DEVICE_ID and sch into a JSON object, plus emailAdress and key only
	 * when non-null, then encrypts the JSON text.
	 */
	protected final void sendParams(Map<String, String> map)
			throws IOException, InvalidKeyException, NoSuchAlgorithmException,
			InvalidParameterSpecException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException, JSONException {
		JSONObject obj = new JSONObject();
		Set<String> keys = map.keySet();
		String deviceId = map.get("DEVICE_ID");
		String scheme = map.get("sch");
		String emailAddress = map.get("emailAdress");
		String enckey = null;
		if (keys.contains("key")) {
			enckey = map.get("key");
		}
		obj.put("device_id", PrefInfos.encodeB64(deviceId));
		obj.put("scheme", PrefInfos.encodeB64(scheme));
		if (emailAddress != null) {
			obj.put("email_address", PrefInfos.encodeB64(emailAddress));
		}
		if (enckey != null) {
			obj.put("enckey", PrefInfos.encodeB64(enckey));
		}
		// The returned object gives the ciphertext under Value and the IV under IV; both are
		// URL-encoded into the q and r fields.
		obj = AESUtil.encrypt(obj.toString(), 2, 50);
		String q = obj.getString("Value");
		String r = obj.getString("IV");
		StringBuffer params = new StringBuffer();
		params.append("q=").append(URLEncoder.encode(q));
		params.append("&r=").append(URLEncoder.encode(r));
		PrintWriter writer = new PrintWriter(new OutputStreamWriter(
				con.getOutputStream(), "UTF-8"));
		writer.write(params.toString());
		// The flush sends the buffered body before readResponse is called.
		writer.flush();
	}

}
