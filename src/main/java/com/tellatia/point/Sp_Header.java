package com.tellatia.point;

public class Sp_Header
{
	// result값
	public static final String RESULT = "result";
	public static final int RESULT_SUCCESS = 1; // 성공
	public static final int RESULT_NO = 2; // 등록불가
	public static final int RESULT_ERROR = -999; // 인터넷이 없는 경우 및 전송 장애
	public static final int RESULT_ERROR_PARAMETER = -1; // 파라미터 오류
}
