/*
 * Shows MoPub banner ads in three sizes and a MoPub interstitial over an Android activity, with a
 * fallback image view for each banner size that rotates images bundled as assets. The constructor
 * reads a properties asset of name/URL pairs, loads the matching PNGs into three image lists and
 * marks the module active. create then builds, per size code 0 to 2, a transparent FrameLayout
 * holding a hidden fallback view and a hidden MoPubView that starts loading; code 3 builds the
 * interstitial. The setVisible methods show or hide these views on the UI thread and start or stop
 * one shared image-rotation thread, and destroy tears a size down. Clicks, closes and interstitial
 * results go through mopubCallback to either the native clickAdWidget or a registered notifier.
 */
package com.daldavel.ad.mopub;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.daldavel.module.util.Logger;
import com.daldavel.module.view.SurfaceViewWrapper;
import com.mopub.mobileads.MoPubConversionTracker;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.Vector;

public class MopubManager implements MoPubView.OnAdWillLoadListener, MoPubView.OnAdLoadedListener, 
									 MoPubView.OnAdFailedListener, MoPubView.OnAdClosedListener,
									 MoPubView.OnAdClickedListener, MoPubInterstitial.MoPubInterstitialListener,
									 MopubModuleActiveState,
									 MopubManagerCallback, Constants {
	
	/**
	 * Most methods, and DefaultAdView when its list is empty, call this without a null check, so
	 * setLogger must run before create, the setVisible methods, pause, resume or any ad callback.
	 */
	private Logger logger = null;
	
	/**
	 * Static, so it is shared by every instance. It becomes ACTIVE in the constructor, PAUSE in
	 * pause() and RESUME in resume(). The next setVisible call turns RESUME back into ACTIVE, and
	 * destroy sets INACTIVE once no fallback view is left.
	 */
	private static ModuleActiveState eModuleActiveState = ModuleActiveState.INACTIVE; // 모듈상태
	
	/**
	 * Last requested visibility code per size: 1 shows both views, 0 hides both, and 2 hides the
	 * MoPub view but keeps the fallback view. These fields are static, like the three snapshot
	 * copies below.
	 */
	private static int smallADVisibleState  = 0; // smallAD visible 정보
	private static int mediumADVisibleState = 0; // MediumAD visible 정보
	private static int largeADVisibleState  = 0; // LargeAD visible 정보
	
	/**
	 * Snapshot of the three codes above, taken by saveBannerVisibleState when a visibility request
	 * arrives while paused.
	 */
	private static int lastSmallADVisibleState  = 0; // 마지막 smallAD visible 정보
	private static int lastMediumADVisibleState = 0; // 마지막 MediumAD visible 정보
	private static int lastLargeADVisibleState  = 0; // 마지막 LargeAD visible 정보
	
	/**
	 * Each ID is read only when create builds the matching view, so setMopubID must be called
	 * before create for that size.
	 */
	private String MoPub_ID_320x50        = null; // 광고 ID small
	private String MoPub_ID_300x250 	  = null; // 광고 ID medium
	private String MoPub_ID_728x90 	      = null; // 광고 ID large
	private String MoPub_ID_INTERSTITIAL  = null; // 광고 ID full
	
	/**
	 * Each MoPubView and layout is null until create runs on the UI thread and again after
	 * destroy. Every method that touches them checks for null first, except setVisibleAdFull,
	 * which uses the interstitial directly.
	 */
	private MoPubView adBanner 			  = null; // small AD
	private MoPubView adRect 			  = null; // medium AD
	private MoPubView adPad 			  = null; // large AD
	private MoPubInterstitial interstitial = null; // full AD
	
	private DefaultAdView adDefaultBanner = null; // 대행사 광고 small
	private DefaultAdView adDefaultRect   = null; // 대행사 광고 medium
	private DefaultAdView adDefaultPad    = null; // 대행사 광고 large
	
	/**
	 * Built lazily by the first create call and shared by all three sizes. Any setVisible call
	 * with code 1 or 2 starts it, and code 0 for any one size stops it, so the other sizes stop
	 * rotating too.
	 */
	private DefaultAdChanger defaultAdRefreshTimer = null; // 대행사 광고 이미지 refresh timer
	
	/**
	 * Set when a show is requested before the interstitial is ready. OnInterstitialLoaded then
	 * shows the ad and clears the flag.
	 */
	private boolean isFullShow = false; // 로딩 완료 시 전면광고 표시 여부
	
	private FrameLayout bannerLayout = null; // 레이아웃 small
	private FrameLayout rectLayout   = null; // 레이아웃 medium
	private FrameLayout padLayout 	 = null; // 레이아웃 large
	
	private boolean log = false;
	
	private boolean isNetwork   = false; // 네트워크 상태
	/**
	 * Set when a banner or fallback view is clicked or an interstitial is shown. resume() consumes
	 * it and reports RESULT_AD_CLOSE_WEBVIEW exactly once.
	 */
	private boolean isADClick   = false; // 광고 클릭 상태
	
	/**
	 * No method in this class assigns this field, so every MoPub view that is shown gets
	 * autorefresh enabled.
	 */
	private boolean isAutoRefreshState = true; // 광고 새로고침
	
	/**
	 * Filled by the constructor from assets with the suffixes _s, _l and _xl. A missing file is
	 * skipped, so the three lists can differ in length and in the pairing of image to URL.
	 */
	private ImageList imageListBanner = new ImageList(); // 대행사 광고 이미지 list
	private ImageList imageListRect   = new ImageList(); // 대행사 광고 이미지 list
	private ImageList imageListPad	  = new ImageList(); // 대행사 광고 이미지 list
	
	/**
	 * After setListener runs, all six fields point to this instance; create hands them to each
	 * MoPubView and to the interstitial.
	 */
	private MoPubView.OnAdWillLoadListener onAdWillLoadListener;		 // 광고 로딩 시작 리스너
	private MoPubView.OnAdLoadedListener onAdLoadedListener;			 // 광고 로딩 완료 리스너
	private MoPubView.OnAdFailedListener onAdFailedListener;			 // 광고 로딩 실패 리스너
	private MoPubView.OnAdClosedListener oAdClosedListener;			 // 광고 창닫기 리스너
	private MoPubView.OnAdClickedListener onAdClickedListener; 		 // 광고 클릭 리스너
	private MoPubInterstitial.MoPubInterstitialListener mopubInterstitialListener; // 전면광고 로딩 , 페일 리스너
	
	private MopubManagerNotifier mopubManagerNotifier = null;
	/**
	 * Chooses the route in mopubCallback: true sends codes to the native clickAdWidget, false
	 * sends them to mopubManagerNotifier. The constructor argument sets it and setNotifier
	 * overrides it.
	 */
	private boolean useNative = true;
	
	private Activity mainActivity; 	   // MainActivity 정보
	private SurfaceViewWrapper glView; // MainActivity GlSurfaceView 정보
	
	private MoPubConversionTracker mopubTracker;
	
	/**
	 * 생성자
	 */
	public MopubManager(Activity _activity, SurfaceViewWrapper _view, boolean _useNative){
		
		// Loads the fallback images before any view exists, so the lists are complete when create
		// passes them to DefaultAdView.
		this.useNative = _useNative;
		
		mainActivity = _activity;
		glView		 = _view;
		
		mopubTracker = new MoPubConversionTracker();

		// ADIMAGE holds alternating name and URL tokens separated by commas; for example
		// "a,u1,b,u2" yields two loop passes, (a,u1) and (b,u2). A missing key gives "" and no
		// passes.
		String _AdImageList = this.loadProperties().getProperty("ADIMAGE", "");
		StringTokenizer st = new StringTokenizer(_AdImageList, ",");
 
		int i = 0;
		while(st.hasMoreElements()) {
			String _mopubName = st.nextToken();
			String _url       = st.nextToken();
			
			// When a URL equals this one fixed link string, a long toast on the UI thread reports
			// a config error. The entry is still loaded as usual.
			if(_url.equals("http://bridge.example/redirect/r.c2s?g=445")){
				mainActivity.runOnUiThread(new Runnable() {
					public void run() {
						Toast toast = Toast.makeText(mainActivity.getApplicationContext(), 
													 "info : Mopub. Default ad link url error! in resources/common/Advertisement/config.properties", 
													 Toast.LENGTH_LONG);
						toast.show();
					}
				});
			}
			
			// For a name "a", the assets a_s.png, a_l.png and a_xl.png feed the small, medium and
			// large lists; a null result means the file was not found.
			Drawable defImage =  this.setUpDefaultAdImage(_mopubName + "_s");
			if(defImage != null){
				this.imageListBanner.add(defImage, _url);
			}
			
			defImage =  this.setUpDefaultAdImage(_mopubName + "_l");
			if(defImage != null){
				this.imageListRect.add(defImage, _url);
			}
			
			defImage =  this.setUpDefaultAdImage(_mopubName + "_xl");
			if(defImage != null){
				this.imageListPad.add(defImage, _url);
			}
			
			i++;
        }
		
		this.setListener();
		
		// The module counts as ACTIVE only after the image lists are filled and the listeners are
		// wired.
		eModuleActiveState = ModuleActiveState.ACTIVE;
	}
	
	/**
	 * Logger 설정
	 */
	public void setLogger(Logger _logger){
		logger = _logger;
	}
	
	/**
	 * 기본생성자
 	 */
	public MopubManager() { }
	
	/**
	 * config파일 loading
	 */
	private Properties loadProperties() {
	
		// If the asset cannot be opened or read, the empty Properties is returned, so getProperty
		// falls back to its default.
		Properties p = new Properties();
		
		InputStream is = null;
		try {
		    is = mainActivity.getAssets().open("common/Advertisement/config.properties");
		    p = new Properties();
			p.load(is);
		} catch (IOException e) {
			Log.i("MopubModule", "Failed to open microlog property file");
			e.printStackTrace();
		} finally {
			if (is != null) {
		        try {
		            is.close();
		        } catch (IOException e) {
		            e.printStackTrace();
		        }
		    }
		}
		
		return p;
	}
	
	/**
	 * 대행사 광고 이미지 로딩
	 */
	public Drawable setUpDefaultAdImage( String _filename ){
		
		Drawable res = null;
		
		InputStream is  = null;
		try {
			is = mainActivity.getAssets().open("common/Advertisement/" + _filename + ".png");
		} catch (IOException e1) {
			e1.printStackTrace();
			return res;
		}
		
		try{
			// If createFromResourceStream throws, the catch decodes the same stream with
			// BitmapFactory instead. Either way the stream is closed below.
			res = Drawable.createFromResourceStream(mainActivity.getResources(), new TypedValue(), is, null);
		}catch (Exception e) { // 실패 시 Bitmap으로 직접 디코딩
			Bitmap bitmap = BitmapFactory.decodeStream(is);
			
			bitmap.setDensity(120);
			res = new BitmapDrawable(bitmap); 
		}
		
		try {
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return res;
	}
	
	/**
	 * 광고 ID 지정
	 */
	public void setMopubID(String smallId, String mediumId, String largeId, String fullId){
		MoPub_ID_320x50       = smallId;
		MoPub_ID_300x250 	  = mediumId;
		MoPub_ID_728x90 	  = largeId;
		MoPub_ID_INTERSTITIAL = fullId;
	}
	
	/**
	 * Notifier 등록
	 */
	public void setNotifier(MopubManagerNotifier _mopubManagerNotifier){
		// A non-null notifier switches mopubCallback away from the native call, and passing null
		// switches it back.
		if (_mopubManagerNotifier != null)
			this.useNative = false;
		else
			this.useNative = true;
		this.mopubManagerNotifier = _mopubManagerNotifier;
	}
	
	/**
	 * 로그 사용 상태 설정
	 */
	public void setLog(boolean isLog){		
		this.log = isLog;
	}
	
	/**
	 * 광고 로딩 리스너 연결
	 */
	private void setListener(){
		onAdWillLoadListener      = this;
		onAdLoadedListener 		  = this;
		onAdFailedListener 		  = this;
		oAdClosedListener 		  = this;
		onAdClickedListener 	  = this;
		mopubInterstitialListener = this;
	}
	
	public void reportAppDownload() {
		// Reports an app open to MoPub's conversion tracker for this activity.
		this.mopubTracker.reportAppOpen(this.mainActivity);
	}

	/**
 	 * AD 위치 설정
 	 */
 	public void setADViewPosition(final int ADSize, final int left, final int top, final int right, final int bottom){
 		mainActivity.runOnUiThread(new Runnable() { 
         public void run() {
         	switch ( ADSize ) {
     		case 0: // 320X50
     			{
             		if(bannerLayout == null) {
             			logger.e("MopubModule", "bannerLayout == null");
             			return;
             		}
             		logger.d("MopubModule", "setADViewPosition SIZE_320X50");
     				bannerLayout.setPadding(left, top, right, bottom);
     			} 
     			break;
     		case 1: // 300X250
     			{
     				if(rectLayout == null) {
     					logger.e("MopubModule", "rectLayout == null");
     					return;
     				}
     				logger.d("MopubModule", "setADViewPosition SIZE_300X250");
     				rectLayout.setPadding(left, top, right, bottom);
     			}
     			break;
     		case 2: // 728X90
     			{
     				if(padLayout == null) {
     					logger.e("MopubModule", "padLayout == null");
     					return;
     				}
     				logger.d("MopubModule", "SIZE_728X90");
     				padLayout.setPadding(left, top, right, bottom);
     			}
     			break;
     		}
     	}});
 	} 
	
 	/**
 	 * Banner 생성
 	 */
  	public void create(final int ADSize, final int left, final int top, final int right, final int bottom){
  		
  		// Created on the calling thread before the UI work is posted, so later setVisible calls
  		// can start it even if the view building has not run yet.
  		if(defaultAdRefreshTimer == null){ // Default 광고 refresh timer 생성
  			defaultAdRefreshTimer = new DefaultAdChanger();
  		}
  		
         mainActivity.runOnUiThread(new Runnable() {
         public void run() {
         	
         	// Checks that the raw resource "mraid" can be opened. If it cannot, an alert dialog is
         	// shown, but the views below are still built.
         	try{ // mraid 파일 확인
         		int resId = mainActivity.getApplicationContext().getResources().getIdentifier("mraid",
         				  "raw", mainActivity.getApplicationContext().getPackageName());
         		mainActivity.getApplicationContext().getResources().openRawResource(resId).close();
         	}catch (Exception e) {
         		Log.e("MopubModule", "ERROR! Resource(res/raw/mraid.js) not found!");
         		e.printStackTrace();
         		
         		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mainActivity);
         		alertDialogBuilder.setTitle("Mopub resource error!");
         		alertDialogBuilder.setMessage("res/raw/mraid.js not found!");
         		alertDialogBuilder.setPositiveButton("OK", null);
         		
         		AlertDialog alertDialog = alertDialogBuilder.create();
         		alertDialog.show();
         	}
         	
         	switch( ADSize ){
         	case 0: // 320X50 bannner
     		{
             	// Builds a size only when its layout is null, so repeated create calls do nothing
             	// until destroy clears the layout.
             	if(bannerLayout == null){
             		
             		adDefaultBanner = new DefaultAdView(mainActivity, imageListBanner, 21); // 대행사 이미지 추가
             		
             		bannerLayout = new FrameLayout(mainActivity);                           // 배너 레이아웃 생성
             		bannerLayout.setBackgroundColor(Color.TRANSPARENT);                     // 배너 레이아웃 backcolor 투명
             		
             		// The layout is added on top of the activity's content with wrap_content size,
             		// and its padding sets the on-screen position.
             		mainActivity.addContentView(bannerLayout, new FrameLayout.LayoutParams(
                                      FrameLayout.LayoutParams.WRAP_CONTENT,                // 레이아웃에 배너 추가
                                      FrameLayout.LayoutParams.WRAP_CONTENT));
             		
             		bannerLayout.setPadding(left, top, right, bottom);
             		
             		// The fallback view is added before the MoPubView, so in the FrameLayout the
             		// MoPubView is drawn above it. Both start GONE until the matching setVisible
             		// call with code 1.
             		bannerLayout.addView(adDefaultBanner);
             		adDefaultBanner.setVisibility(View.GONE);
         		
             		if(adBanner == null) {
             			adBanner = new MoPubView(mainActivity);
             			adBanner.setBackgroundColor(Color.TRANSPARENT);
             			
             			adBanner.setAdUnitId(MoPub_ID_320x50);                              // 광고 ID
             			
             			adBanner.setOnAdWillLoadListener(onAdWillLoadListener);             // 1. 광고 로딩 시작 
                     	adBanner.setOnAdLoadedListener(onAdLoadedListener);                 // 2. 광고로딩 완료
                     	adBanner.setOnAdFailedListener(onAdFailedListener);                 // 2.1 광고로딩 실패
                     	adBanner.setOnAdClosedListener(oAdClosedListener);                  // 3. 광고창 닫기
                     	adBanner.setOnAdClickedListener(onAdClickedListener );              // 4. 광고클릭
                     	
                     	// Loading starts before the view is attached and hidden, so an ad can be
                     	// ready when the view is first shown.
                     	adBanner.loadAd();
                     	
             			bannerLayout.addView(adBanner);
             			
             			adBanner.setVisibility(View.GONE);
             		}
             	}
             	
             	if(bannerLayout == null) {
             		logger.e("MopubModule", "create bannerLayout == null");
             	}
     		}
     		break;
         	case 1: // 300X250 rect
     		{
             	if(rectLayout == null){
             		
             		adDefaultRect = new DefaultAdView(mainActivity, imageListRect, 22); // 대행사 이미지 추가
             		
             		rectLayout = new FrameLayout(mainActivity);                             // rect 레이아웃 생성
             		rectLayout.setBackgroundColor(Color.TRANSPARENT);                       // rect 레이아웃 바닥색 투명
                 	
             		mainActivity.addContentView(rectLayout, new FrameLayout.LayoutParams(
                                      FrameLayout.LayoutParams.WRAP_CONTENT, 
                                      FrameLayout.LayoutParams.WRAP_CONTENT));
             		
             		rectLayout.setPadding(left, top, right, bottom);
             		
             		rectLayout.addView(adDefaultRect);
             		adDefaultRect.setVisibility(View.GONE);
         		
             		if(adRect == null) {
             			adRect = new MoPubView(mainActivity);
             			adRect.setBackgroundColor(Color.TRANSPARENT);
             			
             			adRect.setAdUnitId(MoPub_ID_300x250);                               // 광고 ID
             			
             			adRect.setOnAdWillLoadListener(onAdWillLoadListener);               // 1. 광고 로딩 시작
                     	adRect.setOnAdLoadedListener(onAdLoadedListener);                   // 2. 광고로딩 완료
                     	adRect.setOnAdFailedListener(onAdFailedListener);                   // 2.1 광고로딩 실패
                     	adRect.setOnAdClosedListener(oAdClosedListener);                    // 3. 광고창 닫기
                     	adRect.setOnAdClickedListener(onAdClickedListener );                // 4. 광고클릭
                     	
                     	adRect.loadAd();
                     	
             			rectLayout.addView(adRect);
             			
             			adRect.setVisibility(View.GONE);
             		}
             		
             		if(rectLayout == null) {
             			logger.e("MopubModule", "create rectLayout == null");
             		}
             	}
     		}
     		break;
         	case 2: // 728X90 large
     		{
             	if(padLayout == null){
             		
             		adDefaultPad = new DefaultAdView(mainActivity, imageListPad, 23); // 대행사 이미지 추가
             		
             		padLayout = new FrameLayout(mainActivity);                        // large 레이아웃 생성
             		padLayout.setBackgroundColor(Color.TRANSPARENT);                  // large 레이아웃 바닥색 투명
         		
             		mainActivity.addContentView(padLayout, new FrameLayout.LayoutParams(
                              FrameLayout.LayoutParams.WRAP_CONTENT, 
                              FrameLayout.LayoutParams.WRAP_CONTENT));
             		
             		padLayout.setPadding(left, top, right, bottom);
             		
             		padLayout.addView(adDefaultPad);
             		adDefaultPad.setVisibility(View.GONE);
         		
             		if(adPad == null) {
             			adPad = new MoPubView(mainActivity);
             			adPad.setBackgroundColor(Color.TRANSPARENT);
             			
             			adPad.setAdUnitId(MoPub_ID_728x90);                    // 광고 ID
             			
             			adPad.setOnAdWillLoadListener(onAdWillLoadListener);   // 1. 광고 로딩 시작 
                     	adPad.setOnAdLoadedListener(onAdLoadedListener);       // 2. 광고로딩 완료
                     	adPad.setOnAdFailedListener(onAdFailedListener);       // 2.1 광고로딩 실패 
                     	adPad.setOnAdClosedListener(oAdClosedListener);        // 3. 광고창 닫기 
                     	adPad.setOnAdClickedListener(onAdClickedListener );    // 4. 광고클릭
                     	
                     	adPad.loadAd();
                     	
             			padLayout.addView(adPad);
             			
             			adPad.setVisibility(View.GONE);
             		}
                 	
             		if(padLayout == null) {
             			logger.e("MopubModule", "create padLayout == null");
             		}
             	}
     		}
     		break;
         	case 3: // 전면광고 별도 처리
     		{
             	// Built once; the listener is attached after load() is called. isFullShow is reset
             	// so a stale show request from an earlier interstitial is dropped.
             	if(interstitial == null){
             		
             		isFullShow = false;
                    
             		interstitial = new MoPubInterstitial(mainActivity, MoPub_ID_INTERSTITIAL); // 광고 ID
             		
             		interstitial.load();
         		
             		interstitial.setListener(mopubInterstitialListener);
             	}
     		}
     		break;
         }}});
        
  	}
  	
  	/**
  	 * 광고 refresh
  	 */
  	public void refreshAdBanner(int ADSize) {
		// Unlike create, this calls loadAd on the calling thread without posting to the UI thread.
		// Code 3 is only logged.
		logger.d("MopubModule", "refreshAdBanner("+ADSize+")");
		
		switch( ADSize ){
        case 0: // 320X50 bannner
			{
				if(adBanner != null){
					adBanner.loadAd();
				}
			}
			break;
    	case 1: // 300X250 rect
			{
				if(adRect != null){
					adRect.loadAd();
				}
			}
			break;
    	case 2: // 728X90 large
			{
				if(adPad != null){
					adPad.loadAd();
				}
			}
			break;
    	case 3: // 전면광고 별도 처리
			logger.i("MopubModule", "refreshAdBanner(SIZE_FULL) is not supported!");
			break;
    	}

	}

	/**
	 * 자동 refresh 상태 설정 (동작 없음)
	 */
	public void setAutoRefreshState(boolean enable) {
	}
	
 	/**
 	 * Banner visible
 	 */
  	public void setVisibleAdBanner(final int visible){
  		// The code is stored even when the UI switch below ignores it. While paused, the new codes
  		// are snapshotted; after a resume, the first request returns the module to ACTIVE.
  		logger.d("MopubModule", "<Request Task> Banner visible("+visible+")");
  		
  		smallADVisibleState = visible;
  		
  		if(eModuleActiveState == ModuleActiveState.PAUSE){    // pause 상태에서 banner 생성요청 왔을시
  			this.saveBannerVisibleState();
  		}else if(eModuleActiveState == ModuleActiveState.RESUME){    // resu 상태에서 banner 생성요청 왔을시
  			eModuleActiveState = ModuleActiveState.ACTIVE;
  		}
  		
          mainActivity.runOnUiThread(new Runnable() { 
          public void run() { 
          	switch( visible ){
          	
     		case 1: // Mopub 광고 생성
         	{
         		// Code 1 shows the fallback view, moves it to a new random image, shows the MoPub
         		// view and starts rotation.
         		if(adDefaultBanner != null){ // 기존 대행사 광고가 있을 시
             		adDefaultBanner.setVisibility(View.VISIBLE);
             		adDefaultBanner.change();
             	}
         		
             	if(adBanner != null){
             		
             		adBanner.setVisibility(View.VISIBLE);
             		
             		adBanner.setAutorefreshEnabled(isAutoRefreshState);
                	
                	if(!isAutoRefreshState){
                		logger.d("MopubModule", "Banner visible. Auto refresh state : "+isAutoRefreshState);
                	}
             	}
         		
             	if(defaultAdRefreshTimer != null ){
         			defaultAdRefreshTimer.start();
     			}
         	}
     		break;
     		
     		case 0: // 모든 광고 제거
     		{			
             	if(adBanner != null){
             		adBanner.setAutorefreshEnabled(false);
             		adBanner.setVisibility(View.GONE);
             	}
             	
             	if(adDefaultBanner != null){ // 기존 대행사 광고가 있을 시
             		adDefaultBanner.setVisibility(View.GONE);
            	}
     			
     			if(defaultAdRefreshTimer != null ){
         			defaultAdRefreshTimer.stop();
     			}
     		}
     		break;
     		
     		// Code 2 hides only the MoPub view and keeps the fallback visible with rotation
     		// running.
     		case 2: // Mopub 광고 제거
         	{
         		if(adBanner != null){
             		adBanner.setAutorefreshEnabled(false);
             		adBanner.setVisibility(View.GONE);
             	}
         		if(adDefaultBanner != null){ // 기존 대행사 광고가 있을 시
             		adDefaultBanner.setVisibility(View.VISIBLE);
            	}
         		if(defaultAdRefreshTimer != null ){
         			defaultAdRefreshTimer.start();
     			}
         	}
     		break;
     	}}});
  	} 
  	
 	/**
 	 * Rect visible
 	 */
  	public void setVisibleAdRect(final int visible){
  		logger.d("MopubModule", "<Request Task> Rect visible("+visible+")");
  		
  		mediumADVisibleState = visible;
  		
  		if(eModuleActiveState == ModuleActiveState.PAUSE){ // pause 상태에서 rect 생성요청 왔을시
        	logger.d("MopubModule", "in setVisibleRect. PAUSE");
  			this.saveBannerVisibleState();
  		}else if(eModuleActiveState == ModuleActiveState.RESUME){ // resu 상태에서 rect 생성요청 왔을시
        	logger.d("MopubModule", "in setVisibleRect. RESUME => ACTIVE");
        	eModuleActiveState = ModuleActiveState.ACTIVE;
  		}
  		
          mainActivity.runOnUiThread(new Runnable() { 
          public void run() { 
          	switch( visible ){
     		case 1: // Mopub 광고 생성
         	{
         		
         		// Unlike the banner and pad paths, the rect path starts the rotation timer only
         		// when the fallback view exists.
         		if(adDefaultRect != null){ // 기존 대행사 광고가 있을 시
             		adDefaultRect.setVisibility(View.VISIBLE);
             		adDefaultRect.change();
             		
             		if(defaultAdRefreshTimer != null ){
             			defaultAdRefreshTimer.start();
         			}
             	}
         		
         		if(adRect != null){
             		
             		adRect.setVisibility(View.VISIBLE);
             		
             		adRect.setAutorefreshEnabled(isAutoRefreshState);
                	
                	if(!isAutoRefreshState){
                		logger.d("MopubModule", "Rect visible. Auto refresh state : "+isAutoRefreshState);
                	}
             	}
         	}
     		break;
     		
     		case 0: // 모든 광고 제거
         	{
         		
         		if(adRect != null){
         			adRect.setAutorefreshEnabled(false);
             		adRect.setVisibility(View.GONE);
             	}
         		
             	if(adDefaultRect != null){ // 기존 대행사 광고가 있을 시
             		adDefaultRect.setVisibility(View.GONE);
             	}
             	
             	if(defaultAdRefreshTimer != null ){
             		defaultAdRefreshTimer.stop();
         		}
         	}
     		break;
     		
     		case 2: // Mopub 광고 제거
         	{
         		if(adRect != null){
         			adRect.setAutorefreshEnabled(false);
             		adRect.setVisibility(View.GONE);
             	}
         		if(adDefaultRect != null){ // 기존 대행사 광고가 있을 시
         			adDefaultRect.setVisibility(View.VISIBLE);
            	}
         		
         		if(defaultAdRefreshTimer != null ){
         			defaultAdRefreshTimer.start();
     			}
         	}
     		break;
     	}}});
  	} 

 	/**
 	 * Pad visible
 	 */
  	public void setVisibleAdPad(final int visible){
  		logger.d("MopubModule", "<Request Task> Pad visible("+visible+")");
  		
		// Same flow as setVisibleAdBanner, for the large pad views.
		largeADVisibleState = visible;
		
		if(eModuleActiveState == ModuleActiveState.PAUSE){ // pause 상태에서 pad 생성요청 왔을시
  			this.saveBannerVisibleState();
  		}else if(eModuleActiveState == ModuleActiveState.RESUME){ // resu 상태에서 banner 생성요청 왔을시
  			eModuleActiveState = ModuleActiveState.ACTIVE;
  		}
          mainActivity.runOnUiThread(new Runnable() { 
          public void run() { 
          	switch( visible ){
     		case 1: // Mopub 광고 생성
         	{
         		
         		if(adDefaultPad != null){ // 기존 대행사 광고가 있을 시
             		adDefaultPad.setVisibility(View.VISIBLE);
             		adDefaultPad.change();
             	}
         		
         		if(adPad != null){
             		
             		adPad.setVisibility(View.VISIBLE);
             		
             		adPad.setAutorefreshEnabled(isAutoRefreshState);
                	
                	if(!isAutoRefreshState){
                		logger.d("MopubModule", "Pad visible. Auto refresh state : "+isAutoRefreshState);
                	}
             	}
         		
         		if(defaultAdRefreshTimer != null ){
         			defaultAdRefreshTimer.start();
     			}
         	}
     		break;
     		
     		case 0: // 모든 광고 제거
         	{	    
         		if(adPad != null){
             		adPad.setAutorefreshEnabled(false);
             		adPad.setVisibility(View.GONE);
             	}
         		
                 if(adDefaultPad != null){ // 기존 대행사 광고가 있을 시
                 	adDefaultPad.setVisibility(View.GONE);
                }
         		
         		if(defaultAdRefreshTimer != null ){
         			defaultAdRefreshTimer.stop();
     			}
         	}
     		break;
     		
     		case 2: // Mopub 광고 제거
         	{	    
         		if(adPad != null){
             		adPad.setAutorefreshEnabled(false);
             		adPad.setVisibility(View.GONE);
             	}
         		
         		if(adDefaultPad != null){ // 기존 대행사 광고가 있을 시
         			adDefaultPad.setVisibility(View.VISIBLE);
            	}
         		
         		if(defaultAdRefreshTimer != null ){
         			defaultAdRefreshTimer.start();
     			}
         	}
     		break;
     	}}});
  	} 
  	
  	/**
 	 * 전면 광고 visible
 	 */
  	public void setVisibleAdFull(final int visible){
  		
		// Codes 1 and 2 act the same; other codes do nothing. create(3) must have run first,
		// because the interstitial is used here without a null check.
		logger.d("MopubModule", "setVisibleAdFull("+visible+")");
		
          mainActivity.runOnUiThread(new Runnable() { 
          public void run() { 
          	switch( visible ){
     		case 1: 
     		case 2: // Mopub 광고 show/create
         	{
         		// If the ad is ready, AD_FULL_LOADED is reported and isADClick is set, so the next
         		// resume() reports the close. Otherwise the show is deferred to
         		// OnInterstitialLoaded through isFullShow.
         		if (interstitial.isReady()) {
         			
         			mopubCallback(AD_FULL_LOADED); // 광고 생성 성공 callback
         			
             		isADClick = true;
             		interstitial.show();
         		} else {
         			isFullShow = true;
         			interstitial.load();
         		}
         	}
     		break;
     	}}});
  	}
  	
 	/**
 	 * 사이즈별 Mopub 광고창 destroy
 	 */
 	public void destroy(final int ADSize){
 		
 		
         // The teardown runs on the UI thread. Listeners are removed before destroy(), so the
         // dying view no longer calls back into this manager.
         mainActivity.runOnUiThread(new Runnable() { 
         public void run() { 
         	switch( ADSize ){ 
         	case 0: // 320X50 bannner
     		{
                 if(adDefaultBanner != null){
                 	adDefaultBanner.setVisibility(View.GONE);
                 	adDefaultBanner = null;
                 }
         		if(adBanner != null){
             		adBanner.setVisibility(View.GONE);
            		
             		adBanner.setOnAdWillLoadListener(null);
                 	adBanner.setOnAdLoadedListener(null);
                 	adBanner.setOnAdFailedListener(null);
                 	adBanner.setOnAdClosedListener(null);
                 	adBanner.setOnAdClickedListener(null);
             		
                 	adBanner.destroy();
             		adBanner.removeAllViews();
             		adBanner = null;
             	}
         		if(bannerLayout != null){
             		bannerLayout.setVisibility(View.GONE);
             		bannerLayout.removeAllViews();
             		bannerLayout = null;
             	}
         		
         		// After the nulling above, this check always takes the success branch.
         		if(adDefaultBanner == null && adBanner == null && bannerLayout == null){
         			logger.i("MopubModule", "Destroy(SIZE_320X50) success!");
         		}else{
         			logger.e("MopubModule", "Destroy(SIZE_320X50) error!");
         		}
     		}
     		break;
         	case 1: // 300X250 rect
     		{
                 if(adDefaultRect != null){
                 	adDefaultRect.setVisibility(View.GONE);
                 	adDefaultRect = null;
                 }
         		if(adRect != null){
             		adRect.setVisibility(View.GONE);

             		adRect.setOnAdWillLoadListener(null);
                 	adRect.setOnAdLoadedListener(null);
                 	adRect.setOnAdFailedListener(null);
                 	adRect.setOnAdClosedListener(null);
                 	adRect.setOnAdClickedListener(null);
                 	
             		adRect.destroy();
             		adRect.removeAllViews();
             		adRect = null;
             	}
         		if(rectLayout != null){
             		rectLayout.setVisibility(View.GONE);
             		rectLayout.removeAllViews();
             		rectLayout = null;
             	}
         		
         		if(adDefaultRect == null && adRect == null && rectLayout == null){
         			logger.i("MopubModule", "Destroy(SIZE_300X250) success!");
         		}else{
         			logger.e("MopubModule", "Destroy(SIZE_300X250) error!");
         		}
     		}
     		break;
         	case 2: // 728X90 large
     		{
                 if(adDefaultPad != null){
                 	adDefaultPad.setVisibility(View.GONE);
                 	adDefaultPad = null;
                 }
         		if(adPad != null){
             		adPad.setVisibility(View.GONE);
            		
             		adPad.setOnAdWillLoadListener(null);
                 	adPad.setOnAdLoadedListener(null);
                 	adPad.setOnAdFailedListener(null);
                 	adPad.setOnAdClosedListener(null);
                 	adPad.setOnAdClickedListener(null);
                 	
             		adPad.destroy();
             		adPad.removeAllViews();
             		adPad = null;
             	}
         		if(padLayout != null){
             		padLayout.setVisibility(View.GONE);
             		padLayout.removeAllViews();
             		padLayout = null;
             	}
         		
         		if(adDefaultPad == null && adPad == null && padLayout == null){
         			logger.i("MopubModule", "Destroy(SIZE_728X90) success!");
         		}else{
         			logger.e("MopubModule", "Destroy(SIZE_300X250) error!");
         		}
     		}
     		break;
     		
         	case 3: // 전면광고 별도 처리
     		{
         		if(interstitial != null){
             		
             		interstitial.destroy();
             		interstitial.setListener(null);
             		interstitial = null;
             	}
         		
         		if(interstitial == null){
         			logger.i("MopubModule", "Destroy(SIZE_FULL) success!");
         		}else{
         			logger.e("MopubModule", "Destroy(SIZE_FULL) error!");
         		}
     		}
     		break;
         }}});

         // 모든 광고뷰가 destroy 상태 일 때 default 광고 refresh timer stop 상태로 바꿈.
         if(adDefaultBanner == null && adDefaultRect == null && adDefaultPad == null){
        	 if(defaultAdRefreshTimer != null){
      			defaultAdRefreshTimer.stop();
      		 }
        	 eModuleActiveState = ModuleActiveState.INACTIVE;
         }
	}
 	/**
 	 * banner visible 상태 저장
 	 */
 	private void saveBannerVisibleState(){
 		
		// pause 직전 banner visible상태 저장
		lastSmallADVisibleState  = smallADVisibleState;
		// Copies the current codes so the state requested while paused is kept apart from later
		// requests.
		lastMediumADVisibleState = mediumADVisibleState;
		lastLargeADVisibleState  = largeADVisibleState;
	  		
		logger.d("MopubModule", "Save banner state. small : " + smallADVisibleState + ", mid : " + mediumADVisibleState + ", large : " + largeADVisibleState);
 	}
 	
 	/**
 	 * pause 상태 저장
 	 */
	public void pause() {
		
		logger.d("MopubModule", "Current state : " + eModuleActiveState);
		
		// pause() only sets the state; views keep their visibility. Later setVisible calls
		// snapshot their codes while the state stays PAUSE.
		if(eModuleActiveState != ModuleActiveState.PAUSE){
			logger.d("MopubModule", "in pause");
		}
		eModuleActiveState = ModuleActiveState.PAUSE; 	// pause 상태로 변경
		
		logger.d("MopubModule", "setState PAUSE!. state : " + eModuleActiveState);
		
	}
	
	/**
	 * resume 상태 저장
	 */
	public void resume() {
		
		// Sets RESUME; the next setVisible call moves the state on to ACTIVE.
		eModuleActiveState = ModuleActiveState.RESUME; // resu 상태로 변경
		
		logger.d("MopubModule", "resume(). Restore banner state. small : " + lastSmallADVisibleState + ", mid : " + lastMediumADVisibleState + ", large : " + lastLargeADVisibleState);
		
		// After a click or an interstitial show, returning to the app reports one
		// RESULT_AD_CLOSE_WEBVIEW and clears the flag, so a second resume() sends nothing.
		if(this.isADClick){
			this.isADClick = false;
			
			mopubCallback(RESULT_AD_CLOSE_WEBVIEW); // 광고 클릭 후 복귀 시 callback
		}
	}
	
	/**
	 * Mopub callback function
	 */
	public void mopubCallback(final int callback_msg){
		
		logger.d("MopubModule", "Module Callback : " + callback_msg);
		
		// On the native route, glView.queueEvent runs the native call on the surface's event
		// thread; without a glView it runs on the current thread. On the notifier route, a null
		// notifier drops the message.
		if(useNative){
			if(this.glView != null) {
				
				this.glView.queueEvent(new Runnable() { @Override public void run() {
					clickAdWidget(callback_msg);
				}});
			} else {
				clickAdWidget(callback_msg);
			}
		} else {
			if (this.mopubManagerNotifier != null)
				this.mopubManagerNotifier.onMopubResultInUi(callback_msg);
		}
	}
	

	/**
	 * Reports a fallback view click. With a network, the view ID itself is sent. Without one, the
	 * four known IDs map to their disconnect codes, and any other ID sends 0.
	 */
	private void OnViewClick(int _viewId) {
		logger.d("MopubModule", "OnViewClick : " + _viewId);
		
		ConnectivityManager connectivityManager = (ConnectivityManager)mainActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
		
		int callback_msg = 0;
		if (connectivityManager.getActiveNetworkInfo() != null){
			this.isNetwork = true;
			
			callback_msg = _viewId;
			
		}else{
			this.isNetwork = false;
			
			// 네트워크 미연결 시 NONET callback으로 변환
			if (_viewId == AD_DEFAULT_BANNER_ID) 
			{
				callback_msg = AD_NETWORK_DISCONNECT_BANNER;
			}
			else if ( _viewId == AD_DEFAULT_RECT_ID ) 
			{
				callback_msg = AD_NETWORK_DISCONNECT_RECT;
			}
			else if( _viewId == AD_DEFAULT_PAD_ID ) 
			{
				callback_msg = AD_NETWORK_DISCONNECT_PAD;
			}
			else if( _viewId == AD_DEFAULT_FULL_ID ) 
			{
				callback_msg = AD_NETWORK_DISCONNECT_FULL;
			}
		}
		
		mopubCallback(callback_msg);
	}
	
	/**
	 * Logging only; a failed load leaves the MoPub view as it is, and the fallback view underneath
	 * stays as set by setVisible.
	 */
	public void OnAdFailed(MoPubView view) {
		if(view.equals(adBanner)){
    		logger.i("MopubModule", "MoPub, Banner Log : OnAdFailed");
    	}
    	if (view.equals(adRect)) {
    		logger.i("MopubModule", "MoPub, Rect Log : OnAdFailed");
    	}
    	if (view.equals(adPad)) {
    		logger.i("MopubModule", "MoPub, Pad Log : OnAdFailed");
    	}
	}

	/**
	 * Does nothing.
	 */
	public void OnAdLoaded(MoPubView view) {
	}

	public void OnAdWillLoad(MoPubView view, String url) {
		if(view.equals(adBanner)){
    		logger.d("MopubModule", "MoPub, Banner Log : OnAdWillLoad");
    	}
    	if (view.equals(adRect)) {
    		logger.d("MopubModule", "MoPub, Rect Log : OnAdWillLoad");
    	}
    	if (view.equals(adPad)) {
    		logger.d("MopubModule", "MoPub, adPad Log : OnAdWillLoad");
    	}
	}
	
	/**
	 * 광고클릭
	 */
	public void OnAdClicked(MoPubView view) {
		
		ConnectivityManager connectivityManager = (ConnectivityManager)mainActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
		
		this.isNetwork = connectivityManager.getActiveNetworkInfo() != null;
		
		if(view.equals(adBanner)){
    		logger.d("MopubModule", "MoPub, Banner Log : OnAdClicked");
    		this.isADClick = true;
    		if (this.isNetwork) {

    			mopubCallback(AD_BANNER_ID);
    			
    		} else {
    			mopubCallback(AD_NETWORK_DISCONNECT_BANNER);
    		}
    	}
    	if (view.equals(adRect)) {
    		logger.d("MopubModule", "MoPub, Rect Log : OnAdClicked");
    		this.isADClick = true;

    		if (this.isNetwork) {
    			
	        	mopubCallback(AD_RECT_ID);
	        	
    		} else {
    			mopubCallback(AD_NETWORK_DISCONNECT_RECT);
    		}
    	}
    	if (view.equals(adPad)) {
    		logger.d("MopubModule", "MoPub, Pad Log : OnAdClicked");
    		this.isADClick = true;

    		if (this.isNetwork) {

    			mopubCallback(AD_PAD_ID);
    			
    		} else {
    			mopubCallback(AD_NETWORK_DISCONNECT_PAD);
    		}
    	}
	}
	
	/**
	 * 광고 close
	 */
	public void OnAdClosed(MoPubView view) {
		if(view.equals(adBanner)){
    		logger.d("MopubModule", "MoPub, Banner Log : OnAdClosed");
    	}
    	if (view.equals(adRect)) {
    		logger.d("MopubModule", "MoPub, Rect Log : OnAdClosed");
    	}
    	if (view.equals(adPad)) {
    		logger.d("MopubModule", "MoPub, Pad Log : OnAdClosed");
    	}
    	if (view.equals(interstitial)) {
    		logger.d("MopubModule", "MoPub, Interstitial Log : OnAdClosed");
    		
    	}
    	mopubCallback(RESULT_AD_CLOSE_WEBVIEW);
	}
	
	/**
	 * 전면광고 로딩 성공후 콜백
	 */
	public void OnInterstitialLoaded() {
		
		mopubCallback(AD_FULL_LOADED); // mopub광고 성공후 콜백
		
		logger.d("MopubModule", "MoPub, Interstitial Loaded");

		if (isFullShow) {

			interstitial.show();
			isFullShow = false;
			interstitial.load();
		}
	}
	
	/**
	 * 전면광고 로딩 실패후 콜백
	 */
	public void OnInterstitialFailed() {
		
		mopubCallback(AD_FULL_FAILED); // mopub광고 실패후 콜백
		
		logger.i("MopubModule", "MoPub, Interstitial Failed");
	}
	 
	/**
	 * AD 이미지 관리 Class
	 *
	 */
	class ImageList  extends Vector{ 
		private class Data{
			Drawable imageRes;
			String url;
			
			public Data(Drawable res, String _url){
				this.imageRes = res;
				this.url      = _url;
			}
		}
		
	  	/**
	  	 * index별 image 반환
	  	 */
		public Drawable getImage(int index){
	   		return ((Data) this.get(index)).imageRes;
	  	}
		
		/**
		 * index별 url 반환
		 */
		public String getUrl(int index)	{
			return ((Data) this.get(index)).url;
		}
	    
		/**
		 * 이미지 추가
		 * @param _resId 리소스
		 * @param _url url
		 */
	  	public void add(Drawable _resId, String _url){
	  		super.add(new Data(_resId, _url));
	  	}
	}
	
	/**
	 * Default 광고 사용시 이미지 changer
	 *
	 */
	class DefaultAdChanger
	{
		/**
		 * One background loop at a time. isRunning is both the guard for start and stop and the
		 * loop condition.
		 */
		private Thread thread = null;
		private boolean isRunning = false;
		
		private int sleepTime = 15000;

		public void start(){
			// start() does nothing while running, so repeated setVisible calls never spawn a
			// second loop.
			if(!isRunning){
				
				isRunning = true;
				
				// A thread left alive from an earlier run is interrupted before it is replaced.
				if (thread != null && thread.isAlive()) {
					thread.interrupt();
					thread = null;
				}

				thread = new Thread(new Runnable() {
					public void run() {
						while (isRunning) {
							try {
								// Every 15000 ms, change() is posted for each fallback view that
								// exists. An interrupt during the sleep falls through to one more
								// posted change before the loop re-checks isRunning and exits.
								Thread.sleep(sleepTime);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							mainActivity.runOnUiThread(new Runnable() {
								public void run() {
									if(adDefaultBanner != null)
										adDefaultBanner.change();
									if(adDefaultRect != null)
										adDefaultRect.change();
									if(adDefaultPad != null)
										adDefaultPad.change();
								}
							});
						}
					}
				});
				thread.start();
				logger.d("MopubModule", "DefaultAdChanger start!");
			}
		}
		
		public void stop(){
			// Clears the flag and interrupts the sleeping thread so it exits without waiting out
			// the full sleep.
			if(isRunning){
				isRunning = false;
				
				thread.interrupt();
				thread = null;
				
				logger.d("MopubModule", "DefaultAdChanger stop!");
			}
		}
	}
	
	/**
	 * 대행사 광고 Class
	 */
	class DefaultAdView extends ImageView implements View.OnClickListener{
		
		private int viewId = 0;
		
		private int index = 0;
		private ImageList list;
		
		public DefaultAdView(Context context, ImageList list, int _viewId) {
		    super(context);
		    
		    this.list   = list;
		    this.viewId = _viewId;
		    this.setOnClickListener(this);
		    // Picks the start image. Because index starts at 0 and setRandom prefers a different
		    // value, a list of two or more never starts at entry 0; a list of one stays at 0.
		    this.setRandom();
		    
			if(list != null && list.size() > 0){
		    	super.setImageDrawable(list.getImage(index));
			}else{
				logger.i("MopubModule","default image error( null )!");
			}
		}
		
		/**
		 * Tries up to ten random draws for an index different from the current one. If all ten
		 * repeat it, the index advances by one modulo the size. Example: size 3, index 2, ten
		 * draws of 2 gives (2+1)%3 = 0.
		 */
		private void setRandom(){
			if(list == null || list.size() == 0)
				return;
			
			for(int i=0; i<10; i++)
			{
				int temp = RandomInt.get(list.size());
				if(index != temp){
					index = temp;
					return;
				}
				
				if(i == 9)
					index = (++index) % list.size();
			}
		}
		
		public void change(){
			// With zero or one image there is nothing to rotate, so the drawable is left
			// unchanged.
			if(list != null && list.size() > 1){
				this.setRandom();
				super.setImageDrawable(list.getImage(index));
			}
		}
		
		@Override
		public void onClick(View v) {
			// The click is reported first, then isADClick is set so resume() reports the close.
			// The current entry's URL is then opened with ACTION_VIEW.
			OnViewClick(this.viewId);
			
			isADClick = true;
			if(list == null || list.size() == 0)
				return;
			
			Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(list.getUrl(index)));
			mainActivity.startActivity(marketIntent);
		}
	}
	
	private static class RandomInt {
		static final Random rand = new Random();

		/**
		 * Returns a value from 0 to size-1; size must be positive, and every caller checks that
		 * the list is non-empty.
		 */
		public static int get(int size) {
			return rand.nextInt(size);
		}
	}
	
	/**
	 * native call
	 */
	public native void clickAdWidget( int msg );
}
