package com.daldavel.module.otacertification;

import android.app.AlertDialog;

public interface OTACertificationBase {
	
	/**
	 * 서버로 부터 응답받은 결과를 처리한다.
	 * @param result
	 */
	public void onResult(boolean result, int resultCode, final String message);
	
	/**
	 * 다이얼로그를 닫고 onRelease()를 호출한다.
	 */
	public void release();
	
	/**
	 * release()가 호출되면 무조건 호출되는 메소드
	 * 여기서 release 하세요.
	 */
	public void onRelease();
	
	public String getDialogTitle(int resultCode);
	
	public String getDialogMessage(int resultCode);
	
	public void execute();
	
	public void setDialog(AlertDialog.Builder builder);
}
