/*
 * Sends one JSON POST to request.b when run, and always hands a JSONObject to the callback. The
 * request body comes from body. WebView cookies stored for PeppermintURL.PEPPERMINT_COOKIE_URL are
 * copied into the Apache client's cookie store and sent as a Cookie header. Accept-Language is set
 * from the default locale. The raw response text is stored in request.d, then parsed for the
 * callback. A socket timeout or any other exception instead yields an error object built from
 * request.c, error code 2000 and a message.
 */
package com.daldavel.peppermint;

import android.webkit.CookieManager;

import com.daldavel.peppermint.util.L;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Locale;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.impl.cookie.BrowserCompatSpec;
import org.apache.http.impl.cookie.CookieSpecBase;
import org.apache.http.params.CoreProtocolPNames;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds everything one request needs, so an instance can be handed to any thread or executor and
 * run there.
 */
class PeppermintHttpPostTask implements Runnable {

    private final PeppermintCallback callback;
    private final JSONObject body;
    private final String logTag;
    final PeppermintRequest  request;

    PeppermintHttpPostTask(PeppermintRequest request, JSONObject body, String logTag, PeppermintCallback callback) {
        this.request   = request;
        this.body      = body;
        this.logTag    = logTag;
        this.callback  = callback;        
    }

    @Override
    public void run() {

        // Create StringEntity from the JSON body
        StringEntity entity = null;
        try {
            // A null body still sends a request, with an empty string as its entity.
            String jsonString = "";
            if( this.body != null) {
                jsonString = body.toString();
            }

            L.i( "PeppermintRequest", request.b + " request : " + jsonString );
            
            entity = new StringEntity(jsonString, "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Send API(POST)
        int responseCode = 0;
        BufferedReader reader = null;
        DefaultHttpClient client = new DefaultHttpClient() ;
        // Turning Expect-continue off makes the body go out with the headers instead of waiting
        // for a 100 Continue reply first.
        client.getParams().setParameter( CoreProtocolPNames.USE_EXPECT_CONTINUE, false );
    	// Both limits are 30 * 1000 = 30000 milliseconds; a read that stalls past the socket limit
    	// lands in the SocketTimeoutException branch below.
    	client.getParams().setParameter("http.connection.timeout", 30 * 1000);
    	client.getParams().setParameter("http.socket.timeout", 30 * 1000);
        HttpPost httpPost = new HttpPost( request.b );
        httpPost.setEntity( entity );
        
        CookieManager cookieManager = CookieManager.getInstance();
        String cookieString = cookieManager.getCookie(PeppermintURL.PEPPERMINT_COOKIE_URL);
        // Cookie values are session credentials, so only their presence is logged
        L.i("PeppermintRequest", "cookieString is " + ((cookieString == null) ? "" : "<hidden>") + ".");

    	// Without an '=' there can be no name=value pair, so the cookie store is left untouched.
    	if(cookieString != null && cookieString.contains("=")) {
    		String[] cookiesArray = cookieString.split(";");
    		CookieStore cookieStore = client.getCookieStore();
    		for(String cookie : cookiesArray) { 
    			// The limit of 2 keeps any further '=' in the value, so "a=b=c" gives name "a" and
    			// value "b=c"; fragments without '=' are skipped.
    			String[] nameValuePair = cookie.split("=", 2); 
    			if(nameValuePair.length < 2)
    				continue;
    			cookieStore.addCookie(new BasicClientCookie(nameValuePair[0], nameValuePair[1])); 
    		}
	    	client.setCookieStore(cookieStore);
	    	
	    	CookieSpecBase cookieSpec = new BrowserCompatSpec();
	    	List<Cookie> cookies = client.getCookieStore().getCookies();
	    	L.i("PeppermintRequest","-----------");
	    	for(int i=0;i<cookies.size();i++){
	    		L.i("PeppermintRequest", cookies.get(i).getName() +"/<hidden>");
	    	}
	    	// The browser-compatible spec joins all stored cookies into one Cookie header, so only
	    	// the first element is set.
	    	List<Header> sessionheaders = (List<Header>) cookieSpec.formatCookies(cookies);
	    	L.i("PeppermintRequest","-----------");
	    	
	    	httpPost.setHeader(sessionheaders.get(0));
    	}
    	
    	Locale myLocale = Locale.getDefault();
        // A locale of English in the United States gives "en-US"; an empty country gives just
        // "en-".
        String myLocaleStr = myLocale.getLanguage() + "-" + myLocale.getCountry();
    	
    	httpPost.setHeader("Accept-Language", myLocaleStr);

        try {
            // Send API
        	L.i("PeppermintRequest","cookie start");
        	
        	// check headers
        	Header[] headers = httpPost.getAllHeaders();
        	L.i("PeppermintRequest", "cookie length is " + headers.length);
        	for(int i=0; i<headers.length; i++ )
        	{
        		// Cookie header values are masked here, as the cookie values are earlier.
        		L.i("PeppermintRequest", "cookie key : " + headers[i].getName() + " value : "
        				+ ("cookie".equalsIgnoreCase(headers[i].getName()) ? "<hidden>" : headers[i].getValue()));
        	}
        	
        	Header cookie = httpPost.getLastHeader("cookie");
        	L.i("PeppermintRequest", cookie == null ? "cookie is null" : "<hidden>" );
        	L.i("PeppermintRequest","cookie end");
        	HttpResponse postResp = client.execute( httpPost );
            
            // Receive API Response
            responseCode = postResp.getStatusLine().getStatusCode();
            L.i("PeppermintRequest", request.b + " response status code: " + responseCode );
            // readLine drops line terminators and nothing is added between lines, so a body of
            // "{", newline, "}" becomes "{}".
            reader = new BufferedReader(new InputStreamReader(postResp.getEntity().getContent()));
            StringBuffer sb = new StringBuffer();
            String temp;
            while( null != ( temp = reader.readLine() ) ) {
                sb.append(temp);
            }
            reader.close();
            // The raw text is kept in request.d before parsing, so it is there even when it is not
            // valid JSON.
            request.d = sb.toString();

            L.i("PeppermintRequest", logTag + " response : " + request.d);

            // Create Plugin Response JSON
            JSONObject respData = null;
            try {
                // The status code is not checked, so a body from an error status is parsed and
                // passed on the same way.
                respData = new JSONObject( request.d );
            }
            catch( JSONException jex ) {
                // A body that is not a JSON object becomes an empty object, so the callback still
                // gets a non-null value.
                respData = new JSONObject();
            }

            // Excute Callback
            JSONObject response = respData;
            callback.run( response );
         
        } catch (SocketTimeoutException e) {
        	
        	e.printStackTrace();
        	
            // Create error response JSON
            JSONObject response  = new JSONObject();
            try {
            	
	            // Error objects carry request.c under "type"; timeouts and other failures share
	            // code 2000 and differ only in error_msg.
	            response.put("type", request.c);
	            response.put("error_code", 2000);
	            response.put("error_msg", "Connection Timeout");
            
            } catch( JSONException jex ) {
                jex.printStackTrace();
            }

            // Execute Callback
            callback.run( response );
            
        } catch (Exception e) {
        	
        	e.printStackTrace();
        	
            // Create error response JSON
            JSONObject response  = new JSONObject();
            try {
            	
	            response.put("type", request.c);
	            response.put("error_code", 2000);
	            response.put("error_msg", "Server Error");
            
            } catch( JSONException jex ) {
                jex.printStackTrace();
            }

            // Execute Callback
            callback.run( response );
        	
        }
    }

}
