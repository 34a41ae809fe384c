package com.jalronex.highcourt.utilities;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen measurements for views sized against the display, e.g. spinner drop-down rows.
 */
public class DiamensionManager {
    private static DiamensionManager instance;

    public static DiamensionManager getInstance() {
        if (instance == null) {
            instance = new DiamensionManager();
        }
        return instance;
    }

    /**
     * Display width in pixels less marginDp on the whole, e.g. 1080 px at density 3 with 150 dp
     * gives 630.
     */
    public int getWidthWithMargin(Activity activity, int marginDp) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return dm.widthPixels - Math.round(marginDp * dm.density);
    }
}
