/*
 * Gets a Facebook access token with the permissions a caller asks for, and returns it either
 * through a callback or through the delegate. openActiveSession records the request JSON, the
 * token type and the comma-separated scope, then requestAccessToken checks the active session.
 * With no open session it opens one for reading. With an open session that lacks permissions it
 * reopens for read or publish. Otherwise it schedules a retry after 100 ms. State changes come
 * back through statusCallback into handleSessionStateChange. These steps share the request fields,
 * and clearing requestInfo after each response makes later state changes be ignored until the next
 * request.
 */
package com.daldavel.peppermint.fb;

import android.app.Activity;

import com.daldavel.peppermint.PeppermintCallback;
import com.daldavel.peppermint.PeppermintDelegate;
import com.daldavel.peppermint.util.L;
import com.facebook.Session;
import com.facebook.SessionState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PeppermintFBManager {
	
	private final String tag = "PeppermintFBManager";
			
	/**
	 * Decides whether missing permissions are requested with openForRead or with openForPublish.
	 */
	private enum TokenType {
		kFBTokenTypeRead,
		kFBTokenTypePublish,
	};
	
	private Activity activity;
	private PeppermintDelegate delegate;

	/**
	 * Lets a new session open through login when no cached token was loaded; if it is false,
	 * openActiveSessionForRead replies at once instead.
	 */
	private boolean allowLogin;
	private TokenType tokenType;
	private JSONObject requestInfo;
	private List<String> permissions;
	private PeppermintCallback callback;

	/**
	 * Created with this manager, so every session opened here reports its state changes back to
	 * this instance.
	 */
	private Session.StatusCallback statusCallback = new SessionStatusListener(this);

	public PeppermintFBManager(Activity activity, PeppermintDelegate delegate) {
		this.activity = activity;
		this.delegate = delegate;
		
		
		allowLogin = false;
		tokenType = TokenType.kFBTokenTypeRead;
		requestInfo = null;
		permissions = null;
		callback = null;
		
	}
	
	public void closeSession() {
		
		{
			Session activeSession = Session.getActiveSession();
			
			if (activeSession != null && activeSession.isOpened()) {

				activeSession.closeAndClearTokenInformation();
	    	}
		}
		
	}
	
	/**
	 * A JSONException while reading "type" or "scope" is printed and the request goes on with what
	 * was already set. Permissions are reset first, so a request without "scope" asks for none.
	 */
	public void openActiveSession(boolean allowLogin, JSONObject jsonObject, PeppermintCallback callback) {
		L.i(tag, "openActiveSession/" + allowLogin + "/" + jsonObject);
		requestInfo = null;
		permissions = null;
		requestInfo = jsonObject;
		this.allowLogin = allowLogin;
		
		{
			try {
				// A missing "type" passes null, which setTokenType treats as read.
				setTokenType(jsonObject.has("type") ? jsonObject.getString("type") : null);
		
				if (jsonObject.has("scope"))
					setPermissionScope(jsonObject.getString("scope"));
				
			} 
			catch (JSONException e) {
				
				e.printStackTrace();
			}
			
		}
		
		this.callback = callback;
		
		// The callback is stored before requesting because the response can be sent synchronously,
		// for example from openActiveSessionForRead's else branch.
		requestAccessToken();
		
	}

	public boolean isBusy() {
		
		// Always returns false.
		return false;
	}
	
	public boolean isNeededToReauthroize() {
		L.i(tag, "isNeededToReauthroize");
		boolean result = false;
		Session activeSession = Session.getActiveSession();
		
		// superSet holds the permissions already granted; subSet holds the ones requested.
		List<String> superSet = activeSession.getPermissions();
		
		List<String> subSet = permissions; 
		// No requested scope becomes an empty list, which every granted set contains, so the
		// result is false.
		if(subSet == null)
			subSet = new ArrayList<String>();
		
		L.i(tag, "superSet is below");
		for(int i = 0; i < superSet.size(); i++){
			L.i(tag, "superSet : " + superSet.get(i));
		}
		
		L.i(tag, "subSet is below");
		for(int i = 0; i < subSet.size(); i++){
			L.i(tag, "subSet : " + subSet.get(i));
		}
		
		// Example: requested [email, user_friends] and granted [public_profile, email] gives
		// containsAll false, so reauthorization is needed.
		if ( !containsAllPermissions(subSet, superSet) )
			result = true;
		
		return result;
	}

	// ----------------------------------------------------------------------
	
	private String getAccessToken() {

		String fbAccessToken = null;
		
		{
			Session activeSession = Session.getActiveSession();
			if (activeSession != null && activeSession.isOpened()) {
				fbAccessToken = activeSession.getAccessToken();
			}
		}
		
		return fbAccessToken;
		
	}
	
	private void requestAccessToken() {
		L.i(tag, "requestAccessToken");
		boolean needShowLogin = false;
		
		{
			Session activeSession = Session.getActiveSession();
			
			if (activeSession != null && activeSession.isOpened()) {
				
				if (isNeededToReauthroize()) {
					L.i(tag, "requestAccessToken 2");
					requestNewPermissions();
				}
				else {
					L.i(tag, "requestAccessToken 3");
					
					// The session is already open with every requested permission, so the response
					// goes through DelayedRetry after a short delay instead of directly.
					retryAfterDelay();
				}
			}
			else {	// User has not logged into the Facebook
				L.i(tag, "requestAccessToken 1");
				needShowLogin = true;
			}
		}
		
		if (needShowLogin)
			openActiveSessionForRead();
	}
	
	private void retryAfterDelay() {
		
		// Posted on the activity's decor view, so it runs on that view's UI thread 100 ms later.
		activity.getWindow().getDecorView().postDelayed(new DelayedRetry(this), 100);
	}
	
	/**
	 * The callback takes precedence over the delegate. The token is null when no session is open,
	 * and requestInfo is cleared afterwards so handleSessionStateChange ignores later events.
	 */
	private void sendResponse() {
		L.i(tag, "sendResponse");
		String token = getAccessToken();
		
		if (this.callback != null) {
			L.i(tag, "sendResponse runCallback");
			runCallback(this.callback, token);
		}
		else {
			L.i(tag, "sendResponse sendFBRequestInfoWithAccessToken");
			sendRequestInfo(token);
		}
		
		//clear
		this.requestInfo = null;
	}
	
	private void runCallback(PeppermintCallback callback, String fbAccessToken) {

		L.i(tag, "runCallback");
		try {
			JSONObject result = new JSONObject();
			// A null token leaves no "access_token" key, because org.json's put with a null value
			// removes the mapping.
			result.put("access_token", fbAccessToken);
			callback.run(result);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	private void handleSessionStateChange(Session session, SessionState state) {
		
		L.i(tag, "handleFBSessionStateChange session " + session + " state : " + state);
		// requestInfo is non-null only between openActiveSession and sendResponse, so state
		// changes outside a pending request do nothing.
		if (requestInfo != null) {
			
			switch (state) {
			case OPENED:
				if (isNeededToReauthroize()) {
					L.i(tag, "handleFBSessionStateChange isNeededToReauthroize true");
					requestNewPermissions();
				}
				else {
					L.i(tag, "handleFBSessionStateChange isNeededToReauthroize false");
					sendResponse();
				}
				break;
			// A failed login still replies, with a null token because the session is not open.
			case CLOSED_LOGIN_FAILED:
			case OPENED_TOKEN_UPDATED:
				sendResponse();
				break;
			case CLOSED:
			case CREATED:
			case CREATED_TOKEN_LOADED:
			case OPENING:
			default:
				;
			}		
		}
				
	}
	
	private void sendRequestInfo(String fbAccessToken) {
		L.i(tag, "sendFBRequestInfo");
		
		// requestInfo is the caller's own JSONObject, so the token is added to it in place; a null
		// token leaves it unchanged.
		if (fbAccessToken != null) {
			try {
				requestInfo.put("access_token", fbAccessToken);
			} 
			catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		L.i(tag, "sendFBRequestInfo fbManagerSendFacebookAccessTokenWithInfo");
		delegate.fbManagerSendFacebookAccessTokenWithInfo(requestInfo);
	}
	
	private void openActiveSessionForRead() {
		L.i(tag, "!");
		L.i(tag, "openActiveSessionForRead");
		Session session = (new Session.Builder(activity)).build();
		
		// Only read requests pass their scope at first login; publish scopes are asked for
		// afterwards through requestNewPermissions once the session has OPENED.
		List<String> permissions = (tokenType == TokenType.kFBTokenTypeRead) ? this.permissions : null;
		
		Session.OpenRequest request = (new Session.OpenRequest(activity))
			.setPermissions(permissions)
			.setCallback(statusCallback);
		
		// A cached token lets the session open without a login prompt. Without one, it opens only
		// if allowLogin is true; otherwise the reply goes out at once, and since the active
		// session is not open, it carries no token.
		if (SessionState.CREATED_TOKEN_LOADED.equals(session.getState()) || allowLogin) {
			L.i(tag, "openActiveSessionForRead 1");
			Session.setActiveSession(session);
			session.openForRead(request);
		}
		else {
			L.i(tag, "openActiveSessionForRead 2");
			sendResponse();
		}
	}
	
	private void requestNewPermissions() {
		L.i(tag, "requestNewPermissions");
		if (tokenType.equals(TokenType.kFBTokenTypeRead)) {
			requestNewReadPermissions();
		} 
		else {
			requestNewPublishPermissions();
		}
		
	}
	
	private void requestNewReadPermissions() {
		L.i(tag, "requestNewReadPermissions");
		// The new session replaces the active one and asks for the whole requested list, not just
		// the missing permissions.
		Session session = (new Session.Builder(activity)).build();
		Session.setActiveSession(session);
		
		Session.OpenRequest request = (new Session.OpenRequest(activity))
			.setPermissions(permissions)
			.setCallback(statusCallback);
		session.openForRead(request);
	}	
	
	private void requestNewPublishPermissions() {
		L.i(tag, "requestNewPublishPermissions");
		Session session = (new Session.Builder(activity)).build();
		Session.setActiveSession(session);
		
		Session.OpenRequest request = (new Session.OpenRequest(activity))
			.setPermissions(permissions)
			.setCallback(statusCallback);
		session.openForPublish(request);
	}	
	
	private void setTokenType(String type)  {
		
		// Anything other than null or exactly "read" means publish, for example "publish" or
		// "Read".
		if (type == null || type.equals("read"))
			tokenType = TokenType.kFBTokenTypeRead;
		else
			tokenType = TokenType.kFBTokenTypePublish;
	}

	// Helper method to check if a list of permissions contains all of the
	// required permissions needed for the app to function properly.
	private boolean containsAllPermissions(Collection<String> subset,
			Collection<String> superset) {
		return superset.containsAll(subset);
	}

	private void setPermissionScope(String scope) {
		
		if (scope != null) {
			// Example: "email, user_friends" becomes "email,user_friends", then the fixed-size
			// list [email, user_friends]; an empty scope gives a one-element list holding an empty
			// string.
			scope = scope.replaceAll(" ", "");
			permissions = Arrays.asList(scope.split(","));
		}
		else {
			permissions = null;
		}
	}

	
	
};
