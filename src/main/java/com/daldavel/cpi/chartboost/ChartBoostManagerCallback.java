/*
 * Declares seven integer event codes for request, cancel, load, close and click outcomes, with no
 * methods.
 */
package com.daldavel.cpi.chartboost;

/**---------------------------------------------------------------------------
 * @interface ChartBoostManagerCallback
 * @brief Callback interface.
 */
public interface ChartBoostManagerCallback {
    /**
     * Values run consecutively from zero.
     */
    int CB_REQUEST = 0;
    int CB_CANCEL_SUCCESS = 1;
    int CB_CANCEL_FAILED = 2;
    int CB_LOAD_SUCCESS = 3;
    int CB_LOAD_FAILED = 4;
    int CB_CLOSE = 5;
    int CB_CLICK = 6;
}
