package com.daldavel.peppermint;

public interface PeppermintDelegate
{
	public void dialogDidLoginSuccess(PeppermintAuthToken token);
	public void dialogDidLogout();
	public void dialogDidDismiss(PeppermintDialog dialog);
}
