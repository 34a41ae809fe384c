/*
 * Sizes and places a WebRTC SurfaceViewRenderer as a floating preview, using percentage values
 * from an OrientationConfigration and the screen's DisplayMetrics. portrait fixes the height as a
 * share of screen height and derives the width, while landscape fixes the width as a share of
 * screen width and derives the height. Both then set X and Y from the left and top percentages,
 * raise the view with elevation 8, apply the new size through its ConstraintLayout params, and log
 * the computed values against the view's current ones. A null configuration only logs.
 */
package com.jalronex.highcourt.ui.conference.helpers;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalronex.core.log.VConsolLogger;
import com.jalronex.highcourt.databinding.MeetingFragmentBinding;
import com.jalronex.highcourt.entity.OrientationConfigration;
import com.jalronex.highcourt.ui.view.MeetingFragment;

import org.webrtc.SurfaceViewRenderer;

public class MeetingLibraryHelper
{
    private static final String TAG = "MeetingLibraryHelper";

    /**
     * Taken from the fragment at construction, so the helper must be built while the fragment is
     * attached; getContext() returns null otherwise, and later calls fail on getResources().
     */
    private Context context;
    /**
     * Gap left between the preview's bottom edge and the configured top line, as a percent of
     * screen width.
     */
    private float PREVIEW_PADDING = 1;
    private MeetingFragmentBinding binding;
    /**
     * Multiplier on the computed Y; at 1 the view's Y is exactly the computed top.
     */
    private int OFFSET = 1;
    private MeetingFragment meetingFragment;

    public MeetingLibraryHelper(MeetingFragment meetingFragment, MeetingFragmentBinding binding) {
        this.binding =binding;
        this.context = meetingFragment.getContext();
        this.meetingFragment = meetingFragment;
        VConsolLogger.print(TAG,"Created.");
    }

    public void portrait(OrientationConfigration mOrientationConfigration, SurfaceViewRenderer mSurfaceViewRenderer,boolean isMuted){
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        if (mOrientationConfigration != null) {
            // The cast needs the renderer to sit in a ConstraintLayout; params from any other
            // parent throw ClassCastException here.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mSurfaceViewRenderer.getLayoutParams();

            float finalHeight = (display.heightPixels * mOrientationConfigration.getHeight()) / 100;
            // Example: heightPixels 2000 and height 20 give 400, and aspect ratio 2 gives width
            // 200; when muted the width becomes 400 * 1.777 = 710.8, a 16:9 box.
            float finalWidth = finalHeight / mOrientationConfigration.getAspectRatio();

            if (isMuted)
                finalWidth = finalHeight * 1.777F;

            float paddingTop = ((display.widthPixels * PREVIEW_PADDING) / 100) + finalHeight;

            // The top percentage marks where the preview's bottom should end: with widthPixels
            // 1000, top 90 gives 1800 - (10 + 400) = 1390, so the 400-high view ends at 1790, 10
            // px above that line.
            float top = (display.heightPixels * (mOrientationConfigration.getTop() / 100f)) - paddingTop;
            float left = (display.widthPixels * mOrientationConfigration.getLeft()) / 100;

            mSurfaceViewRenderer.setX(left);
            mSurfaceViewRenderer.setElevation(8);
            mSurfaceViewRenderer.setY(top * OFFSET);

            // Casting truncates, so 710.8 becomes 710 px.
            params.width = (int) finalWidth;
            params.height = (int) finalHeight;
            mSurfaceViewRenderer.setLayoutParams(params);
            VConsolLogger.print(TAG,
                    "Pip position portrait(Calculation) : " +
                            "Left :" + left +
                            " top :" + top +
                            " width: " + finalWidth +
                            " height :" + finalHeight +
                            " elevation : " + mSurfaceViewRenderer.getElevation()
            );
            // getWidth and getHeight reflect the last layout pass, so this line can still show the
            // old size until the new params are laid out.
            VConsolLogger.print(TAG,
                    "Pip position portrait(real position) : " +
                            "Left :" + mSurfaceViewRenderer.getX() +
                            " top :" + mSurfaceViewRenderer.getY() +
                            " width: " + mSurfaceViewRenderer.getWidth() +
                            " height :" + mSurfaceViewRenderer.getHeight() +
                            " elevation : " + mSurfaceViewRenderer.getElevation()
            );
        } else {
            VConsolLogger.print(TAG,"Pip is null arrangePreviewInPortrait");
        }
    }

    public void landscape(OrientationConfigration mOrientationConfigration, SurfaceViewRenderer mSurfaceViewRenderer,boolean isMuted){
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        if (mOrientationConfigration != null) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mSurfaceViewRenderer.getLayoutParams();
            float finalWidth = (display.widthPixels * mOrientationConfigration.getWidth()) / 100;
            // Unlike portrait, the aspect ratio multiplies here: widthPixels 2000 and width 25
            // give 500, ratio 0.5 gives 250, and muted gives 500 * 9 / 16 = 281.25.
            float finalHeight = finalWidth * mOrientationConfigration.getAspectRatio();

            if (isMuted)
                finalHeight = (float) (finalWidth * (9 / (float) 16));

            // Same placement rule as portrait, written inline: the bottom edge lands 1% of screen
            // width above the top percentage line.
            float top = (display.heightPixels * (mOrientationConfigration.getTop() / 100f)) - (((display.widthPixels * PREVIEW_PADDING) / 100) + finalHeight);
            float left = (display.widthPixels * mOrientationConfigration.getLeft()) / 100;
            mSurfaceViewRenderer.setX(left);
            mSurfaceViewRenderer.setElevation(8);
            mSurfaceViewRenderer.setY(top * OFFSET);
            params.width = (int) finalWidth;
            params.height = (int) finalHeight;
            mSurfaceViewRenderer.setLayoutParams(params);
            VConsolLogger.print(TAG,
                    "Landscape : " +
                            "Left :" + left +
                            " top :" + top +
                            " width: "  + finalWidth+
                            " height :" + finalHeight +
                            " elevation : " + mSurfaceViewRenderer.getElevation()
            );
            VConsolLogger.print(TAG,
                    "Mute preview landscape(real position) : " +
                            "Left :" + mSurfaceViewRenderer.getX() +
                            " top :" + mSurfaceViewRenderer.getY() +
                            " width: " + mSurfaceViewRenderer.getWidth() +
                            " height :" + mSurfaceViewRenderer.getHeight() +
                            " elevation : " + mSurfaceViewRenderer.getElevation()
            );
        } else {
            VConsolLogger.printe(TAG,"landscape arrangement failed view params null");
        }

    }
}
