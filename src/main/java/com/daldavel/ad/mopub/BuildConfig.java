package com.daldavel.ad.mopub;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
