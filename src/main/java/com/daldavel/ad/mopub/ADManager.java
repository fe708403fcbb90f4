/*
 * Positions and sizes MoPub ad views for an Android game, handing creation, placement, visibility,
 * refresh and teardown to a MopubManager built in the constructor. Screen size comes from the game
 * view, or from the default display when no view is given. Slot sizes are the 320x50, 300x250 and
 * 728x90 dp sizes multiplied by screen density. Both are cached lazily by adCreate or getAdSize,
 * so one of them must run before setAdProperty, which otherwise places ads using zero sizes.
 * Game-resolution coordinates are scaled through GAME_ORIGINAL_WIDTH and GAME_ORIGINAL_HEIGHT, and
 * activity pause and resume are passed on to the manager.
 */
package com.daldavel.ad.mopub;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import com.daldavel.module.AppStateAdapter;
import com.daldavel.module.Modulable;
import com.daldavel.module.util.Logger;
import com.daldavel.module.util.LoggerGroup;
import com.daldavel.module.view.SurfaceViewWrapper;

public class ADManager extends AppStateAdapter implements Modulable, Constants, ADType {

    private MopubManager adMopub;
    private SurfaceViewWrapper glView;

    /**
     * Unit IDs per ad size, kept so that the single-size setMopubID can resend all four to the
     * manager without losing the others.
     */
    private String MoPub_ID_320x50 = null;

    private String MoPub_ID_300x250 = null;

    private String MoPub_ID_728x90 = null;

    private String MoPub_ID_INTERSTITIAL = null;

    private Activity activity = null;

    /**
     * Guards setBannerSize so slot pixel sizes are computed once; later density changes do not
     * affect them.
     */
    private boolean isSetDisplay = false;

    /**
     * Static, so shared by every ADManager, and replaced on each adCreate.
     */
    static DisplayMetrics outDisplayMetrics;

    static Display display;

    // Java, NDK 모두 사용될 영역
    protected int usingGameDisplayHeight = 0; // 폰, 태블릿 모두의 네비게이션 바가
                                              // 표시된 후 적용될 높이

    // Java, NDK 모두 사용될 영역 end.
    private float densityLCD;
    // Java 에서만 사용될 영역
    private int GAME_ORIGINAL_WIDTH = 320;

    /**
     * Game design resolution, 320x480 unless setGameResolution changes it; game coordinates are
     * scaled against these values.
     */
    private int GAME_ORIGINAL_HEIGHT = 480;

    /**
     * Cached device size in pixels; zero means not yet read, which makes setDisplaySize try again.
     */
    private int screenWidth = 0;

    private int screenHeight = 0;

    /**
     * Slot sizes in pixels, filled once by setBannerSize from the screen density.
     */
    private int adBannerHeight = 0;

    private int adBannerWidth = 0;

    private int adRectHeight = 0;

    private int adRectWidth = 0;

    private int adPadHeight = 0;

    private int adPadWidth = 0;

    // Java 에서만 사용될 영역 end.

    private boolean log = false;

    /**
     * When true, the constructor calls the native mopubInitialize before building the manager, and
     * the flag is also passed to MopubManager.
     */
    private boolean useNative = false;

    public final int AD_MOPUB = 0;

    private final Logger logger;

    /**
     * Uses no view and skips native setup, so screen size comes from the default display.
     */
    public ADManager(Activity _activity) {
        this(_activity, null, false);
    }

    @Deprecated
    public ADManager(Activity _activity, SurfaceViewWrapper _view,
                     boolean _useNative) {
        super();
        useNative = _useNative;
        activity = _activity;
        glView = _view;

        // Native initialization runs before the MopubManager exists.
        if (useNative) {
            mopubInitialize();
        }

        adMopub = new MopubManager(activity, glView, useNative);

        // The logger is created after the manager and is only handed to it once the manager has
        // been constructed.
        logger = LoggerGroup.createLogger("MopubModule", activity);
        adMopub.setLogger(logger);
    }

    public ADManager(Activity _activity, SurfaceViewWrapper _view) {
        this(_activity, _view, true);
    }

    public void setNotifier(MopubManagerNotifier mopubManagerNotifier) {
        if (adMopub != null)
            adMopub.setNotifier(mopubManagerNotifier);
        else
            logger.d("MopubModule", "Failed setNotifier! adCreate() is null");
    }

    /**
     * ADType is not used; every known ADSize is created with zero offsets, and any other value
     * creates nothing. Density is refreshed from the display on each call, but display and slot
     * sizes are computed only while they are still missing.
     */
    public void adCreate(int ADType, int ADSize) {

        logger.d("MopubModule", "Create AD size : " + ADSize);

        outDisplayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay()
                .getMetrics(outDisplayMetrics);
        densityLCD = outDisplayMetrics.density;

        setDisplaySize();
        setBannerSize();

        switch (ADSize) {
        case SIZE_320X50:
            adMopub.create(SIZE_320X50, 0, 0, 0, 0);
            break;
        case SIZE_300X250:
            adMopub.create(SIZE_300X250, 0, 0, 0, 0);
            break;
        case SIZE_728X90:
            adMopub.create(SIZE_728X90, 0, 0, 0, 0);
            break;
        case SIZE_FULL:
            adMopub.create(SIZE_FULL, 0, 0, 0, 0);
            break;
        }
    }

    public void reportAppDownload() {
        if (adMopub != null) {
            adMopub.reportAppDownload();
        }
    }

    @Override
    public String getName() {
        return "MopubModule";
    }

    @Override
    public String getVersion() {
        return Version;
    }

    /**
     * Does nothing; individual ads are destroyed through destroy(int).
     */
    @Override
    public void destroy() {
    }

    @Override
    public void setLogged(boolean isEnable) {
        logger.setLogged(isEnable);
    }

    @Override
    public void setAppIdForIdentity(String appId) {
    }

    @Override
    public String[] getPermission() {
        return PERMISSION;
    }

    public native void mopubInitialize();

    /*
     * 내비게이션 바를 가진 기기의 내비게이션 바 높이 계산하는 역할.
     */
    private int computTabletSoftMenuHeight() {
        // Returns the absolute gap between the cached screen height and usingGameDisplayHeight, or
        // 0 while usingGameDisplayHeight is unset. For example, screenHeight 1280 and
        // usingGameDisplayHeight 1184 give 96, which setAdProperty subtracts from the bottom gap.
        int tabletSoftMenuHeight = 0;
        if (usingGameDisplayHeight != 0) {
            tabletSoftMenuHeight = screenHeight - usingGameDisplayHeight;
            if (tabletSoftMenuHeight != 0) {
                tabletSoftMenuHeight = Math.abs(tabletSoftMenuHeight);
                logger.d("MopubModule", "usingGameDisplayHeight : "
                        + usingGameDisplayHeight);
                logger.d("MopubModule",
                        "Device : Probably... tablet. tabletSoftMenuHeight : "
                                + tabletSoftMenuHeight);
            } else {
                logger.d("MopubModule",
                        "Device : Probably... phone. so tabletSoftMenuHeight : "
                                + tabletSoftMenuHeight);
            }
        } else {
            logger.d("MopubModule", "Pass computTabletSoftMenuHeight()");
            tabletSoftMenuHeight = 0;
        }
        return tabletSoftMenuHeight;
    }

    /**
     * Any value other than SIZE_WIDTH returns the height; sizes are read lazily if they are not
     * yet cached.
     */
    public int getScreenSize(int screenSize) {
        if (screenWidth == 0 || screenHeight == 0) {
            setDisplaySize();
        }
        return (screenSize == SIZE_WIDTH) ? screenWidth : screenHeight;
    }

    public int getSizeAsGameResolution(int screenSize, int originSize) {
        return (screenSize == SIZE_WIDTH) ? getWidthAsGameResolution(originSize)
                : getHeightAsGameResolution(originSize);
    }

    /**
     * Converts device pixels to game units with rounding: with game width 320 on a 720-pixel
     * screen, 480 pixels gives 320*480/720 = 213.3, plus 0.5, truncated to 213. screenWidth is not
     * refreshed here, so it must already be cached.
     */
    public int getWidthAsGameResolution(int originWidth) {
        final float computeWidth = GAME_ORIGINAL_WIDTH * originWidth;
        return (int) (0.5f + computeWidth / screenWidth);
    }

    public int getHeightAsGameResolution(int originHeight) {
        final float computeHeight = GAME_ORIGINAL_HEIGHT * originHeight;
        return (int) (0.5f + computeHeight / screenHeight);
    }

    /**
     * Returns the pixel width or height of a slot, converted to game units for SCREEN_GAME, kept
     * as pixels for SCREEN_DEVICE, and -1 for any other orientation type. An unknown adSize yields
     * 0 rather than -1.
     */
    public int getAdSize(int adSize, int displayOrientationType,
            int screenSize) {
        setDisplaySize();
        setBannerSize();

        int retAdSize = -1;

        int realWidth = 0, realHeight = 0;
        if (adSize == SIZE_320X50) {
            realWidth = adBannerWidth;
            realHeight = adBannerHeight;
        } else if (adSize == SIZE_300X250) {
            realWidth = adRectWidth;
            realHeight = adRectHeight;
        } else if (adSize == SIZE_728X90) {
            realWidth = adPadWidth;
            realHeight = adPadHeight;
        }

        retAdSize = (screenSize == SIZE_WIDTH) ? realWidth : realHeight;

        if (displayOrientationType == SCREEN_GAME)
            retAdSize = getSizeAsGameResolution(screenSize, retAdSize);
        else if (displayOrientationType != SCREEN_DEVICE)
            retAdSize = -1;

        return retAdSize;
    }

    public void setLog(boolean isEnable) {
        setLogged(isEnable);
    }

    public void setGameResolution(int original_width, int original_height) {
        logger.d("MopubModule", "GameResolution : " + original_width + ", "
                + original_height);
        GAME_ORIGINAL_WIDTH = original_width;
        GAME_ORIGINAL_HEIGHT = original_height;
    }

    /**
     * Replaces only the ID for adSize, then resends all four stored IDs; an unknown adSize changes
     * nothing but still resends them.
     */
    public void setMopubID(int adSize, String id) {
        switch (adSize) {
        case SIZE_320X50:
            MoPub_ID_320x50 = id;
            break;
        case SIZE_300X250:
            MoPub_ID_300x250 = id;
            break;
        case SIZE_728X90:
            MoPub_ID_728x90 = id;
            break;
        case SIZE_FULL:
            MoPub_ID_INTERSTITIAL = id;
            break;
        }

        adMopub.setMopubID(MoPub_ID_320x50, MoPub_ID_300x250, MoPub_ID_728x90,
                MoPub_ID_INTERSTITIAL);
    }

    public void setMopubID(String adSize_320X50, String adSize_300X250,
            String adSize_728X90, String adSize_full) {
        logger.d("MopubModule", "setMopubID");
        MoPub_ID_320x50 = adSize_320X50;
        MoPub_ID_300x250 = adSize_300X250;
        MoPub_ID_728x90 = adSize_728X90;
        MoPub_ID_INTERSTITIAL = adSize_full;

        adMopub.setMopubID(adSize_320X50, adSize_300X250, adSize_728X90,
                adSize_full);
    }

    /**
     * Fills sizes only while either one is zero, so the first nonzero reading is kept for the
     * object's life. A view that has not been laid out reports 0, which leaves the cache empty so
     * a later call can retry.
     */
    private void setDisplaySize() {
        if (screenWidth == 0 || screenHeight == 0) {
            if (glView != null) {
                screenWidth = glView.getView().getWidth();
                screenHeight = glView.getView().getHeight();
            } else {
                display = activity.getWindowManager().getDefaultDisplay();
                screenWidth = display.getWidth();
                screenHeight = display.getHeight();
            }
        }
    }

    private void setBannerSize() {
        if (isSetDisplay == false) {
            if (densityLCD == 0)
                densityLCD = activity.getResources().getDisplayMetrics().density;
            // Pixel size is dp times density, truncated: at density 1.5 the banner is 480x75, the
            // rectangle 450x375 and the pad 1092x135.
            adBannerWidth = (int) (320.0f * densityLCD);
            adBannerHeight = (int) (50.0f * densityLCD);

            adRectWidth = (int) (300.0f * densityLCD);
            adRectHeight = (int) (250.0f * densityLCD);

            adPadWidth = (int) (728.0f * densityLCD);
            adPadHeight = (int) (90.0f * densityLCD);

            Log.v("Sample", "densityLCD : " + densityLCD);
            isSetDisplay = true;
        }
    }

    /**
     * ADType and orientationType are not used. When screenType is SCREEN_GAME the anchor is first
     * converted from game units to pixels. It is then shifted by align so that it marks the left,
     * centre or right and the top, centre or bottom of the ad. The manager receives the left and
     * top offsets plus the gaps to the right and bottom screen edges.
     */
    public void setAdProperty(int ADType, int ADSize, int screenType,
            int anchorX, int anchorY, int align, int orientationType) {
        int adWidth = 0;
        int adHeight = 0;
        int left, top, max, bottom;

        if (screenType == SCREEN_GAME) {
            logger.d("MopubModule",
                    "setAdProperty() - SCREEN_GAME" + " - original width : "
                            + GAME_ORIGINAL_WIDTH + ", original height : "
                            + GAME_ORIGINAL_HEIGHT);
            // Game units to pixels, rounded: anchorX 160 with game width 320 on a 720-pixel screen
            // gives 360.
            anchorX = (int) (0.5f + ((float) (screenWidth * anchorX) / GAME_ORIGINAL_WIDTH));
            anchorY = (int) (0.5f + ((float) (screenHeight * anchorY) / GAME_ORIGINAL_HEIGHT));
        }

        switch (ADSize) {
        case SIZE_320X50:
            adWidth = adBannerWidth;
            adHeight = adBannerHeight;
            break;
        case SIZE_300X250:
            adWidth = adRectWidth;
            adHeight = adRectHeight;
            break;
        case SIZE_728X90:
            adWidth = adPadWidth;
            adHeight = adPadHeight;
            break;
        case SIZE_FULL:
            // A full-screen ad takes the cached screen size.
            adWidth = screenWidth;
            adHeight = screenHeight;
            break;
        }

        left = anchorX;
        top = anchorY;

        switch (align) {
        case ALIGN_LT:
        case ALIGN_LC:
        case ALIGN_LB:
            break;
        case ALIGN_CT:
        case ALIGN_CC:
        case ALIGN_CB:
            // Integer halving happens before the 0.5 is added, so the 0.5 does not round anything:
            // a 480-pixel banner centred at 360 starts at 120.
            left = (int) (0.5f + (anchorX - adWidth / 2));
            break;
        case ALIGN_RT:
        case ALIGN_RC:
        case ALIGN_RB:
            left = anchorX - adWidth;
            break;
        }

        switch (align) {
        case ALIGN_LT:
        case ALIGN_CT:
        case ALIGN_RT:
            break;
        case ALIGN_LC:
        case ALIGN_CC:
        case ALIGN_RC:
            top = (int) (0.5f + (anchorY - adHeight / 2));
            break;
        case ALIGN_LB:
        case ALIGN_CB:
        case ALIGN_RB:
            top = anchorY - adHeight;
            break;
        }

        // Space from the ad's right edge to the screen's right edge, e.g. 720 - (120 + 480) = 120;
        // it is negative when the ad runs past the edge.
        max = screenWidth - (left + adWidth);

        // The bottom gap is further reduced by the height from computTabletSoftMenuHeight.
        bottom = screenHeight - (top + adHeight)
                - computTabletSoftMenuHeight();

        adMopub.setADViewPosition(ADSize, left, top, max, bottom);
    }

    public void refreshAdBanner(int adSize) {
        adMopub.refreshAdBanner(adSize);
    }

    public void setAutoRefreshState(boolean autoState) {
        adMopub.setAutoRefreshState(autoState);
    }

    public void setVisibleAdBanner(int ADType, int ADVisibility) {
        logger.d("MopubModule", "setVisibleAdBanner()");
        adMopub.setVisibleAdBanner(ADVisibility);
    }

    public void setVisibleAdRect(int ADType, int ADVisibility) {
        logger.d("MopubModule", "setVisibleAdRect()");
        adMopub.setVisibleAdRect(ADVisibility);
    }

    public void setVisibleAdPad(int ADType, int ADVisibility) {
        logger.d("MopubModule", "setVisibleAdPad()");
        adMopub.setVisibleAdPad(ADVisibility);
    }

    public void setVisibleAdFull(int ADType, int ADVisibility) {
        logger.d("MopubModule", "setVisibleAdFull()");
        adMopub.setVisibleAdFull(ADVisibility);
    }

    /**
     * The base class is notified before the manager resumes, while on pause the manager pauses
     * before the base class is notified.
     */
    @Override
    public void onActivityResumed() {
        super.onActivityResumed();
        resume();
    }

    @Override
    public void onActivityPaused() {
        pause();
        super.onActivityPaused();
    }

    @Deprecated
    public void resume() {
        logger.i("MopubModule", "resume()");
        adMopub.resume();
    }

    @Deprecated
    public void pause() {
        logger.i("MopubModule", "pause()");
        adMopub.pause();
    }

    /**
     * Any value other than the four sizes is ignored.
     */
    public void destroy(int numType) {
        switch (numType) {
        case SIZE_320X50:
            adMopub.destroy(SIZE_320X50);
            break;
        case SIZE_300X250:
            adMopub.destroy(SIZE_300X250);
            break;
        case SIZE_728X90:
            adMopub.destroy(SIZE_728X90);
            break;
        case SIZE_FULL:
            adMopub.destroy(SIZE_FULL);
            break;
        }
    }

}
