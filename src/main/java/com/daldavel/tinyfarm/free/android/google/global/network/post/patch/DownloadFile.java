package com.daldavel.tinyfarm.free.android.google.global.network.post.patch;

import android.util.Log;

import com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;
import com.daldavel.wrapper.WrapperUserDefined;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

public class DownloadFile extends ServerPost implements Runnable {
	
	public static native void nativeSetPatchFileError(char fileError);
	public static native void nativeSetPacketPatchFinishedFileCount(int finishedFileCount);
	public static native void nativeSetPatchFileData(String fileName, long contentLength, long downloadSize);
	public static native void nativeSetDeviceStorageExceed(char value);
	public static native void nativeCallUnpackingFile(String fileName);
	
	final static int CONNECTION_RETRY_MAX_COUNT = 5;
	
	// Tail info offsets, counted back from the end of a patch file
	static final int TAILINFO_DATA_SIZE = 4;
	static final int TAILINFO_FILE_NAME = 48 + TAILINFO_DATA_SIZE;
	static final int TAILINFO_VERSION   = 16 + TAILINFO_FILE_NAME;
	
	static DownloadFile downLoadFile = new DownloadFile();
	
	private ArrayList<String> downloadFiles= new ArrayList<String>();
	private String downloadFileURL;
	private ArrayList<String> downloadFileVers = new ArrayList<String>();
	
	private String saveFileName;
	private long maxContentSize;
	private long downloadingSize;
	
	private int count = 0;
	private int totalFileCount;
	
	private boolean requestState;
	private boolean requestError;
	
	public DownloadFile(){
		nativeSetPacketPatchFinishedFileCount(count);
	}
	
	public static DownloadFile getInstance(){
		
		return downLoadFile;	
		
	}
	
	public void initDownloadFiles(){
		downloadFiles.clear();
		downloadFileVers.clear();
		count = 0;
		nativeSetPacketPatchFinishedFileCount(count);
	}
	

	public void setDownloadURL(String strURL){
		this.downloadFileURL = strURL;
	}
	
	public void addDownLoadFiles(String strFileName){
		this.downloadFiles.add(strFileName);
	}
	
	public void addDownLoadFileVers(String strFileName){
		this.downloadFileVers.add(strFileName);
	}
	
	public void setTotalFileCount(int size){
		this.totalFileCount = size;
	}
	
	public int getTotalFileCount(){
		return this.totalFileCount;
	}
	
	// Copies the stream while reporting the progress
	private void copyFile(InputStream in, OutputStream out) throws IOException {
		byte[] buf = new byte[1024];
		int read;
		
		while ((read = in.read(buf)) != -1) {
			out.write(buf, 0, read);
			downloadingSize += read;
			nativeSetPatchFileData(saveFileName, maxContentSize, downloadingSize);
		}
	}
	
	public boolean downloadCheck(){
		count = 0;
		requestError = false;
		
		if(!downloadFiles.isEmpty()) {
			pThread.getWaitingTicket();
			new Thread(this).start();
		} else return false;
		
		return true;
	}
	
	// Checks the file size against the content length and the version stored in the file's tail info
	public boolean validateFile(long fileSize, File patchFile, String version){
		boolean bResult = false;
		
		if(maxContentSize == patchFile.length()) {
			byte [] cBuffer = new byte[16];
			
			try {
				RandomAccessFile rf = new RandomAccessFile(patchFile, "r");
				// Version Read
				rf.seek(patchFile.length() - TAILINFO_VERSION);
				rf.read(cBuffer , 0, cBuffer.length);
				rf.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return bResult;
			} catch (IOException e) {
				e.printStackTrace();
				return bResult;
			}		
			String strVersion = new String(cBuffer);
			if(version.equals(strVersion.substring( 0, version.length() ))) { 
				bResult = true;
			}
		}			
		return bResult;
	}
	
	@Override
	public void run() {
		HttpURLConnection con = null;
		int connectRetryCount = 0;
		
		for(int i = 0; i < downloadFiles.size(); i++){
			downloadingSize = 0;
			try{
				URL url = null;
				if(GlobalVariables.packet.i32NetworkState == GlobalVariables.NET_STATE.NET_STATE_ADDITION_DOWNLOADING.getOrder()){
					url = new URL(downloadFileURL + downloadFiles.get(i));
				} else {	
					url = new URL(downloadFileURL + downloadFileVers.get(i)+"/" +downloadFiles.get(i));
				}
				
				URLConnection urlConn = url.openConnection();
				 
				if(urlConn instanceof HttpURLConnection){
					con = (HttpURLConnection) urlConn;
				} else {
					con = (HttpsURLConnection) urlConn;
				}	
				con.setConnectTimeout(30000);
				
				switch (con.getResponseCode()) {
				case HttpURLConnection.HTTP_OK:
					maxContentSize = con.getContentLength();
					saveFileName = downloadFiles.get(i);
					
					if(debuggable){
						Log.d("NETWORK", "Content Length : " +maxContentSize);
						Log.d("NETWORK",  "Content Name : " + saveFileName);
					}
					
					File patchDir = new File(WrapperUserDefined.getPatchPath()); 
					File patchFile = null;
					
					if(patchDir.exists()) {
						patchFile = new File(patchDir, saveFileName);
						if(patchFile.exists()) {
							if(validateFile(maxContentSize, patchFile, downloadFileVers.get(i))) {  
								// Already downloaded, skip it
								count++;
								nativeSetPacketPatchFinishedFileCount(count);
								continue;
							}
						}
					} else {
						patchDir.mkdir();
						patchFile = new File(patchDir, saveFileName);
					}

					InputStream in = new BufferedInputStream(con.getInputStream());
					FileOutputStream fout = new FileOutputStream(patchFile);
					
					try {
						copyFile(in, fout);
						fout.flush();
					} finally {
						in.close();
						fout.close();
					}
					
					if(!validateFile(maxContentSize, patchFile, downloadFileVers.get(i))) {
						requestError = true;
						nativeSetPatchFileError('\u0001');
					}
					nativeSetPatchFileData(saveFileName, maxContentSize, patchFile.length());
					nativeCallNetworkEvent();
					
					count++;	
					nativeSetPacketPatchFinishedFileCount(count);
					con.disconnect();
					
					try{
						sleep(25);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}					
					break;
				default:
					requestError = true;
					nativeSetPatchFileError('\u0001');
					nativeCallNetworkEvent();
					break;
				}				
			} catch (MalformedURLException e) {
				e.printStackTrace();
				Log.e("NETWORK", "MalformedURL");
				requestError = true;
				nativeSetPatchFileError('\u0001');
				nativeCallNetworkEvent();
			} catch (IOException e) {
				e.printStackTrace();
				Log.e("NETWORK", "IOException : URL Connection");
				Log.e("ERROR", "MESSAGE : " +e.getMessage());
				if("No space left on device".equals(e.getMessage())){ 
					requestError = true;
					nativeSetPatchFileError('\u0001');
					nativeSetDeviceStorageExceed('\u0001');
					break;
				}
				i--;
				connectRetryCount++;
				if(connectRetryCount > CONNECTION_RETRY_MAX_COUNT){	
					requestError = true;
					nativeSetPatchFileError('\u0001');
					nativeCallNetworkEvent();
					break;
				}
				
				try{
					sleep(25);
				} catch (InterruptedException e2) {
					e2.printStackTrace();
				}
			} finally {
				if(con != null){
					con.disconnect();
				}
			}
			if(requestError){
				break;
			}
		}		
		if(!requestError){
			File patchDir = new File(WrapperUserDefined.getPatchPath());
			if(GlobalVariables.packet.i32NetworkState == GlobalVariables.NET_STATE.NET_STATE_FILE_DOWNLOADING.getOrder()){ 
			     
				// Order the patch files by the version in their names
				ArrayList<File> patchFileList = new ArrayList<File>();
				
				for(File file : patchDir.listFiles()) {
					if(patchFileList.size() > 0) {
						boolean isAdd = false;
						for(int j =0; j<patchFileList.size(); j++){
							String[] patchFiles = file.getName().split("\\.");
							Log.d("NETWORK", "patchFiles" + file.getName());
							String[] newFiles = patchFileList.get(j).getName().split("\\.");
							Log.d("NETWORK", "newFiles" + patchFileList.get(j).getName());
							
							try{
								// compare the major, then the minor, then the patch number
								int order = Integer.parseInt(patchFiles[0]) - Integer.parseInt(newFiles[0]);
								if(order == 0) order = Integer.parseInt(patchFiles[1]) - Integer.parseInt(newFiles[1]);
								if(order == 0) order = Integer.parseInt(patchFiles[2]) - Integer.parseInt(newFiles[2]);
								if(order > 0){
									continue;
								} else {
									patchFileList.add(j, file);
									isAdd = true;
									break;
								}
							} catch (NumberFormatException e) {
								continue;
							}	
						}
						if(!isAdd){
							patchFileList.add(file);
						}
					} else {	
						patchFileList.add(file);
					}
				}
				
				
				for(int j =0; j< patchFileList.size(); j++){ 
					if(patchFileList.get(j).getName().endsWith("zip")){
						nativeSetNetworkState(GlobalVariables.NET_STATE.NET_STATE_UNPACKAGE_DOWNLOAD.getOrder());
						File patchSavePath = new File(WrapperUserDefined.getPatchPath_Completed());
						
						if(!patchSavePath.exists()) {
							patchSavePath.mkdirs();
						}
						
						Log.d("TEST", "PATCH UNPACK START : " + patchFileList.get(j).getName());
						nativeCallUnpackingFile(patchFileList.get(j).getName());
					}
				}
			} else {
				Log.d("TEST", "PATCH DOWN COMPLETE");
				for(File file : patchDir.listFiles()){
					Log.d("TEST", "PATCH DOWN COMPLETE2");
					if(file.getName().endsWith("zip")){
						nativeSetNetworkState(GlobalVariables.NET_STATE.NET_STATE_UNPACKAGE_DOWNLOAD.getOrder());
						File patchSavePath = new File(WrapperUserDefined.getPatchPath_Completed());
						
						if(!patchSavePath.exists()) {
							patchSavePath.mkdirs();
						}
						
						Log.d("TEST", "PATCH UNPACK START : "+file.getName()); 
						nativeCallUnpackingFile(file.getName());
					}
				}
				
			}
			
			for(File file : patchDir.listFiles()){
				file.delete();
			}
			patchDir.delete();
		}
		
		if(GlobalVariables.packet.i32NetworkState == GlobalVariables.NET_STATE.NET_STATE_ADDITION_DOWNLOADING.getOrder()){
			nativeSetNetworkState(GlobalVariables.NET_STATE.NET_STATE_RECEIVE.getOrder());
		} else if(GlobalVariables.packet.i32NetworkState == GlobalVariables.NET_STATE.NET_STATE_FILE_DOWNLOADING.getOrder()){
			nativeSetNetworkState(GlobalVariables.NET_STATE.NET_STATE_FILE_DOWNLOADING.getOrder());
		}
		
		downloadFiles.clear();
		downloadFileVers.clear();
		
		Log.d("TEST", "PATCH UNPACK END");
		nativeCallNetworkEvent();
		GlobalVariables.packet.i32NetworkState = GlobalVariables.NET_STATE.NET_STATE_READY.getOrder();
		pThread.pollWaitingBoard();
	}
}
