package com.daldavel.tinyfarm.free.android.google.global.network.modelClass;

public class UserInfo {
}
