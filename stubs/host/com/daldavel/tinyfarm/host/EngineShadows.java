/*
 * Stand-in for the C++ engine's side of the JNI boundary: Robolectric shadows for every native method of the
 * in-build classes. Each records its call in Engine; where the engine answers, it answers from Engine's state,
 * and where the engine would call back into Java (unpacking a downloaded zip), it does so.
 */
package com.daldavel.tinyfarm.host;

import com.daldavel.hub2.Hub2AvatarManager;
import com.daldavel.tinyfarm.free.android.google.global.network.post.ServerPost;
import com.daldavel.tinyfarm.free.android.google.global.network.post.patch.DownloadFile;
import com.daldavel.wrapper.WrapperRenderer;
import com.daldavel.wrapper.WrapperUserDefined;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

public final class EngineShadows {

	private EngineShadows() {}

	@Implements(WrapperUserDefined.class)
	public static class ShadowWrapperUserDefined {
		@Implementation protected static void nativeTest(byte[] aaa, int a) { Engine.call("nativeTest", aaa, a); }
		@Implementation protected static void nativeCallInappStart() { Engine.call("nativeCallInappStart"); }
		@Implementation protected static void nativeCallOllehConnect() { Engine.call("nativeCallOllehConnect"); }
		@Implementation protected static void nativeCallTstoreConnect() { Engine.call("nativeCallTstoreConnect"); }
		@Implementation protected static void nativeCallUPLUSConnect() { Engine.call("nativeCallUPLUSConnect"); }
		@Implementation protected static void nativeCallGameOver() { Engine.call("nativeCallGameOver"); }
		@Implementation protected static void nativeCallBillcommConnect() { Engine.call("nativeCallBillcommConnect"); }
		@Implementation protected static void nativeSendMigration(int rate) { Engine.call("nativeSendMigration", rate); }
		@Implementation protected static void nativeSetbyIntroPlay(char introStatus) { Engine.call("nativeSetbyIntroPlay", introStatus); }
		@Implementation protected static void nativeLebiViewclosed() { Engine.call("nativeLebiViewclosed"); }
		@Implementation protected static void nativeRegisterLocalNotification() { Engine.call("nativeRegisterLocalNotification"); }
		@Implementation protected static void nativeCancelLocalNotification() { Engine.call("nativeCancelLocalNotification"); }
		@Implementation protected static int nativeGetLanguage() { Engine.call("nativeGetLanguage"); return Engine.language; }
		@Implementation protected static String nativeGetSavedVersion() { Engine.call("nativeGetSavedVersion"); return Engine.savedVersion; }
		@Implementation protected static void nativeCloseWebView() { Engine.call("nativeCloseWebView"); }
		@Implementation protected static void nativeCancelDownloadNewVersion() { Engine.call("nativeCancelDownloadNewVersion"); }
	}

	@Implements(ServerPost.class)
	public static class ShadowServerPost {
		@Implementation protected static void nativeSetNetworkState(int status) { Engine.call("nativeSetNetworkState", status); }
		@Implementation protected static void nativeSetPacketState(int status) { Engine.call("nativeSetPacketState", status); }
		@Implementation protected static void nativeSetPacketRecvProtocol(int protocol) { Engine.call("nativeSetPacketRecvProtocol", protocol); }
		@Implementation protected static void nativeSetPacketRecvMsg(String msg) { Engine.call("nativeSetPacketRecvMsg", msg); }
		@Implementation protected static void nativeSetPacketRecvErrorCode(int code) { Engine.call("nativeSetPacketRecvErrorCode", code); }
		@Implementation protected static void nativeSetPacketRecvCharResult(char charResult) { Engine.call("nativeSetPacketRecvCharResult", charResult); }
		@Implementation protected static void nativeCallNetworkEvent() { Engine.call("nativeCallNetworkEvent"); }
		@Implementation protected static void nativeCallproCloseOfferWall() { Engine.call("nativeCallproCloseOfferWall"); }
		@Implementation protected static void nativeCallJanssonParser(byte[] bytes, int length) {
			Engine.call("nativeCallJanssonParser", new String(bytes, 0, Math.min(length, bytes.length), java.nio.charset.StandardCharsets.UTF_8), length);
		}
		@Implementation protected static void nativeSetNetworkProstateState(int state) { Engine.call("nativeSetNetworkProstateState", state); }
		@Implementation protected static void nativeNetworkConnectionError() { Engine.call("nativeNetworkConnectionError"); }
		@Implementation protected static int nativeGetUserNo() { Engine.call("nativeGetUserNo"); return Engine.userNo; }
		@Implementation protected static void nativeSetPacketPatchFileCount(int fileCount) { Engine.call("nativeSetPacketPatchFileCount", fileCount); }
		@Implementation protected static void nativeSetPacketPatchStrVersion(String strVersion) { Engine.call("nativeSetPacketPatchStrVersion", strVersion); }
		@Implementation protected static String nativeGetMD5String(long msCurTime) {
			Engine.call("nativeGetMD5String", msCurTime);
			try {
				byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(msCurTime).getBytes("UTF-8"));
				return String.format("%032x", new BigInteger(1, digest));
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		@Implementation protected static void nativeSetPacketMsgCheckVerisonBlNeedUpdate(char blNeedUpdate) { Engine.call("nativeSetPacketMsgCheckVerisonBlNeedUpdate", blNeedUpdate); }
		@Implementation protected static void nativeSetPacketMsgCheckVerisonBlMaintenance(char blMaintenance) { Engine.call("nativeSetPacketMsgCheckVerisonBlMaintenance", blMaintenance); }
		@Implementation protected static void nativeSetPacketMsgCheckVerisonBlClientUpdate(char blClientUpdate, String updateInfoUrl) { Engine.call("nativeSetPacketMsgCheckVerisonBlClientUpdate", blClientUpdate, updateInfoUrl); }
	}

	@Implements(DownloadFile.class)
	public static class ShadowDownloadFile {
		@Implementation protected static void nativeSetPatchFileError(char fileError) { Engine.call("nativeSetPatchFileError", fileError); }
		@Implementation protected static void nativeSetPacketPatchFinishedFileCount(int count) { Engine.call("nativeSetPacketPatchFinishedFileCount", count); }
		@Implementation protected static void nativeSetPatchFileData(String fileName, long contentLength, long downloadSize) { Engine.call("nativeSetPatchFileData", fileName, contentLength, downloadSize); }
		@Implementation protected static void nativeSetDeviceStorageExceed(char value) { Engine.call("nativeSetDeviceStorageExceed", value); }
		@Implementation protected static void nativeCallUnpackingFile(String fileName) {
			Engine.call("nativeCallUnpackingFile", fileName);
			// the engine unpacks the zip through the Java side and reports the result
			Engine.call("unpacked", fileName, (int) WrapperUserDefined.decodeZip(fileName));
		}
	}

	@Implements(Hub2AvatarManager.class)
	public static class ShadowHub2AvatarManager {
		@Implementation protected static void nativeSetAvatarState(long userID, int state) { Engine.call("nativeSetAvatarState", userID, state); }
	}

	@Implements(WrapperRenderer.class)
	public static class ShadowWrapperRenderer {
		@Implementation protected static void nativeInit() { Engine.call("nativeInit"); }
		@Implementation protected static void nativeProcess() { Engine.call("nativeProcess"); }
		@Implementation protected static void nativeTouchEvent(int type, int x, int y, int touchCount) { Engine.call("nativeTouchEvent", type, x, y, touchCount); }
		@Implementation protected static void nativePause() { Engine.call("nativePause"); }
		@Implementation protected static void nativeResume() { Engine.call("nativeResume"); }
		@Implementation protected static void nativeResumeClet() { Engine.call("nativeResumeClet"); }
		@Implementation protected static void nativeDone() { Engine.call("nativeDone"); }
	}
}
