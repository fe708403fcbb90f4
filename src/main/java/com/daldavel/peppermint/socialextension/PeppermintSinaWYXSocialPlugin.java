/*
 * Adapts the Weibo service to the social plugin interface. plugin() reads the app key from
 * resources and builds a Weibo instance, and connect() starts SSO authorization, whose activity
 * result must be passed back through onActivityResult. The request methods send asynchronous REST
 * calls through AsyncWeiboRunner, each with a listener object and the caller's callback. The
 * protected *JsonForPlugin methods take a raw result string and a success flag and build uniform
 * JSON dictionaries tagged with service name and action type; on failure these carry error_code
 * 2003 and the raw text as the message. The access token is shared state: request methods read its
 * string, and disconnect clears it.
 */
package com.daldavel.peppermint.socialextension;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.Toast;

import com.daldavel.peppermint.PeppermintCallback;
import com.daldavel.peppermint.util.L;
import com.daldavel.peppermint.util.Resource;
import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.Weibo;
import com.weibo.sdk.android.WeiboParameters;
import com.weibo.sdk.android.net.AsyncWeiboRunner;
import com.weibo.sdk.android.sso.SsoHandler;
import com.weibo.sdk.android.util.AccessTokenKeeper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PeppermintSinaWYXSocialPlugin extends PeppermintSocialPlugin{
	private final static String LOG_TAG = "PeppermintSinaWYXSocialPlugin"; 
	
	/**
	 * Must be non-null before any request method runs, because each reads its token string without
	 * a check; isConnected also requires the session to still be valid.
	 */
	Oauth2AccessToken accessToken;
	
	private Weibo weibo;
	/**
	 * Null until connect() runs; onActivityResult forwards results only once it exists.
	 */
	private SsoHandler ssoHandler;
	
	private final static String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
	/**
	 * Comma-separated permission list handed to Weibo.getInstance in initWeibo.
	 */
	private final static String OAUTH_SCOPE = 
			"email,"
            + "direct_messages_read,direct_messages_write,"
			+ "invitation_write,"
            + "friendships_groups_read,friendships_groups_write,"
            + "statuses_to_me_read,"
            + "follow_app_official_microblog,"; 
	private final static String API_BASE_URL = "https://api.weibo.com/2/";
	/**
	 * Host for the invite endpoint used by sendAppInvitationWithParams; the other requests use
	 * full api.weibo.com URLs.
	 */
	private final static String MOBILE_API_BASE_URL = "https://m.api.weibo.com/2/";
	
	private final static String KEY_SERVICE = "service";
	private final static String KEY_TYPE = "type";
	private final static String KEY_ERROR_CODE = "error_code";
	private final static String KEY_ERROR_MSG = "error_msg";
	private final static String KEY_FRIENDS = "friends";
	private final static String KEY_USERS = "users";
	private final static String KEY_RESULT = "result";		// bool type
	private final static String KEY_RECEIVERS = "receivers";
	
	/**
	 * Returns this so plugin() can chain it directly onto the constructor.
	 */
	private PeppermintSocialPlugin initWeibo(String app_key, String redirect_url)
	{
		weibo = Weibo.getInstance(app_key, redirect_url, OAUTH_SCOPE);
		return this;
	}
	
	/**
	 * Collects each user's idstr from the users array, e.g.
	 * {"users":[{"idstr":"12"},{"idstr":"34"}]} gives ["12","34"]. A JSON error stops the loop,
	 * and the uids gathered so far are returned, possibly none.
	 */
	private JSONArray parseFriendUids(String result){
		L.i(LOG_TAG, "friendUidsFromResult in!");
		JSONArray friendsUidArr = new JSONArray();
		try {
			JSONArray friendsArr = new JSONObject(result).getJSONArray(KEY_USERS);
			int friendsLen = friendsArr.length();
			for (int i = 0; i < friendsLen; i++){
				JSONObject friendJson = friendsArr.getJSONObject(i);
				friendsUidArr.put(friendJson.getString("idstr"));	
			}
			L.i(LOG_TAG, "friendsUidArr : " + friendsUidArr.toString(4));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return friendsUidArr;
	}
	
	/**
	 * Maps profile fields onto the plugin's key set, putting JSONObject.NULL for any field Weibo
	 * did not send and always for email, birthday, country and second_email, so consumers see the
	 * same keys either way. Gender goes through genderCodeFromString; text fields go through
	 * pepperStringOrNull.
	 */
	private JSONObject parseUserMe(JSONObject userMeJson){
		L.i(LOG_TAG, "userMeFromResult in!");
		JSONObject userMeDict = new JSONObject();
		try {
			userMeDict.put("uid", userMeJson.has("idstr") ? userMeJson.get("idstr") : JSONObject.NULL);
			userMeDict.put("email", JSONObject.NULL);
			userMeDict.put("birthday", JSONObject.NULL);
			userMeDict.put("gender", userMeJson.has("gender") ? genderCodeFromString((String) userMeJson.get("gender")) : JSONObject.NULL);
			userMeDict.put("country", JSONObject.NULL);
			userMeDict.put("language", userMeJson.has("lang") ? userMeJson.get("lang") : JSONObject.NULL);
			userMeDict.put("screen_name", userMeJson.has("screen_name") ? pepperStringOrNull(userMeJson.get("screen_name")) : JSONObject.NULL);
			userMeDict.put("username", userMeJson.has("name") ? pepperStringOrNull(userMeJson.get("name")) : JSONObject.NULL);
			userMeDict.put("second_email", JSONObject.NULL);
			userMeDict.put("bio", userMeJson.has("description") ? pepperStringOrNull(userMeJson.get("description")) : JSONObject.NULL);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return userMeDict;
	}
	
	/**
	 * Converts each users entry with parseUser; on a JSON error the users parsed before it are
	 * kept.
	 */
	private JSONArray parseUsers(String result){
		L.i(LOG_TAG, "usersFromResult in!");
		List<JSONObject> usersList = new ArrayList<JSONObject>();
		try {
			JSONObject jsonObj = new JSONObject(result);
			JSONArray usersArr = jsonObj.getJSONArray(KEY_USERS);
			int usersLen = usersArr.length();
			for (int i = 0; i < usersLen; i++){
				JSONObject userObj = usersArr.getJSONObject(i);
				usersList.add(parseUser(userObj));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return new JSONArray(usersList);
	}
	
	/**
	 * Keys are put in order, so a missing field ends the object early; e.g. without
	 * profile_image_url the result has only uid and name, and no country.
	 */
	private JSONObject parseUser(JSONObject userObj) {
		JSONObject userDict = new JSONObject();
		try {
			userDict.put("uid",userObj.getString("idstr"));
			userDict.put("name", userObj.getString("name"));
			userDict.put("picture", userObj.getString("profile_image_url"));
			userDict.put("country", JSONObject.NULL);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return userDict;
	}
	
	/**
	 * Looks up the SinaWeiboAppKey string resource by name; if it is missing, the exception is
	 * logged and null is returned, so callers must handle a null plugin.
	 */
	public static PeppermintSocialPlugin plugin()
	{
        PeppermintSocialManager core = PeppermintSocialManager.getPeppermint();
        final Activity mainActivity = core.getMainActivity();        
        PeppermintSocialPlugin plugin = null;
        try {
        	String appKey = mainActivity.getResources().getString(Resource.R(mainActivity, "R.string.SinaWeiboAppKey"));        	
        	plugin = new PeppermintSinaWYXSocialPlugin().
        			initWeibo(appKey, REDIRECT_URL);
		} catch (Resources.NotFoundException e) {
			L.i(LOG_TAG, "NotFoundException occured!");
		}
		
		return plugin;
	}
	
	/**
	 * The host activity must forward its results here for the SSO flow from connect() to finish;
	 * before connect() there is no handler and results are ignored.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		L.i(LOG_TAG, "onActivityResult in!");
		
        // SSO 授权回调
        if(ssoHandler != null)
        	ssoHandler.authorizeCallBack(requestCode, resultCode, data);
    }

	@Override
	public void connect() {
		// A fresh handler replaces any earlier one on each call, so only the latest authorization
		// receives activity results.
		ssoHandler = new SsoHandler(PeppermintSocialManager.getPeppermint().getMainActivity(), weibo);
		ssoHandler.authorize(new SinaWeiboAuthListener(this), null);
	}

	@Override
	public void disconnect() {
		// Clearing the in-memory token first makes isConnected report false at once, even while
		// the revoke request is still pending.
		accessToken = null;
		Context context = PeppermintSocialManager.getPeppermint().getMainActivity();
		// Revocation uses the token persisted by AccessTokenKeeper, not the field cleared above.
		Oauth2AccessToken accessToken = AccessTokenKeeper.readAccessToken(context);
		if (!TextUtils.isEmpty(accessToken.getToken())) {
			WeiboParameters params = new WeiboParameters();
	        params.add("access_token", accessToken.getToken());
	        AsyncWeiboRunner.request("https://api.weibo.com/oauth2/revokeoauth2", params, "POST", new SinaWeiboDisconnectListener(this));
		} else {
			// With no stored token only a toast is shown and no request is made; a missing message
			// resource is silently ignored.
			String outPut;
			try {
				int resId = Resource.R(context, "R.string.access_token_null");
            	outPut = context.getResources().getString(resId);
            	Toast.makeText(context, outPut, Toast.LENGTH_LONG).show();
			} catch (Resources.NotFoundException e1) {
            } 
		}		
	}
	
	@Override
	public boolean isConnected() {
		L.i(LOG_TAG, "isConnected in!");		
		return (accessToken != null && accessToken.isSessionValid());
	}

	@Override
	public String getServiceName(){
		return "sinaweibo";
	}
	
	/**
	 * Sent as the uid parameter by the user, friends and invitation-list requests; starts at 0.
	 */
	long userId = 0;
	@Override
	public void requestUserMeWithResponseCallback(PeppermintCallback callback) {		
		WeiboParameters params = new WeiboParameters();
		params.add("uid", userId);
        params.add("access_token", accessToken.getToken());
		AsyncWeiboRunner.request("https://api.weibo.com/2/users/show.json", params, "GET", new SinaWeiboUserMeListener(this, callback));
	}

	@Override
	public void requestFriendsWithResponseCallback(PeppermintCallback callback) {
		WeiboParameters params = new WeiboParameters();
		params.add("access_token", accessToken.getToken());
		params.add("uid", userId);		
		AsyncWeiboRunner.request("https://api.weibo.com/2/friendships/friends/bilateral.json", params, "GET", new SinaWeiboFriendsListener(this, callback));
	}

	@Override
	public void requestInvitationListWithResponseCallback(PeppermintCallback callback) {
		WeiboParameters params = new WeiboParameters();
		params.add("access_token", accessToken.getToken());
		params.add("uid", userId);		
		AsyncWeiboRunner.request("https://api.weibo.com/2/friendships/friends/bilateral.json", params, "GET", new SinaWeiboInvitationListener(this, callback));
	}

	@Override
	public void queryWithParams(JSONObject params, PeppermintCallback callback) {
		
	}

	@Override
	public void shareAppActivityWithParams(JSONObject params, PeppermintCallback callback) {
		// A null params object is reported to callback as error 2003 with no network call; if
		// callback is also null, nothing happens.
		if (null == params) {
			if (null != callback) {
				JSONObject error = new JSONObject();
	            try {
	                error.put(KEY_SERVICE, getServiceName());
	                error.put(KEY_ERROR_CODE, 2003);
	                error.put(KEY_TYPE, PeppermintSocialAction.nameFromType(PeppermintSocialActionType.PeppermintSocialActionShareAppActivity));
	                error.put(KEY_ERROR_MSG, "Json parameter has invalid format!");
	            } catch (JSONException e) {
	            	
	            }
				callback.run(error);
			}
		}
		else {
			String text = "";
			String url = "";
			try {
				// Missing keys become empty strings; the picture value is sent as the url
				// parameter of upload_url_text.
				text = params.has("text") ? params.getString("text") : "";
				url = params.has("picture") ? params.getString("picture") : "";
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			WeiboParameters params_appActivity = new WeiboParameters();
			params_appActivity.add("access_token", accessToken.getToken());
			params_appActivity.add("status", text);
			params_appActivity.add("url", url);
			AsyncWeiboRunner.request("https://api.weibo.com/2/statuses/upload_url_text.json", params_appActivity, "POST", new SinaWeiboAppActivityListener(this, callback));
		}
	}

	@Override
	public void sendAppMessageWithParams(JSONObject params, PeppermintCallback callback) {
		
	}

	@Override
	public void sendAppInvitationWithParams(JSONObject params, PeppermintCallback callback) {
		// Same null-params handling as sharing, tagged with the SendAppInvitation type.
		if (null == params) {
			if (null != callback) {
				JSONObject error = new JSONObject();
	            try {
	                error.put(KEY_SERVICE, getServiceName());
	                error.put(KEY_ERROR_CODE, 2003);
	                error.put(KEY_TYPE, PeppermintSocialAction.nameFromType(PeppermintSocialActionType.PeppermintSocialActionSendAppInvitation));
	                error.put(KEY_ERROR_MSG, "Json parameter has invalid format!");
	            } catch (JSONException e) {
	            	
	            }
				callback.run(error);
			}
		}
		else {
			String uid = "";
			String data = "";
			JSONObject jsonData = new JSONObject();
			try {
				// The recipient comes from to, while the message text and optional url and
				// invite_logo are packed into one JSON object and URL-encoded as data; e.g.
				// {"text":"hi"} becomes %7B%22text%22%3A%22hi%22%7D.
				uid = params.has("to") ? params.getString("to") : "";
				jsonData.put("text", params.has("message") ? params.getString("message") : "");
				if(params.has("url"))
					jsonData.put("url", params.getString("url"));
				if(params.has("invite_logo"))
					jsonData.put("invite_logo", params.getString("invite_logo"));
				data = URLEncoder.encode(jsonData.toString(),"UTF-8");
			} catch (JSONException e) {
			} catch (UnsupportedEncodingException e) {
			}
			
			WeiboParameters params_invite = new WeiboParameters();
			params_invite.add("access_token", accessToken.getToken());
			params_invite.add("uid", uid);
			params_invite.add("data", data);
			
			AsyncWeiboRunner.request(MOBILE_API_BASE_URL + "messages/invite.json", params_invite, "POST", new SinaWeiboRequestListener(this,callback));
		}
	}

	/**
	 * On success the response is parsed into the parseUserMe shape; on failure result becomes the
	 * error message. Service and type are added last, in both cases.
	 */
	protected JSONObject userMeJsonForPlugin(String result, boolean isResultSuccessful) {
		L.i(LOG_TAG, "userMeJsonForPlugin in!");
		
		JSONObject responseDict = new JSONObject(); 
		try {
			if (isResultSuccessful) {
				JSONObject userMeJson = new JSONObject(result);
				responseDict = parseUserMe(userMeJson);
			} else {
				responseDict.put(KEY_ERROR_CODE, 2003);
				responseDict.put(KEY_ERROR_MSG, result);
			}
			responseDict.put(KEY_SERVICE, getServiceName());
            responseDict.put(KEY_TYPE, PeppermintSocialAction.nameFromType(PeppermintSocialActionType.PeppermintSocialActionRequestUserMe));			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		L.i(LOG_TAG, "responseDict = " + responseDict.toString());
		return responseDict;
	}
	
	/**
	 * Failure also sets friends to JSONObject.NULL, so the key is present either way.
	 */
	protected JSONObject friendsJsonForPlugin(String result, boolean isResultSuccessful) {
		L.i(LOG_TAG, "friendsJsonForPlugin in!");
		
		JSONObject responseDict = new JSONObject();
		try {
			responseDict.put(KEY_SERVICE, getServiceName());
            responseDict.put(KEY_TYPE, PeppermintSocialAction.nameFromType(PeppermintSocialActionType.PeppermintSocialActionRequestFriends));
			if (isResultSuccessful) {
				JSONArray friendsUidArr = parseFriendUids(result);
				responseDict.put(KEY_FRIENDS, friendsUidArr);
			} else {
				responseDict.put(KEY_ERROR_CODE, 2003);
				responseDict.put(KEY_ERROR_MSG, result);
				responseDict.put(KEY_FRIENDS, JSONObject.NULL);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		L.i(LOG_TAG, "responseDict = " + responseDict.toString());
		return responseDict;
	}

	/**
	 * Unlike the user and friends builders, success here adds error_code 0 explicitly, with users
	 * shaped by parseUser.
	 */
	protected JSONObject invitationListJsonForPlugin(String result, boolean resultSuccess) {		
		JSONObject responseDict = new JSONObject();
		try {
			responseDict.put(KEY_SERVICE, getServiceName());
            responseDict.put(KEY_TYPE, PeppermintSocialAction.nameFromType(PeppermintSocialActionType.PeppermintSocialActionRequestInvitationList));
			if (resultSuccess) {
				responseDict.put(KEY_ERROR_CODE, 0);
				JSONArray usersArr = parseUsers(result);
				responseDict.put(KEY_USERS, usersArr);
			} else {
				responseDict.put(KEY_ERROR_CODE, 2003);
				responseDict.put(KEY_ERROR_MSG, result);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		L.i(LOG_TAG, "responseDict = " + responseDict.toString());
		return responseDict;
	}
	
	/**
	 * Success carries only error_code 0 and result true; the response body is not inspected.
	 */
	protected JSONObject appAcitivityJsonForPlugin(String result, boolean resultSuccess) {		
		JSONObject responseDict = new JSONObject();
		try {
			responseDict.put(KEY_SERVICE, getServiceName());
            responseDict.put(KEY_TYPE, PeppermintSocialAction.nameFromType(PeppermintSocialActionType.PeppermintSocialActionShareAppActivity));
			if (resultSuccess) {
				responseDict.put(KEY_ERROR_CODE, 0);
				responseDict.put(KEY_RESULT, resultSuccess);
			} else {
				responseDict.put(KEY_ERROR_CODE, 2003);
				responseDict.put(KEY_ERROR_MSG, result);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		L.i(LOG_TAG, "responseDict = " + responseDict.toString());
		return responseDict;
	}
	
	/**
	 * Expects a numeric Recipient_id in the success body and returns it as a decimal string under
	 * receivers; e.g. {"Recipient_id":123} gives "123". error_code 0 is put first, so a missing id
	 * leaves error_code 0 without receivers.
	 */
	protected JSONObject appMessageJsonForPlugin(String result, boolean resultSuccess) {		
		JSONObject responseDict = new JSONObject();
		try {		
			responseDict.put(KEY_SERVICE, getServiceName());
            responseDict.put(KEY_TYPE, PeppermintSocialAction.nameFromType(PeppermintSocialActionType.PeppermintSocialActionSendAppInvitation));
			if (resultSuccess) {
				JSONObject receivers = new JSONObject(result);
				responseDict.put(KEY_ERROR_CODE, 0);
				responseDict.put(KEY_RECEIVERS, Long.toString(receivers.getLong("Recipient_id")));	//extract "Recipient_id" value from result
			} else {
				responseDict.put(KEY_ERROR_CODE, 2003);
				responseDict.put(KEY_ERROR_MSG, result);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		L.i(LOG_TAG, "responseDict = " + responseDict.toString());
		return responseDict;
	}

	@Override
	public boolean isSupportedAction(PeppermintSocialActionType action) {
		boolean isSupported = false;
        switch(action) {
        case PeppermintSocialActionRequestUserMe:
        case PeppermintSocialActionRequestFriends:
        case PeppermintSocialActionShareAppActivity:
                isSupported = true;
                break;
	        default:
	                break;
        }
        return isSupported;
	}
}
