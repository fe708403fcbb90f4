/*
 * Integer codes for ad sizes, dimension indexes, screen kinds, alignment and ad visibility, which
 * any implementing class inherits as constants.
 */
package com.daldavel.ad.mopub;

public interface ADType {

    final int PACKAGE_CATEGORY_MAX = 9;

    final int SIZE_320X50 = 0;

    final int SIZE_300X250 = 1;

    final int SIZE_728X90 = 2;

    final int SIZE_FULL = 3;

    /**
     * Shares no range with the size codes 0 to 3.
     */
    final int MAKETNAME = 5;

    final int SIZE_WIDTH = 0;

    final int SIZE_HEIGHT = 1;

    final int SCREEN_GAME = 0;

    final int SCREEN_DEVICE = 1;

    /**
     * The nine alignment codes run left to right, then top to bottom, so value % 3 gives the
     * column and value / 3 the row.
     */
    final int ALIGN_LT = 0;

    final int ALIGN_CT = 1;

    final int ALIGN_RT = 2;

    final int ALIGN_LC = 3;

    final int ALIGN_CC = 4;

    final int ALIGN_RC = 5;

    final int ALIGN_LB = 6;

    final int ALIGN_CB = 7;

    final int ALIGN_RB = 8;

    final int AD_VISIBLE_NONE = 0;

    final int AD_VISIBLE_BOTH = 1;

    final int AD_VISIBLE_C2SAD = 2;

}
