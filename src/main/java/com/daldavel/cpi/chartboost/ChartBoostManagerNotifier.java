package com.daldavel.cpi.chartboost;

/**---------------------------------------------------------------------------
 * @interface ChartBoostManagerNotifier
 * @brief Callback interface for Caller in UI thread.
 */
public interface ChartBoostManagerNotifier extends ChartBoostManagerCallback {
    /**---------------------------------------------------------------------------
     * Is called in UI thread. After user called ChartBoost api, this callback will be notified on UI thread. If you want to connect the result of this callback and UI control, you can implement this callback.
     * @param param Notify the param that is one in Request, CancelSuccess, LoadSuccess, LoadFailed, Close, Click.
     */
    public void onChartboostResultInUi(int param);
}
