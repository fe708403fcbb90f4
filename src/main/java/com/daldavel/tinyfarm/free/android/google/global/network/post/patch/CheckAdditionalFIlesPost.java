/*
 * Asks the server which extra resource files this build needs, sending the bundle version and
 * package name. A "Success" result with a non-null PatchFiles array resets the shared
 * DownloadFile, loads it with the download path, file names and per-file versions, reports the
 * version and file count to native code, and starts the background download.
 */
package com.daldavel.tinyfarm.free.android.google.global.network.post.patch;

import android.util.Log;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;
import com.daldavel.wrapper.WrapperUserDefined;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckAdditionalFIlesPost extends ServerPost {

	private final String SUB_URL = "CheckAdditionFiles.php";
	
	public CheckAdditionalFIlesPost() {}
	
	public boolean request(){
		CustomParams params = new CustomParams();
		params.put("BundleVersion", WrapperUserDefined.getBundleVersion());
		params.put("BundleIdentifier", mainActivity.getPackageName());
		
		return super.request(SUB_URL, params);
	}
	
	@Override
	protected void success(JSONObject result) throws JSONException
	{
		super.success(result);
		int i32FileCount = 0;
		
		if(strJSONResult.equals("Success")) {
			if(!result.isNull("PatchFiles")) {
				JSONArray arrayPatchFiles = result.getJSONArray("PatchFiles");
				DownloadFile downloadFile = DownloadFile.getInstance();
				
				// 다운로드할 파일 URL 리스트 초기화
				downloadFile.initDownloadFiles();
				// 파일 다운로드 받을 경로 셋팅
				JSONObject versionData = result.getJSONObject("VersionData");
				String strDownLoadPath = versionData.getString("DownLoadPath");
				
				downloadFile.setDownloadURL(strDownLoadPath);
				// 패딧  추가로 받을 리소스의 버전으로 셋팅 
				String strVersion = versionData.getString("BundleVersion");
				
				nativeSetPacketPatchStrVersion(strVersion);
				
				for(int i = 0; i < arrayPatchFiles.length() ; i++) {
					downloadFile.addDownLoadFiles(arrayPatchFiles.getString(i));
					i32FileCount++;
				}
				
				// Version entries pair with PatchFiles by index. DownloadFile.run reads
				// downloadFileVers.get(i) for each file, so this array must be at least as long as
				// PatchFiles.
				JSONArray arrayFilesVersion = result.getJSONArray("Version");
				System.out.println("patchFileCnt : " + i32FileCount + " patchFilesVerArray.length() " + arrayFilesVersion.length());
				for(int i = 0; i < arrayFilesVersion.length() ; i++) {
					downloadFile.addDownLoadFileVers(arrayFilesVersion.getString(i));
				}
				

				downloadFile.setTotalFileCount(i32FileCount); 
				nativeSetPacketPatchFileCount(i32FileCount);
				
				// The Java-side state must be set before downloadCheck. run() tests it to build
				// each URL as the download path plus the bare file name, with no version folder.
				GlobalVariables.packet.i32NetworkState = GlobalVariables.NET_STATE.NET_STATE_ADDITION_DOWNLOADING.getOrder();
				nativeSetNetworkState(GlobalVariables.NET_STATE.NET_STATE_ADDITION_DOWNLOADING.getOrder());
				downloadFile.downloadCheck();
			  }
			}
		
		Log.d("NETWORK", "CHECK ADDTION FILES SUCCESS");
		// Reached on every success call, including a failed or empty result. The download thread
		// has only been started here, not awaited.
		nativeSetNetworkState(GlobalVariables.NET_STATE.NET_STATE_RECEIVE.getOrder());
		nativeCallNetworkEvent();
	}
}
