package com.daldavel.cpi.chartboost;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
