/*
 * Runs one background loop that hands server responses to the waiting ServerPost, one at a time. A
 * caller stores a response with setResult and then clears the waiting state. Every 75 ms the loop
 * checks that flag, decodes the stored string, parses it as JSON and, based on its Protocol field,
 * passes it to success or success_Cparser; if no result was stored, it calls fail. After each pass
 * it removes the head ticket from the waiting board and sets waiting back to true. The ticket
 * methods keep a FIFO list of integers that callers can peek to see whose turn it is.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post;

import android.util.Log;

import com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables;
import com.daldavel.wrapper.WrapperUserDefined;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PostThread extends Thread{
	public static final int NO_WAITING_COUNT = 0;
	/**
	 * Created eagerly; getInstance returns this single shared instance.
	 */
	private static PostThread pThread = new PostThread();
	private volatile ServerPost sPost;
	private volatile String	result;
	/**
	 * Starts true so the loop idles until a result is handed over; the loop sets it back to true
	 * after each delivery.
	 */
	private volatile boolean waitingState = true;
	private int waitingCount = 1;
	
	private ArrayList<Integer> waitingBoard = new ArrayList<Integer>();
	
	private PostThread(){};
	public synchronized int getWaitingCount(){
		return waitingCount;
	}
	public void setResult(ServerPost sPost, String result){
		this.sPost = sPost;
		this.result = result;
	}
	/**
	 * Returns 0 when the board is empty, otherwise the next counter value; e.g. an empty board
	 * gives 0, then 1 and 2 while 0 is still queued, and once the board drains the next ticket is
	 * 0 again while the counter keeps rising.
	 */
	public synchronized  int getWaitingTicket(){
		int ticketNumber = 0;
		if(waitingBoard.isEmpty()){
			waitingBoard.add(NO_WAITING_COUNT);
		}else{
			ticketNumber = waitingCount;
			waitingBoard.add(waitingCount++);
		}
		return ticketNumber;
	}
	public synchronized int peekWaitingBoard(){
		// Throws IndexOutOfBoundsException when the board is empty.
		return waitingBoard.get(0);
	}
	public synchronized int pollWaitingBoard(){
		int ret = waitingBoard.get(0);
		waitingBoard.remove(0);
		return ret;
	}
	public synchronized void setWaitingState(boolean waitingState){
		this.waitingState = waitingState;
	}
	public static PostThread getInstance(){
		return pThread;
	}
	@Override
	public void run(){
		while (true) {
			try {
				sleep(75);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
			if (waitingState) {
				continue;
			}
			if (result != null) {
				// An empty string gets no callback at all, but the board is still polled below.
				if (!result.equals("")) {
					String decodeResult = null;
					try {
						decodeResult = WrapperUserDefined.decodingPacket("ghldmlwhaRMaksgo", result);
					} catch (Exception e1) {
						e1.printStackTrace();
					}
					// Cleared right after decoding so the same response is not handled again on
					// the next pass.
					result = null;
					try {
						// 복호화하지 못한 응답은 파싱 오류로 처리
						JSONObject jobject = new JSONObject(decodeResult != null ? decodeResult : "");
						String strJSONProtocol = jobject.getString("Protocol");
						// 버전체크 등 커먼서비스는 콜백 post부분에서, 나머지는 cpacket에서 처리
						if ((GlobalVariables.STR_PROTOCOL.getOrderByName(strJSONProtocol) == GlobalVariables.NET_PROTOCOL.NET_PROTOCOL_VERSION_CHECK.getOrder()) || (GlobalVariables.STR_PROTOCOL.getOrderByName(strJSONProtocol) == GlobalVariables.NET_PROTOCOL.NET_PROTOCOL_CHECK_ADDITION_DOWNLOAD.getOrder()) || (GlobalVariables.STR_PROTOCOL.getOrderByName(strJSONProtocol) == GlobalVariables.NET_PROTOCOL.NET_PROTOCOL_INAPP_RECIEPT_GOOGLE_CHINA.getOrder()) || (GlobalVariables.STR_PROTOCOL.getOrderByName(strJSONProtocol) == GlobalVariables.NET_PROTOCOL.NET_PROTOCOL_INAPP_CONFIRM_TSTORE.getOrder()) || (GlobalVariables.STR_PROTOCOL.getOrderByName(strJSONProtocol) == GlobalVariables.NET_PROTOCOL.NET_PROTOCOL_INAPP_CONFIRM_SAMSUNGAPPS.getOrder()) || (GlobalVariables.STR_PROTOCOL.getOrderByName(strJSONProtocol) == GlobalVariables.NET_PROTOCOL.NET_PROTOCOL_HUB_GET_GUEST_DATA.getOrder()) || (GlobalVariables.STR_PROTOCOL.getOrderByName(strJSONProtocol) == GlobalVariables.NET_PROTOCOL.NET_PROTOCOL_SERVER_CHECK.getOrder())) {
							sPost.success(jobject);
						} else {
							sPost.success_Cparser(jobject);
						}
					} catch (JSONException e) {
						Log.e("ERROR", "JSON PARSING ERROR");
						e.printStackTrace();
						// Reports the parse failure to native code as a received error packet
						// before firing the network event.
						ServerPost.nativeSetPacketState(GlobalVariables.NET_STATE.NET_STATE_RECEIVE.getOrder());
						ServerPost.nativeSetPacketRecvProtocol(GlobalVariables.NET_PROTOCOL.NET_PROTOCOL_ERROR.getOrder());
						ServerPost.nativeSetPacketRecvErrorCode(GlobalVariables.NET_ERROR_PARSSING);
						ServerPost.nativeCallNetworkEvent();
					}
				}
			} else {
				Log.d("NETWORK", "SPOST ERROR");
				sPost.fail();
			}
			// Reached on every pass that is not waiting, so each delivered, failed or empty
			// response frees the head ticket.
			pollWaitingBoard();
			setWaitingState(true);
		}
	}
}
