/*
 * Wraps the shared ChartBoost SDK instance for one activity so callers can cache and show
 * interstitial ads, and turns each SDK delegate event into an integer result code. Construction
 * installs a delegate on the SDK and picks a reporting mode. From then on, callback sends every
 * code to a ChartBoostManagerNotifier on the UI thread when one is set, and to native code
 * otherwise. loadInterstitial raises the isLoad flag, and showInterstitial needs that flag and
 * clears it. isEnable gates both the caching and the SDK's display decision, and activity
 * lifecycle events reach pause and resume through the AppStateAdapter overrides.
 */
package com.daldavel.cpi.chartboost;

import android.app.Activity;
import android.view.View;

import com.chartboost.sdk.ChartBoost;
import com.chartboost.sdk.ChartBoostDelegate;
import com.daldavel.module.AppStateAdapter;
import com.daldavel.module.Modulable;
import com.daldavel.module.util.Logger;
import com.daldavel.module.util.LoggerGroup;
import com.daldavel.module.view.SurfaceViewWrapper;

public class ChartBoostManager extends AppStateAdapter implements ChartBoostManagerCallback, Modulable, Constants {

    /**
     * Each constructor creates the logger before calling initilize, because the delegate and
     * setNotifier log through it.
     */
    private final Logger logger;
    private Activity mainActivity = null; //!< Main Activity
    private SurfaceViewWrapper glView = null;
    /**
     * Only the single-argument constructor sets this, and it does so before initilize reads it, so
     * that path never calls nativeChartboostInitialize.
     */
    private boolean isUnityPlugin = false;
    private boolean isActivityPause = false;
    /**
     * Defaults to true, so ads are cached and shown until setEnable(false) is called.
     */
    private boolean isEnable = true;
    /**
     * Volatile so a value set by loadInterstitial on one thread is seen by showInterstitial on
     * another.
     */
    private volatile boolean isLoad = false;
    private ChartBoostManagerNotifier cbNotifier = null; //!< ChartBoostManager notifier
    /**
     * The SDK's shared instance, fetched in initilize; it is package-private rather than private.
     */
    ChartBoost cb = null;

    /**---------------------------------------------------------------------------
     * Constructor
     * @param activity Main activity
     */
    public ChartBoostManager(Activity activity) {
        // Set before initilize so the mode check treats this path as SDK mode even though no
        // notifier and no view are given.
        isUnityPlugin = true;
        logger = LoggerGroup.createLogger("ChartBoost", activity);
        initilize(activity, null, null);
    }

    /**---------------------------------------------------------------------------
     * Constructor
     * @param activity Main activity
     * @param view Main Glview
     */
    public ChartBoostManager(Activity activity, SurfaceViewWrapper view) {
        logger = LoggerGroup.createLogger("ChartBoost", activity);
        initilize(activity, view, null);
    }

    /**---------------------------------------------------------------------------
     * Constructor
     * @param activity Main activity
     * @param view Main Glview
     * @param notifierinArg ChartBoostManager notifier.
     */
    public ChartBoostManager(Activity activity, SurfaceViewWrapper view, ChartBoostManagerNotifier notifierinArg) {
        logger = LoggerGroup.createLogger("ChartBoost", activity);
        initilize(activity, view, notifierinArg);
    }

    /**---------------------------------------------------------------------------
     * Initialize module
     * @param activity Main activity
     * @param view Main Glview
     * @param notifierInArg ChartBoostManager notifier.
     */
    private void initilize(Activity activity, SurfaceViewWrapper view, ChartBoostManagerNotifier notifierInArg) {
        mainActivity = activity;
        glView = view;

        cb = ChartBoost.getSharedChartBoost(mainActivity);
        cb.setDelegate(new ChartBoostDelegate() {
            // Returning true lets the SDK go ahead with every request, and CB_REQUEST is reported
            // each time.
            public boolean shouldRequestInterstitial() {
                logger.d(TAG, "shouldRequestInterstitial. callback: CB_REQUEST");
                callback(CB_REQUEST);
                return true;
            }

            public boolean shouldDisplayInterstitial(final View interstitialView) {
                // CB_LOAD_SUCCESS is sent at the point the SDK asks to display an ad, not when
                // caching finishes; when disabled, the ad is reported as CB_CANCEL_SUCCESS and
                // returning false tells the SDK not to show it.
                if (isEnable == true) {
                    logger.d(TAG, "shouldDisplayInterstitial. Show dialog! callback: CB_LOAD_SUCCESS");
                    callback(CB_LOAD_SUCCESS);
                    return true;
                } else {
                    logger.d(TAG, "shouldDisplayInterstitial. callback: CB_CANCEL_SUCCESS");
                    callback(CB_CANCEL_SUCCESS);
                    return false;
                }
            }

            public void didFailToLoadInterstitial() {
                logger.i(TAG, "didFailToLoadInterstitial. callback: CB_LOAD_FAILED");
                callback(CB_LOAD_FAILED);
            }

            // Dismissal only logs and sends no code, so a listener learns of a closed ad only
            // through CB_CLOSE.
            public void didDismissInterstitial(final View interstitialView) {
                logger.d(TAG, "didDismissInterstitial");
            }

            public void didCloseInterstitial(final View interstitialView) {
                logger.d(TAG, "didCloseInterstitial. Click close button. callback: CB_CLOSE");
                callback(CB_CLOSE);
            }

            public void didClickInterstitial(final View interstitialView) {
                logger.d(TAG, "didClickInterstitial. Click interstitial. callback: CB_CLICK");
                callback(CB_CLICK);
            }
        });

        // Must run before the mode check below, which reads cbNotifier; a null argument leaves
        // later events routed to native code.
        setNotifier(notifierInArg);
        // With a notifier or the Unity constructor, no native init happens; otherwise native init
        // runs only when a view was passed. Example: the two-argument constructor with a null view
        // takes neither branch, yet callback still goes to native because cbNotifier is null.
        if (cbNotifier != null || isUnityPlugin == true) {
            logger.d(TAG, "Android SDK mode!");
        } else if (glView != null) {
            logger.d(TAG, "NDK mode. Call native initialize.");
            nativeChartboostInitialize();
        }
    }

    /**---------------------------------------------------------------------------
     * Set Notifier (Android SDK Mode)
     * @param notifierInArg ChartBoostManager notifier.
     */
    public void setNotifier(ChartBoostManagerNotifier notifierInArg) {
        // Can be called again later to change routing; passing null sends all later events to
        // nativeChartboostCallback.
        cbNotifier = notifierInArg;

        if (cbNotifier != null) {
            logger.d(TAG, "Success! Set notifier.");
        } else {
            logger.d(TAG, "Error! Notifier is null.");
        }
    }

    /**---------------------------------------------------------------------------
     * Set Logging
     * @param log True(Print logging), False(No print logging)
     */
    public void setLog(boolean log) {
        // setLogged switches logging first, so the version line below follows the new setting.
        setLogged(log);
        logger.d(TAG, "Module v" + getVersion());
    }

    /**---------------------------------------------------------------------------
     * ChartBoost install
     * @param appId ChartBoost App ID
     * @param appSignature ChartBoost App Signature
     */
    public void install(final String appId, final String appSignature) {
        logger.i(TAG, "install! appId: " + appId);

        final String app_id = appId;
        final String app_signature = appSignature;

        // The SDK calls are posted to the UI thread, so install returns before they run; inside
        // the Runnable the id and signature are set before install() is called.
        mainActivity.runOnUiThread(new Runnable() {
            public void run() {
                cb.setAppId(app_id);
                cb.setAppSignature(app_signature);
                cb.install();
            }
        });
    }

    /**---------------------------------------------------------------------------
     * ChartBoost Enable.
     * If enable is false, loadInterstitial will not work and interstitials are not displayed.
     * @param enabled enable or disable
     */
    public void setEnable(boolean enabled) {
        isEnable = enabled;

        if (isEnable == false) {
            logger.d(TAG, "Disable state.");
        } else {
            logger.d(TAG, "Enable state.");
        }
    }

    /**---------------------------------------------------------------------------
     * Caches an interstitial on the UI thread.
     * When disabled, the result is reported through the callback instead.
     */
    public void loadInterstitial() {
        // When disabled, nothing is cached, CB_CANCEL_SUCCESS is reported at once and isLoad keeps
        // its old value.
        if (isEnable != true) {
            logger.d(TAG, "Disable state. callback: CB_LOAD_FAILED");
            callback(CB_CANCEL_SUCCESS);
        } else {
            // The flag is set when the cache request is queued, whatever the outcome; a later
            // CB_LOAD_FAILED does not clear it.
            isLoad = true;
            mainActivity.runOnUiThread(new Runnable() {
                public void run() {
                    cb.cacheInterstitial();
                }
            });
        }
    }

    /**---------------------------------------------------------------------------
     * Shows the interstitial requested by loadInterstitial.
     */
    public void showInterstitial() {
        // Allows one show per load: the flag is cleared before showing, so a second call without a
        // new load only logs. cb.showInterstitial runs on the calling thread, not the UI thread.
        if (isLoad == true) {
            isLoad = false;
            cb.showInterstitial();
        } else {
            logger.i(TAG, "Please loadInterstitial!");
        }
    }

    /**---------------------------------------------------------------------------
     * Pause ChartBoostManager.
     */
    public void pause() {
        logger.d(TAG, "pause()");
        isActivityPause = true;
    }

    /**---------------------------------------------------------------------------
     * Resume ChartBoostManager.
     */
    public void resume() {
        logger.d(TAG, "resume()");
        isActivityPause = false;

        // Fetches the shared instance again for mainActivity; the returned value is discarded.
        ChartBoost.getSharedChartBoost(mainActivity);
    }

    /**---------------------------------------------------------------------------
     * Send callback value to callbackForJava(Android SDK mode) or call native(NDK mode).
     * @param param ChartBoost callback
     */
    private void callback(int param) {
        // Routing depends only on cbNotifier, not isUnityPlugin, so the Unity constructor with no
        // notifier sends every code to nativeChartboostCallback.
        if (cbNotifier != null) {
            callbackForJava(param);
        } else {
            nativeChartboostCallback(param);
        }
    }

    /**---------------------------------------------------------------------------
     * Send callback value to user in UI thread.
     * @param param ChartBoost callback
     */
    private void callbackForJava(final int param) {
        // Posting to the UI thread means the notifier always receives results there, whatever
        // thread the SDK delegate ran on.
        mainActivity.runOnUiThread(new Runnable() {
            public void run() {
                cbNotifier.onChartboostResultInUi(param);
            }
        });
    }

    @Override
    public String getVersion() {
        // Version, TAG and PERMISSION are inherited from the Constants interface.
        return Version;
    }

    @Override
    public String getName() {
        return "ChartBoost";
    }

    @Override
    public void setLogged(boolean arg0) {
        logger.setLogged(arg0);
        logger.d(TAG, "Enable Logging");
    }

    @Override
    public void setAppIdForIdentity(String arg0) {
    }

    @Override
    public void destroy() {
    }

    @Override
    public String[] getPermission() {
        return PERMISSION;
    }

    @Override
    public void onActivityPaused() {
    	// Lifecycle hooks from AppStateAdapter simply forward to pause and resume.
    	pause();
    }

    @Override
    public void onActivityResumed() {
    	resume();
    }

    /**
     * A native method must be registered by a loaded native library before it is called, or the
     * call throws UnsatisfiedLinkError.
     */
    public native void nativeChartboostInitialize();
    public native void nativeChartboostCallback(int param);
}
