/*
 * Maps a server result code, read from the RESULT_CODE entry of a response map, to a fixed set of
 * outcomes. Each outcome carries a success flag, a user-facing message and an integer error code.
 */
package kr.co.ixmenex.api;

import java.util.Map;

public enum NetworkResult {

	SUCCESS("0000", true, "success", CallbackResult.SUCCESS), 
	REWARD_ERROR_REWARDED("7003", false, "이미 적립받았습니다.", CallbackResult.REWARD_ERROR_REWARDED),
	WATCH_AD_REQUIRED("7004", false, "광고를 먼저 시청해주세요.", -20200),
	REWARD_ERROR_INSTALLED("7005", false, "어플을 먼저 설치해주세요.", CallbackResult.REWARD_ERROR_INSTALLED), 
	REWARD_NO_SUCH_AD("7006", false, "종료된 광고입니다.", CallbackResult.REWARD_NO_SUCH_AD),
	REWARD_NO_MEMBER("3999", false, "유효한 회원이 아닙니다.", -10100), 
	ENCRYPT_NO_AD_VIEW("7999", false, "????", CallbackResult.ENCRYPT_NO_AD_VIEW),
	REWARD_NO_PARAMETERS("8999", false, "서비스가 원활하지 않습니다.", -10300),
	REWARD_NO_AGENT_APPICATION("9999", false, "유효한 agent/application 이 아닙니다.", CallbackResult.REWARD_NO_AGENT_APPICATION),
	INVALIDDATA("", false, "", CallbackResult.INVALIDDATA);

	private String code;
	private boolean isSuccessful;
	private String message;
	private int errorCode;

	private NetworkResult(String code, boolean isSuccessful, String message, int errorCode) {
		this.code = code;
		this.isSuccessful = isSuccessful;
		this.message = message;
		this.errorCode = errorCode;
	}

	/**
	 * Scans entries in declaration order and returns the first whose code equals RESULT_CODE, so
	 * "7005" yields REWARD_ERROR_INSTALLED; a missing key gives null, which matches no entry.
	 */
	static NetworkResult fromResultMap(Map<String, String> resultMap) {
		final String code = resultMap.get("RESULT_CODE");
		for (NetworkResult result : values()) {
			if (result.code.equals(code)) {
				return result;
			}
		}
		// Unknown code: remember it on the fallback entry
		if (code != null)
			INVALIDDATA.code = code;
		// Because INVALIDDATA.code is overwritten for the whole process, a later lookup of that
		// same unknown code matches INVALIDDATA inside the loop.
		return INVALIDDATA;
	}

	final int getErrorCode() {
		return errorCode;
	}
}
