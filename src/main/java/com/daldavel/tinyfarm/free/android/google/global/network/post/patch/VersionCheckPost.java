package com.daldavel.tinyfarm.free.android.google.global.network.post.patch;

import android.util.Log;

import com.daldavel.tinyfarm.asynchttp.CustomParams;
import com.daldavel.tinyfarm.free.android.google.global.network.GlobalVariables;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;
import com.daldavel.wrapper.WrapperUserDefined;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VersionCheckPost extends ServerPost {

	private final String SUB_URL = "VersionCheck.php";

	public VersionCheckPost() {
		super();
	}

	public boolean request(String strVersion, int i32NoticeNo) {

		CustomParams param = new CustomParams();
		param.put("Version", strVersion);
		param.put("NoticeNo", String.valueOf(i32NoticeNo));
        param.put("Lang", GlobalVariables.Language.values()[WrapperUserDefined.nativeGetLanguage()].getLangCode());
        param.put("BundleVersion", WrapperUserDefined.getBundleVersion());
        param.put("BundleIdentifier", mainActivity.getPackageName());
		return super.request(SUB_URL, param);
	}

	@Override
	protected void success(JSONObject resultJson) throws JSONException {
		super.success(resultJson);

		JSONArray  patchFilesArray;

		nativeSetPacketMsgCheckVerisonBlMaintenance('\0');
		nativeSetPacketMsgCheckVerisonBlNeedUpdate('\0');
		nativeSetPacketMsgCheckVerisonBlClientUpdate('\0', "");

		boolean blClientUpdate = false;
        if(resultJson.isNull("BundleUpdate") == false){
            JSONObject obj  = resultJson.getJSONObject("BundleUpdate");
            nativeSetPacketMsgCheckVerisonBlClientUpdate('\u0001', obj.getString("UpdateURL"));
            blClientUpdate = true;
        }

        if(resultJson.optInt("NeedUpdate") == 1) {
            nativeSetPacketMsgCheckVerisonBlNeedUpdate('\u0001');
        }
		else {
			if(strJSONResult.equals("Fail")) {

				int			i32PatchFileCnt = 0;
				if(resultJson.getJSONObject("VersionData").getInt("Maintenance") == 1) {
					nativeSetPacketMsgCheckVerisonBlMaintenance('\u0001');
				}
				else {
					if(resultJson.isNull("PatchFiles") == false) {
						patchFilesArray = resultJson.getJSONArray("PatchFiles");
						DownloadFile download = DownloadFile.getInstance();
						download.initDownloadFiles();
						download.setDownloadURL(resultJson.getJSONObject("VersionData").getString("DownloadPath"));
						for(int i=0; i<patchFilesArray.length(); ++i) {
							download.addDownLoadFiles(patchFilesArray.getString(i));
							++i32PatchFileCnt;
						}

						patchFilesArray = resultJson.getJSONArray("Version");
						for(int i=0; i<patchFilesArray.length(); ++i) {
							download.addDownLoadFileVers(patchFilesArray.getString(i));
						}

						GlobalVariables.packet.i32NetworkState = GlobalVariables.NET_STATE.NET_STATE_FILE_DOWNLOADING.getOrder();
						download.setTotalFileCount(i32PatchFileCnt);
		                if(!blClientUpdate || GlobalVariables.blClientUpdateAlertShow)
						download.downloadCheck();
					}

					nativeSetPacketPatchStrVersion(resultJson.getJSONObject("VersionData").getString("Version"));
					nativeSetPacketPatchFileCount(i32PatchFileCnt);
				}
			}

			Log.d("NETWORK", "VERSION CHECK SUCCESS");
			nativeSetNetworkState(GlobalVariables.NET_STATE.NET_STATE_RECEIVE.getOrder());
			nativeCallNetworkEvent();
		}
	}
}
