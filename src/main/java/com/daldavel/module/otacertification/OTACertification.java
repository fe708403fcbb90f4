/*
 * Checks the running app against a remote certification server and blocks the activity with a
 * dialog showing the outcome. start builds a dialog that cannot be dismissed, creates a logger and
 * launches a background thread. That thread POSTs the package name and MAC value as JSON, then
 * parses the pipe-separated reply through ReceivedData into a result code. onResult turns the
 * result code into a dialog on the UI thread; success lets the user continue through release,
 * while any failure finishes the activity when OK is pressed.
 */
package com.daldavel.module.otacertification;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.daldavel.module.util.Logger;
import com.daldavel.module.util.LoggerGroup;
import com.daldavel.module.util.WrapperUtility;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public final class OTACertification implements OTACertificationBase, Constants, OTACertificationError {
	
	private static final String SERVER = "http://ota-server.example/common/ota/certify";
	
    /**
     * Holder class that the JVM initialises only on the first getInstance call, so the single
     * instance is created lazily and once.
     */
    private static final class SingletonHolder {
        static final OTACertification instance = new OTACertification();
    }
    
    private AlertDialog.Builder mDialogBuilder = null;
    private Activity mActivity = null;
    private AlertDialog mAlertDialog = null;
    private Logger logger = null;
    private TextView mTextView = null;
    private WindowManager.LayoutParams mParams = null;
    int mainTime = 0;
     
    private OTACertification () {
    	
    }
    
    /**
     * OTACertification 싱글톤 인스턴스를 반환한다.
     * @return OTACertification
     */
    public static OTACertification getInstance() {
    	return SingletonHolder.instance;
    }
    
    /**
     * Must run on the UI thread because it builds a Toast and views. mActivity, mDialogBuilder and
     * logger are assigned before requestNetwork because the background thread and onResult read
     * them.
     */
    public void start(Activity activity) {
    	mActivity = activity;
    	
    	//active state일 때 back Key 이벤트를 먹어버리기 위해서 setOnKeyListener setCancelable(false) 설정한다.
    	mDialogBuilder = new AlertDialog.Builder(mActivity)
    			.setCancelable(false)
    			.setOnKeyListener(new DialogInterface.OnKeyListener() {
					
					@Override
					public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
						// Returning true consumes every key, back included, so the dialog closes
						// only through its OK button.
						return true;
					}
				});

    	
    	logger = LoggerGroup.createLogger(TAG, mActivity);
    	
    	// The request runs concurrently with the rest of start, so the result dialog may appear at
    	// any later point.
    	requestNetwork();
    	
    	DisplayMetrics metrics = new DisplayMetrics();
    	
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		
    	Toast toast = Toast.makeText(mActivity, "OTA 인증모듈이 포함되어 있습니다.", Toast.LENGTH_LONG);
    	toast.setGravity(Gravity.BOTTOM, 0, 20);
    	toast.show();
   
    	//OTA 인증 모듈이 동작할 때만 생성한다.
    	mTextView = new TextView(mActivity);
		mTextView.setText("OTA");
		
		String strTextColor = "#888888";
		
		mTextView.setTextColor(Color.parseColor(strTextColor));
		
		mTextView.setWidth(50);
		mTextView.setHeight(30);
		mTextView.setGravity(Gravity.RIGHT);
		mParams = new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		mParams.x = 0;
		mParams.y = 0;
		mParams.alpha = 1f;
		// The label is laid over the activity's existing content with wrap-content size at offset
		// 0,0.
		activity.addContentView(mTextView, mParams);

    	// execute uses mTextView, so it must come after the label is created.
    	execute();
    }
    
	public void requestNetwork() {
		
		/**
		 * 네트워크 통신을 사용해야 하므로 스레드를 생성한다.
		 */
		Thread thread = new Thread() {
			public void run() {
				// A null here means either a non-200 reply or an exception during the request, and
				// both end up reported as NULL_PACKET.
				Object network = processNetworkTask();
				
				if(network == null) {
					onResult(false, NULL_PACKET, null);
				}
				else {
					ReceivedData receivedData = new ReceivedData();
					int result = PARSING_FAILURE;
					try {
					// getData throws when the reply has fewer than three fields, e.g. "Y|0", or
					// "N|3|" because split drops the trailing empty field; the catch reports that
					// as INVALID_PACKET.
					result = receivedData.getData((String)network);
					} catch (Exception e) {
						onResult(false, INVALID_PACKET, null);
						return;
					}
					
					logger.d(TAG, "Receive data" + receivedData.resultCode + ", " + receivedData.stateCode + ", " + receivedData.message);
					
					if(result != PARSING_SUCCESS) {
						onResult(false, INVALID_PACKET, null);
					}
					else {
						// "Y" is success, while "N" or "E" carry a numeric state code and a server
						// message, e.g. "N|3|text" gives onResult(false, 3, "text"); any other
						// first field is reported as PARSING_FAILURE.
						if(receivedData.resultCode.equals("Y"))
						{
							onResult(true, CERTIFICATION_SUCCESS, null);
						}
						else if(receivedData.resultCode.equals("N") || receivedData.resultCode.equals("E")) {
							onResult(false, Integer.parseInt(receivedData.stateCode), receivedData.message);
						}
						else {
							onResult(false, PARSING_FAILURE, null);
						}
					}
				}
				
			}
		};
		thread.start();
	}
	
	@Override
	public void execute() {
		// Raises the label above views added after it and forces a redraw.
		mTextView.bringToFront();
		mTextView.invalidate();
	}
	
	@Override
	public void release() {
	
		// The dismiss is posted to the UI thread because release may be called from any thread; it
		// is skipped when no dialog has been created yet.
		if(mAlertDialog != null) {
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {	
					mAlertDialog.dismiss();
				}
			});
		}
		
		onRelease();
	}


	@Override
	public void onResult(final boolean result, final int resultCode, final String message) {
		 // Called from the network thread, so all dialog work is posted to the UI thread. The one
		 // shared builder is reused, so each call overwrites the title, message and button set by
		 // an earlier result.
		 mActivity.runOnUiThread(new Runnable() {
				public void run() {
					mDialogBuilder.setTitle(getDialogTitle(resultCode));
					if(result)
					{
						mDialogBuilder.setMessage(getDialogMessage(resultCode))
						.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								//계속플레이.
								release();
							}
						});
					}
					else
					{
									
						// A server message takes precedence over the built-in text for the code;
						// either way OK sends the task to the back and finishes the activity.
						if(message != null) {
							mDialogBuilder.setMessage(message)
							.setPositiveButton("OK", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									mActivity.moveTaskToBack(true);
									mActivity.finish();
								}
							});
						}
						else {
						
						mDialogBuilder.setMessage(getDialogMessage(resultCode))
						.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								mActivity.moveTaskToBack(true);
								mActivity.finish();
							}
						});
						
						}
					}
					
					setDialog(mDialogBuilder);
					
					mAlertDialog = mDialogBuilder.create();		
					mAlertDialog.show();
				}
		 });
	}

	@Override
	public void onRelease() {
	}

	@Override
	public String getDialogTitle(int resultCode) {
		// The ternary binds before the concatenation, so only the failure title gets the code
		// appended: code 5 gives "OTA 인증모듈 실패 : 5", success gives the plain success title.
		String title = (CERTIFICATION_SUCCESS == resultCode) ? "OTA 인증모듈 성공" : "OTA 인증모듈 실패" + " : " + resultCode;
		return title;
	}

	@Override
	public String getDialogMessage(int resultCode) {
		String message = null;
		
		// Server state codes outside these constants fall to the default text, but only when the
		// server sent no message of its own.
		switch (resultCode) {
		case CERTIFICATION_SUCCESS:
			message = "서버로부터 인증이 성공하였습니다.";
			break;
		case NETWORK_CONNECTION_FAILURE:
			message = "서버 접속을 실패하였습니다.";
			break;
		case NULL_PACKET:
			message = "서버에서 전송된 패킷이 null값입니다.";
			break;
		case NULL_SEND_DATA:
			message = "전송할 데이터가 null값입니다.";
			break;
		case INVALID_PACKET:
			message = "서버에서 전송된 패킷이 유효한 값이 아닙니다.";
			break;
		case PARSING_FAILURE:
			message = "패킷 파싱에 실패하였습니다.";
			break;	
		case SEND_DATA_FAILURE:
			message = "서버로의 데이터전송이 실패하였습니다.";
			break;	
		default:
			message = "기타 오류입니다.";
			break;
		}
		return message;
	}

	@Override
	public void setDialog(AlertDialog.Builder builder) {
		mDialogBuilder = builder;
	}
	
	/**
	 * Blocks the calling thread on the HTTP request and returns the reply body as a String only
	 * for status 200 with a body; otherwise it returns null.
	 */
	public Object processNetworkTask() {
		
		Object result = null;
		HttpParams clientParams = new BasicHttpParams();
		HttpClient client = null;
		HttpPost post = null;
		
		HashMap<String, String> senddata = new HashMap<String, String>();
		senddata.put("appid", mActivity.getPackageName());
		senddata.put("mac", WrapperUtility.getMacAddress(mActivity));
		
		// The request body is a JSON object with two keys, appid and mac.
		JSONObject job = new JSONObject(senddata);	
		String send = job.toString();
		
		logger.d(TAG, "Send data" + send);
		
		if (send == null) {
			return null;
		} else {
			StringEntity entity = null;
			try {
				client = new DefaultHttpClient(clientParams);
				try {
					entity = new StringEntity(send, HTTP.UTF_8);
				} catch (UnsupportedEncodingException ex) {
					ex.printStackTrace();
				}
				post = new HttpPost(SERVER);
				
				post.setEntity(entity);	
				
				post.setHeader("Content-Type", "text/html");
				HttpResponse response = client.execute(post); 

				if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) { //200
					String resultString = null;
					HttpEntity entryResponse = response.getEntity();
					
					if (entryResponse != null) {
						resultString = EntityUtils.toString(entryResponse);
						entryResponse.consumeContent();
					}

					if (resultString == null) {
						result = null;
					} else {
						result = resultString;
					}
					
				} else {
					// A non-200 status is reported here directly, and null is still returned to
					// the caller.
					onResult(false, NETWORK_CONNECTION_FAILURE, null);
				}
			} 
			catch(RuntimeException e) {
				post.abort();
			}
			catch(IOException e) {

			} 
			finally {
				 // The connection manager is shut down after every attempt, so each call works
				 // with a fresh client.
				 client.getConnectionManager().shutdown();
			}
		}
		return result;
	}
	
	/**
	 * Holds the first three pipe-separated parts of the server reply, in order: result code, state
	 * code, message.
	 */
	public class ReceivedData {
		/**
		 * 서버 응답을 "|" 로 파싱한 ReceivedData
		 */
		String resultCode;
		String stateCode;
		String message;
		
		public int getData(String data) {		
			// The pipe is escaped because split takes a regular expression.
			String[] parseData = data.split("\\|");
			resultCode = parseData[0];
			stateCode = parseData[1];
			message = parseData[2];
			// Extra fields give INVALID_PACKET even though the first three are already stored:
			// "Y|0|ok" succeeds, "Y|0|ok|x" does not.
			return (parseData.length > 3) ? INVALID_PACKET : PARSING_SUCCESS;
		}
	}
	
	public String getName() {
		return TAG;
	}

	public String getVersion() {
		return Version;
	}

	/**
	 * logger is only created in start, so this must be called after start.
	 */
	public void setLogged(boolean set) {
		logger.setLogged(set);
	}

	public String[] getPermission() {
		return PERMISSION;
	}

	
	
    
}
