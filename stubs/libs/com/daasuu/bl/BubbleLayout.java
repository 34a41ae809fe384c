// Stand-in for the unserved BubbleLayout library (com.daasuu.bl): a plain container, no bubble outline.
package com.daasuu.bl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The constructor a layout inflater uses. */
public class BubbleLayout extends FrameLayout {
    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
