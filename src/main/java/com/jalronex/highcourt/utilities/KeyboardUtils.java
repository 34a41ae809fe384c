package com.jalronex.highcourt.utilities;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells a listener when the soft keyboard opens or closes, judged from how much of the window the
 * keyboard covers.
 */
public class KeyboardUtils {

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }

    /**
     * Reports the first state at once and then every change while the activity's view lives.
     */
    public static void addKeyboardToggleListener(Activity activity, SoftKeyboardToggleListener listener) {
        View root = activity.findViewById(android.R.id.content);
        float minKeyboard = 100 * root.getResources().getDisplayMetrics().density;
        Boolean[] last = {null};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            boolean visible = root.getRootView().getHeight() - r.height() > minKeyboard;
            if (last[0] == null || last[0] != visible) {
                last[0] = visible;
                listener.onToggleSoftKeyboard(visible);
            }
        });
    }
}
