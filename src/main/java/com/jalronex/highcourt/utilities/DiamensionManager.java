package com.jalronex.highcourt.utilities;

import android.app.Activity;

/**
 * Screen measures the spinners use for their drop-down width.
 */
public class DiamensionManager {
    private static DiamensionManager instance;

    public static synchronized DiamensionManager getInstance() {
        if (instance == null) {
            instance = new DiamensionManager();
        }
        return instance;
    }

    /**
     * The screen width in pixels less the margin, which is given in dp.
     */
    public int getWidthWithMargin(Activity activity, int marginDp) {
        android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.widthPixels - Math.round(marginDp * metrics.density);
    }
}
