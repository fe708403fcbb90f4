/*
 * Sends form-encoded POSTs to one fixed host and returns the response body as a string. execute
 * appends a path to BASE_URL and passes flat key/value varargs to httpPost. httpPost builds a new
 * HttpClient on each call, posts the pairs as UTF-8 and joins the reply lines. Failures in either
 * method give an empty string instead of an exception, so callers must treat "" as failure.
 */
package com.tellatia.point;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;

/**
 * 
 * NetManager.java
 * <p>
 * Network Connector<br>
 * Host 정보가 들어있는 클래스<br>
 *
 */
public class NetManager
{
	public static final String BASE_URL = "https://m.pointsvc.example/";

	/* Point Module API */
	public static String execute(String search, String... param)
	{
		String result = "";

		try
		{
			// search is appended as given, with no separator handling.
			result = httpPost(BASE_URL + search, param);
			CoolsharpLog.writeLog("#####################" + result);
		} 
		catch (Exception e)
		{

		}

		return result;
	}



	/**
	 * http POST 통신을 한다.
	 * 
	 * @param serverUrl
	 * @param params
	 * @return 응답 문자열, 실패 시 빈 문자열
	 */
	private static String httpPost(String serverUrl, String... params)
	{
		String response = "";
		try
		{
			HttpClient client = new DefaultHttpClient();

			HttpParams httpParams = client.getParams();
			httpParams.setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);
			// Both the connect and the read timeout are 3000 ms, so a slow server ends in an
			// exception and an empty result.
			HttpConnectionParams.setConnectionTimeout(httpParams, 3000);
			HttpConnectionParams.setSoTimeout(httpParams, 3000);

			HttpPost post = new HttpPost(serverUrl);

			List<NameValuePair> pairs = new ArrayList<NameValuePair>();
			// Params are read pairwise, with the key at an even index and its value next; length/2
			// floors, so 5 items give 2 pairs and the last is dropped.
			for (int i = 0; i < params.length / 2; i++)
			{
				pairs.add(new BasicNameValuePair(params[i * 2], params[i * 2 + 1]));
			}

			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(pairs, HTTP.UTF_8);
			post.setEntity(entity);

			HttpResponse httpResponse = client.execute(post);
			HttpEntity resEntity = httpResponse.getEntity();

			BufferedReader reader = new BufferedReader(new InputStreamReader(resEntity.getContent(), HTTP.UTF_8));
			StringBuilder builder = new StringBuilder();
			while (true)
			{
				// readLine strips line breaks, so a multi-line body is joined with no separators.
				String sResponse = reader.readLine();

				if (null == sResponse)
				{
					break;
				}
				builder.append(sResponse);
			}
			response = builder.toString();
		} catch (Exception e)
		{
			CoolsharpLog.writeLog(e.toString());
			e.printStackTrace();
		}
		// Still "" if any step above threw.
		return response;
	}
}
