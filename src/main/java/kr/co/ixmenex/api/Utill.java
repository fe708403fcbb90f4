/*
 * Posts form-encoded device and app parameters to a URL over HTTP or HTTPS and returns the
 * response body as text, logging each outcome under one Android log tag. HTTPS connections get a
 * verifier that delegates to the platform default hostname check.
 */
package kr.co.ixmenex.api;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class Utill {
	static final HostnameVerifier hostVerifier = new HostnameVerifier() {
		@Override
		public boolean verify(String hostname, SSLSession session) {
			return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
		}
	};

	/**
	 * On HTTP 200 it returns the body; any other status returns an empty string. Any exception,
	 * such as a malformed URL or a null argument to URLEncoder.encode, returns the literal
	 * "Connect fail".
	 */
	public static String downloadHtml(String urlpath, boolean hasKey, String device_id, String scheme, String enkey,
			String email_address) {
		StringBuilder html = new StringBuilder();
		HttpURLConnection connection = null;
		try {
			URL url = new URL(urlpath);
			if (url.getProtocol().equalsIgnoreCase("https")) {
				connection = (HttpsURLConnection) url.openConnection();
				((HttpsURLConnection) connection).setHostnameVerifier(hostVerifier);

			} else {
				connection = (HttpURLConnection) url.openConnection();
			}
			if (connection != null) {
				connection.setDoOutput(true);
				connection.setRequestMethod("POST");
				StringBuffer buffer = new StringBuffer();
				buffer.append("device_id=" + URLEncoder.encode(device_id, "UTF-8") + "&");
				// With hasKey true only device_id and scheme are sent, e.g.
				// device_id=abc&scheme=x; otherwise enkey and email_address are added, so both
				// must be non-null.
				if (hasKey) {
					buffer.append("scheme=" + URLEncoder.encode(scheme, "UTF-8"));
				} else {
					buffer.append("enkey=" + URLEncoder.encode(enkey, "UTF-8") + "&scheme=" + URLEncoder.encode(scheme, "UTF-8")
							+ "&email_address=" + URLEncoder.encode(email_address, "UTF-8"));
				}

				// The request body must be sent before the response is read
				OutputStreamWriter osw = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
				PrintWriter out = new PrintWriter(osw);
				out.write(buffer.toString());
				out.flush();
				out.close();

				int responseCode = connection.getResponseCode();
				// Only 200 counts as success, so other 2xx codes such as 201 also return an empty
				// string.
				if (responseCode == HttpURLConnection.HTTP_OK) {
					setLog("RunAdlatteUtill", "connected");

					BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(),
							"UTF-8"));

					String temp;
					while ((temp = reader.readLine()) != null) {
						// readLine strips line terminators, so a newline is re-added after every
						// line, including the last.
						html.append(temp + '\n');
					}
					reader.close();
					connection.disconnect();
				} else {
					setLog("RunAdlatteUtill", "disconnect");
					connection.disconnect();
				}
			}
		} catch (Exception ex) {
			setLog("RunAdlatteUtill", ex.getMessage());
			return "Connect fail";
		}

		return html.toString();
	}

	public static void setLog(String classname, String log) {
		// Every message uses the RunAdlatte tag at info level, with the caller's label in
		// brackets.
		Log.i("RunAdlatte", "[" + classname + "] " + log);
	}

}
