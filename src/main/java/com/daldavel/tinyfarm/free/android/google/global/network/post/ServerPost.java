/*
 * Sends one HTTP POST to the game server for the protocol currently held in GlobalVariables.packet
 * and reports the outcome to native code. A caller uses request or requestT, which store the
 * sub-path and body and start a new thread that runs run(). run builds the URL, installs a socket
 * factory backed by the Android CA store on a shared static AsyncHttpClient, and posts through it.
 * The response handler waits for its turn on the PostThread singleton's ticket board, then hands
 * the response string, or null on failure, to PostThread.setResult. success and success_Cparser
 * push parsed fields or raw UTF-8 JSON bytes into native code, and fail picks a native error
 * report by protocol.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post;

import android.content.Context;
import android.util.Log;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables;
import com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables.NET_PROTOCOL;
import com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables.NET_STATE;
import com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables.STR_PROTOCOL;
import com.daldavel.tinyfarm.normal.freefull.google.global.android.common.MainActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import org.apache.http.HttpEntity;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

public class ServerPost extends Thread {
	
	public enum TPOSTSTATUS {
		kPostStatusOK, 
		kPostStatusConnectionFailed, 
		kPostStatusFailed  
	}
	/**
	 * Host and path without a scheme, read from the "tinyfarm.server" system property with a
	 * default; run compares against that same default to decide whether any protocol may use
	 * https.
	 */
	public final static String SERVER_URL = System.getProperty("tinyfarm.server", "api.farm-server.example/gate/iphone/");
	
	public boolean debuggable;

	/**
	 * Static and shared by every instance; set through setActivity and passed to each client.post
	 * call.
	 */
	private static Context context;
	/**
	 * One client serves every ServerPost, so the socket factory and header that run sets on it
	 * apply to all later requests.
	 */
	private static AsyncHttpClient client  = new AsyncHttpClient();
	/**
	 * Static buffer for the most recent encoded JSON; it starts with limit 0 and is only replaced
	 * under the ServerPost.class lock in success_Cparser.
	 */
	private static ByteBuffer byteBuff = ByteBuffer.allocate(0);

	/**
	 * Copied from GlobalVariables.packet when run starts, so fail and the failure log use the
	 * protocol seen at send time, not at construction.
	 */
	protected int i32SendProtocol;
	protected MainActivity mainActivity;
	protected String strJSONResult;
	protected String strJSONProtocol;
	protected String strJSONMsg;

	protected PostThread pThread;
	/**
	 * Ticket from PostThread; 0 means the handler does not wait for its turn.
	 */
	private int waitingNumber = 0;
	
	private String		sub_URL;
	private CustomParams	params;
	private AsyncResponseHandler responseHandler;
	/**
	 * When non-null this string is the request body and params is ignored.
	 */
	private String strParams;
	
	/**
	 * All instances share the PostThread singleton; it is started only when not already alive, so
	 * constructing many ServerPost objects does not start it twice.
	 */
	public ServerPost() {
		responseHandler = new AsyncResponseHandler();
		pThread = PostThread.getInstance();
		if (!pThread.isAlive())
			pThread.start();
		debuggable = MainActivity.getAppIsDebuggable();
	}
	
	public void setMainActivity(MainActivity activity) {
		mainActivity = activity;
	}

	@Override
	public void run() 
	{
		super.run();

        i32SendProtocol = GlobalVariables.packet.i32SendProtocol;

        String url = null;
        // Protocol-based https applies only with the default host; any overridden host always gets
        // http.
        if( SERVER_URL.equals( "api.farm-server.example/gate/iphone/" ) ) {
        switch (NET_PROTOCOL.getNetProtocol(i32SendProtocol)) {
        	case NET_PROTOCOL_INAPP_RECIEPT_AD:
    		case NET_PROTOCOL_INAPP_RECIEPT_GOOGLE:
    		case NET_PROTOCOL_INAPP_START_GOOGLE:
    			
    		case NET_PROTOCOL_RECIEPT_START_AD:
    		case NET_PROTOCOL_RECIEPT_CONFIRM_AD:
    		case NET_PROTOCOL_INAPP_RECIEPT_SAMSUNG_GLOBAL:
    		case NET_PROTOCOL_INAPP_RECIEPT_GOOGLE_CHINA:
    		case NET_PROTOCOL_INAPP_START_TSTORE:
    		case NET_PROTOCOL_INAPP_CONFIRM_TSTORE:
    			
    		case NET_PROTOCOL_INAPP_START_OLLEH:
    		case NET_PROTOCOL_INAPP_CONFIRM_OLLEH:
    			/** SSL communications **/
                url = "https://"+ SERVER_URL + sub_URL;
    			break;
    		default:
    			/** Other (non-SSL) communications **/
                url = "http://"+ SERVER_URL + sub_URL;
    			break;
        }
        } else {
        	url = "http://"+ SERVER_URL + sub_URL;
        }
        if(debuggable) Log.d("NETWORK", url );

        try {
			// Builds a socket factory from the system CA store with strict hostname checks and
			// installs it on the shared client; any exception is only printed, and the post below
			// still goes ahead.
			KeyStore trusted = KeyStore.getInstance("AndroidCAStore");
			trusted.load(null, "".toCharArray());
			SSLSocketFactory sslf = new SSLSocketFactory(trusted);
			sslf.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
			client.setSSLSocketFactory(sslf);
		} catch (KeyManagementException e) {
			e.printStackTrace();
		} catch (UnrecoverableKeyException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (KeyStoreException e) {
			e.printStackTrace();
		} catch (CertificateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
         
        // request with a null CustomParams still posts, with the body taken from an empty
        // CustomParams.
        if (params==null) params = new CustomParams();
		
		client.addHeader( "ClientVersion", "2.01.00" );
		HttpEntity entity = null;
		try {
			// The body is strParams when requestT set it, otherwise params.toString(), encoded as
			// UTF-8; if the encoding is rejected the entity stays null.
			entity = new StringEntity(strParams != null ? strParams : params.toString(),"UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Asynchronous: run returns before any response, and the outcome arrives later through
		// responseHandler's callbacks.
		client.post(context, url, entity, "application/x-www-form-urlencoded", responseHandler);
		
		// Native state becomes "sending" only after the post has been handed to the client.
		nativeSetNetworkState(NET_STATE.NET_STATE_SENDING.getOrder());
	}
	
	public static void setActivity(Context _context) 
	{
		context = _context;
	}

    /**
     * Stores the sub-path and params, then runs this object's run() on a fresh Thread instead of
     * starting itself; it returns true in every case. strParams is left as is, so on an object
     * earlier used with requestT the string body still takes precedence.
     */
    public boolean request(String subUrl, CustomParams postParams) {
    	sub_URL = subUrl;
    	params = postParams;

    	Thread t = new Thread(this);
		t.start();
    	return true;
    }

    /**
     * Same as request, but the body is a ready-made string sent as-is with the form content type.
     */
    public boolean requestT(String subUrl, String postParams) {
    	sub_URL = subUrl;
    	strParams = postParams;
    	
    	Thread t = new Thread(this);
		t.start();
    	return true;
    }

	/**
	 * On success or failure, the handler takes a ticket from PostThread and, when the ticket is
	 * nonzero, polls every 50 ms until peekWaitingBoard shows that number, so results are handed
	 * over in ticket order.
	 */
	private class AsyncResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onStart() {
        	if (debuggable) Log.d("NETWORK", "Packet Send");
        }

        @Override
        public void onSuccess(String response) {
        	if (debuggable) {
	        	Log.d("NETWORK", "SUCCEED string packet send & response");
	        	Log.d("NETWORK", "response : " + response);
        	}
        	// Example: with ticket 3 and the board showing 2, the loop keeps sleeping; once the
        	// board shows 3 it stops and the result is delivered.
        	waitingNumber = pThread.getWaitingTicket();
        	
        	if(waitingNumber != 0)
			{
        		//while could use semaphore, but in this case, cpu usage not optimized version
				int boardNumber=0;
	        	do
	        	{
		        	try {
						// sleep is the static Thread.sleep, so it pauses whichever thread is
						// running this callback.
						sleep(50);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
	        		boardNumber = pThread.peekWaitingBoard();
	        	}while(boardNumber != waitingNumber);
			}
        	// The result is stored before the waiting flag is cleared, so anything waking on the
        	// flag can already read it.
        	pThread.setResult(ServerPost.this, response);
    		pThread.setWaitingState(false);
        }

        @Override
        public void onFailure(Throwable error) 
        {
        	if (debuggable) {
        		Log.d("NETWORK", "FAILURE packet send & response : " + 
						NET_PROTOCOL.getNetProtocol(i32SendProtocol).name() + ":"+error.toString());
        	}			
        	// Same ticket wait as onSuccess; here a null result tells PostThread that the request
        	// failed.
        	waitingNumber = pThread.getWaitingTicket();
			
			if(waitingNumber != 0)
			{
				int boardNumber=0;
	        	do
	        	{
		        	try {
						sleep(50);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
	        		boardNumber = pThread.peekWaitingBoard();
	        	}while(boardNumber != waitingNumber);
			}
			
        	pThread.setResult(ServerPost.this, null);
        	pThread.setWaitingState(false);
        }

        @Override
        public void onFinish() {
        	// Logged even when debuggable is false.
        	Log.d("NETWORK", "HTTP finish");
        }
    }
  
	/**
	 * Reads Result, Protocol and Message (getString throws JSONException if any is missing),
	 * copies them into packet.recv and pushes them to native code. Result must equal "Success"
	 * exactly to give charResult 1; otherwise charResult is 0 and ErrorNo is forwarded, with
	 * optInt giving 0 when absent. Example: {"Result":"Fail","ErrorNo":12,...} sets charResult 0
	 * and error code 12.
	 */
	protected void success(JSONObject result) throws JSONException 
    {
        strJSONResult = result.getString("Result");
        strJSONProtocol = result.getString("Protocol");
        strJSONMsg = result.getString("Message");
        
        // Turns the protocol name from the server into its numeric order through STR_PROTOCOL.
        GlobalVariables.packet.recv.i32Protocol = STR_PROTOCOL.getOrderByName(strJSONProtocol);
        GlobalVariables.packet.recv.strProtocol = strJSONProtocol;
        GlobalVariables.packet.recv.strMsg = strJSONMsg;
               
        if( strJSONResult.equals("Success") ) 
        {
            GlobalVariables.packet.recv.charResult = (char) 1;
        }
        else
        {
        	GlobalVariables.packet.recv.charResult = (char) 0;
          
        	int  i32ErrorCode = result.optInt("ErrorNo");
        	nativeSetPacketRecvErrorCode(i32ErrorCode);
        }
        
        // Error code, when present, is sent first; protocol, message and result follow in this
        // order.
        nativeSetPacketRecvProtocol(GlobalVariables.packet.recv.i32Protocol);
        nativeSetPacketRecvMsg(GlobalVariables.packet.recv.strMsg);
        nativeSetPacketRecvCharResult(GlobalVariables.packet.recv.charResult);
	}

	/**
	 * In debug builds it logs the JSON pretty-printed with indent 4, one log line per text line.
	 * It then encodes the compact JSON as UTF-8 into the shared buffer and passes the bytes and
	 * their count to the native JSON parser.
	 */
	protected void success_Cparser(JSONObject result) throws JSONException {
		if(debuggable) 
        {
			String[] tempArr;
			tempArr = result.toString(4).split("\n");
		     
			for (int i=0;i<tempArr.length;i++) 
			{
				Log.d("NETWORK", tempArr[i]);
			}
		}

		// preventing a encoding error
		Charset charset = Charset.forName("UTF-8");
		// IGNORE drops malformed or unmappable characters instead of throwing, so one bad
		// character does not lose the whole response.
		CharsetEncoder encoder = charset.newEncoder()
				.onMalformedInput(CodingErrorAction.IGNORE)
				.onUnmappableCharacter(CodingErrorAction.IGNORE);
		
		// Class-level lock, because byteBuff is static and responses for different instances may
		// be handled on different threads.
		synchronized(ServerPost.class)
		{
			try {				
				// encode returns a heap buffer whose limit is the byte count; its backing array
				// can be longer, which is why the limit is passed along with array().
				byteBuff = encoder.encode(CharBuffer.wrap(result.toString().toCharArray()));
	        } catch (CharacterCodingException e) {
	        	Log.e("ERROR", e.getMessage());
	        	e.printStackTrace();
	        }	    
			
			// A zero-length buffer skips the native parser call.
			if (byteBuff.limit() != 0)
			{
				nativeCallJanssonParser(byteBuff.array(), byteBuff.limit());
			}
		}
	}

    /**
     * Chooses how a failed request is reported, based on the protocol captured in run. Login,
     * data-loading, quest, gift and purchase protocols mark a connection failure and raise a
     * network event; the action protocols and any unlisted protocol only close the offer wall; an
     * extra-download check reports a connection error.
     */
    protected void fail(){

        switch (NET_PROTOCOL.getNetProtocol(i32SendProtocol)) {
        	case NET_PROTOCOL_SERVER_CHECK:
            case NET_PROTOCOL_VERSION_CHECK:
            case NET_PROTOCOL_JOIN:
            case NET_PROTOCOL_LOGIN:
            case NET_PROTOCOL_REQ_BUILDING_DATA:
            case NET_PROTOCOL_REQ_BUILDING:
            case NET_PROTOCOL_REQ_ANIMAL_DATA:
            case NET_PROTOCOL_REQ_ANIMAL:
            case NET_PROTOCOL_REQ_ANIMAL_MATE_DATA:
            case NET_PROTOCOL_REQ_FARM_DATA:
            case NET_PROTOCOL_REQ_FARM:
            case NET_PROTOCOL_REQ_HUNTER_DATA:
            case NET_PROTOCOL_REQ_HUNTER:
            case NET_PROTOCOL_REQ_COLLECTION_DATA:
            case NET_PROTOCOL_GET_MASTERY_INFO:
            case NET_PROTOCOL_REQ_QUEST_DATA:
            case NET_PROTOCOL_GET_QUEST_INFO:
            case NET_PROTOCOL_REQ_NEW_QUEST:
            case NET_PROTOCOL_COMPLETE_NEW_QUEST:
            case NET_PROTOCOL_COMPLETE_QUEST:
            case NET_PROTOCOL_INIT_ACCOUNT:
            case NET_PROTOCOL_SET_OPTION:
            case NET_PROTOCOL_REQ_INAPP_PRODUCTS:
            case NET_PROTOCOL_REQ_INAPP_DATA:
            case NET_PROTOCOL_REQ_INAPP_PURCHASE:
            case NET_PROTOCOL_INAPP_RECIEPT_AD:
            case NET_PROTOCOL_INAPP_RECIEPT_GOOGLE:
            case NET_PROTOCOL_CHECK_GIFT:
            case NET_PROTOCOL_INAPP_START_GOOGLE:
            case NET_PROTOCOL_GET_GIFT_LIST:
            case NET_PROTOCOL_CONFIRM_GIFT:
            case NET_PROTOCOL_RECIEPT_START_AD:
            case NET_PROTOCOL_RECIEPT_CONFIRM_AD:
            case NET_PROTOCOL_INAPP_PRESENT_RECIEPT_AD: 	
            case NET_PROTOCOL_INAPP_RECIEPT_GOOGLE_CHINA: 	
    	    case NET_PROTOCOL_INAPP_START_TSTORE:
    	    case NET_PROTOCOL_INAPP_CONFIRM_TSTORE:
    	    case NET_PROTOCOL_INAPP_START_OLLEH:
    	    case NET_PROTOCOL_INAPP_CONFIRM_OLLEH: 

    	    case NET_PROTOCOL_HUB_MIGRATION_GUEST_ANDROID:
        	{
        		nativeSetPacketState(NET_STATE.NET_STATE_CONNECT_FAIL.getOrder());
        		
        		// Keeps the Java-side protocol string in step with the ERROR protocol sent to
        		// native code just below.
        		strJSONProtocol = "Error";
        		
        		nativeSetPacketRecvProtocol(NET_PROTOCOL.NET_PROTOCOL_ERROR.getOrder());
        		nativeSetPacketRecvErrorCode(GlobalVariables.NET_ERROR_NOTCONNECTED);
        		
        		nativeCallNetworkEvent();
        	}
        		break;

        	case NET_PROTOCOL_BUY_BUILDING:
        	case NET_PROTOCOL_UPGRADE_BUILDING:
        	case NET_PROTOCOL_CHECK_BUILDING:
        	case NET_PROTOCOL_MOVE_BUILDING:
        	case NET_PROTOCOL_MOVE_BUILDING_LIST:
        	case NET_PROTOCOL_SELL_BUILDING:
        	case NET_PROTOCOL_GET_BUILDING_INFO:
        	case NET_PROTOCOL_COMPLETE_BUILDING:
        	case NET_PROTOCOL_BUY_ANIMAL:
        	case NET_PROTOCOL_FEEDING_ANIMAL:
        	case NET_PROTOCOL_FEEDING_ANIMAL_LIST:
        	case NET_PROTOCOL_LOVE_ANIMAL:
        	case NET_PROTOCOL_GROWTH_ANIMAL:
        	case NET_PROTOCOL_SELL_ANIMAL:
        	case NET_PROTOCOL_CONFIRM_LOVE_ANIMAL:
        	case NET_PROTOCOL_MOVE_ANIMAL:
        	case NET_PROTOCOL_MOVE_ANIMAL_LIST:
                		
        	case NET_PROTOCOL_GET_ANIMAL_INFO:
        	case NET_PROTOCOL_MATE_ANIMAL:
        	case NET_PROTOCOL_BUY_FARM:
        	case NET_PROTOCOL_BUY_FARM_LIST:
        	case NET_PROTOCOL_COMPLETE_FARM:
        	case NET_PROTOCOL_COMPLETE_FARM_LIST:
        	case NET_PROTOCOL_GET_FARM_INFO:
        	case NET_PROTOCOL_USE_FARM_CASH:
        	case NET_PROTOCOL_REQ_FRIEND:
        	case NET_PROTOCOL_ADD_FRIEND:
        	case NET_PROTOCOL_DEL_FRIEND:
        	case NET_PROTOCOL_SEARCH_MEMBER:
        	case NET_PROTOCOL_RANDOM_MEMBER:
        	case NET_PROTOCOL_BUY_HUNTER:
        	case NET_PROTOCOL_COMPLETE_HUNT:
        	case NET_PROTOCOL_GET_MYHUNTERSHOP:
        	case NET_PROTOCOL_GET_HUNTER_INFO:
        	case NET_PROTOCOL_USE_HUNT_CASH:
        	case NET_PROTOCOL_REQ_MAIL:
        	case NET_PROTOCOL_DEL_MAIL:
        	case NET_PROTOCOL_SEND_GIFT:
        	case NET_PROTOCOL_REQ_INVEN:
        	case NET_PROTOCOL_USE_INVEN:
        	case NET_PROTOCOL_USE_INVEN_BUILDING:
        	case NET_PROTOCOL_USE_INVEN_ANIMAL:
                		
        	case NET_PROTOCOL_STORE_ANIMAL:
        	case NET_PROTOCOL_TAKEOUT_ANIMAL:
        	case NET_PROTOCOL_GET_ANIMAL_BARN:
        	case NET_PROTOCOL_WRITE_WALL:
        	case NET_PROTOCOL_GET_WALL:
        	case NET_PROTOCOL_DEL_WALL:
        	case NET_PROTOCOL_REQ_CASH_DATA:
            case NET_PROTOCOL_BUY_CASH:
            case NET_PROTOCOL_FACEBOOK_LIKE:
        	case NET_PROTOCOL_REQ_LOCALIZATION_DATA:
        	case NET_PROTOCOL_GET_MEMBER_DATA:
        	case NET_PROTOCOL_AD_BONUS:
                case NET_PROTOCOL_REFRESH_MYHUNTERSHOP:
                case NET_PROTOCOL_KEEP_INVEN_BUILDING:
                case NET_PROTOCOL_KEEP_INVEN_LIST:
            // default sits inside this group, so any protocol not listed elsewhere also takes the
            // offer-wall path.
            default:

        		nativeCallproCloseOfferWall();
        		break;

        	// A case label written after default still matches directly; label order does not
        	// affect which branch runs.
        	case NET_PROTOCOL_CHECK_ADDITION_DOWNLOAD:
			{
				nativeNetworkConnectionError();
        	}
        	break;
	  
		}
	}

	/**
	 * Entry points into native game code; each call above pushes one packet field, state or event
	 * across.
	 */
	protected static native void nativeSetNetworkState(int Status);
    protected static native void nativeSetPacketState(int Status);
    protected static native void nativeSetPacketRecvProtocol(int protocol);
    protected static native void nativeSetPacketRecvMsg(String msg);
    protected static native void nativeSetPacketRecvErrorCode(int code);
    protected static native void nativeSetPacketRecvCharResult(char charResult);
    protected static native void nativeCallNetworkEvent();
    protected static native void nativeCallproCloseOfferWall();
    protected static native void nativeCallJanssonParser(byte [] bytes,int length);
    protected static native void nativeSetNetworkProstateState(int prostate_state);
    protected static native void nativeNetworkConnectionError();
    protected static native int	nativeGetUserNo();
    protected static native void nativeSetPacketPatchFileCount(int  FileCount);
    protected static native void nativeSetPacketPatchStrVersion(String strVersion);
    protected static native String nativeGetMD5String(long msCurTime);
    protected static native void nativeSetPacketMsgCheckVerisonBlNeedUpdate(char BlNeedUpdate);
    protected static native void nativeSetPacketMsgCheckVerisonBlMaintenance(char BlMaintenance);
    protected static native void nativeSetPacketMsgCheckVerisonBlClientUpdate(char BlClientUpdate, String UpdateInfoUrl);
}
