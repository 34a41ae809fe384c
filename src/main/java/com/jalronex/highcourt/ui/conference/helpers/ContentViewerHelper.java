/*
 * Loads shared-content images with Picasso and allows at most one load in flight. update starts a
 * load only when the previous load has finished and the path has changed. The Target callbacks
 * release the busy flag whether the load succeeds or fails. Updates that arrive while busy, or
 * that repeat the current path, are dropped and counted. The loaded bitmap is not kept or drawn
 * here. stopUpdate acts only when an image view has been set on this helper.
 */
package com.jalronex.highcourt.ui.conference.helpers;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.jalronex.core.entity.data.ContentUpdateData;
import com.jalronex.core.log.VConsolLogger;
import com.jalronex.highcourt.utilities.Constants;

public class ContentViewerHelper implements Target {

    private final static String TAG = "ContentViewerHelper";
    /**
     * Serves as the busy flag, false while a Picasso load is running and true otherwise; it starts
     * true so the very first update can load.
     */
    private volatile boolean imageRenderedSuccess = true;
    private int missedCont=0;
    /**
     * Holds the most recent path received, whether or not it was loaded.
     */
    private String nextImageUrl = "";
    /**
     * Holds the path of the last load started, which is used to skip repeats; it starts empty.
     */
    private String latestUrl = "";
    private int width=1;
    private int height=1;
    private AppCompatImageView contentViewer=null;

    /**
     * Without the flag the two screen constants are swapped, so SCREEN_WIDTH 1080 and
     * SCREEN_HEIGHT 2340 give width 2340 and height 1080; with the flag they are used as given.
     */
    public ContentViewerHelper(boolean setLandscapeContent) {
        width=Constants.SCREEN_HEIGHT;
        height=Constants.SCREEN_WIDTH;
        if (setLandscapeContent) {
            width=Constants.SCREEN_WIDTH;
            height=Constants.SCREEN_HEIGHT;
        }
        VConsolLogger.print(TAG, "Screen size wxh   " + Constants.SCREEN_WIDTH + "x" + Constants.SCREEN_HEIGHT);
    }


    public boolean isImageRenderedSuccess() {
        return imageRenderedSuccess;
    }

    public void setImageRenderedSuccess(boolean imageRenderedSuccess) {
        this.imageRenderedSuccess = imageRenderedSuccess;
    }


    public void update(ContentUpdateData contentUpdateData) {
        nextImageUrl = contentUpdateData.getPath();
        // A new path that arrives while a load is running is not queued; it is only counted, and
        // it loads only if a later update carries it again once the flag is back to true.
        if (isImageRenderedSuccess() && !nextImageUrl.equals(latestUrl)) {
            // The flag is cleared before the load starts, so any update arriving during this load
            // is refused.
            setImageRenderedSuccess(false);
            latestUrl = nextImageUrl;
            // This helper is passed as the Target, so the callbacks below are what set the flag
            // back.
            Picasso.get().load(latestUrl).into(this);
        } else {
            missedCont++;
            // The miss count is logged only on every tenth miss, for example at 10, 20 and 30.
            if(missedCont%10==0){
                VConsolLogger.print(TAG, "Content viewer missed content "+missedCont+"time "+System.currentTimeMillis());
            }
        }
    }

    public void stopUpdate() {
        if (contentViewer == null) {
            return;
        }
        contentViewer.setVisibility(View.INVISIBLE);
        // Resource id 0 removes the drawable the view currently shows.
        contentViewer.setImageResource(0);
    }




    /*
     *  Custom target for Picasso image load parent class callback methods
     * */
    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        setImageRenderedSuccess(true);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        VConsolLogger.printe(TAG, "Failed to load image");
        // A failed load also releases the flag, so later updates are not blocked. The failed path
        // stays in latestUrl, so that same path is skipped until a different one has arrived in
        // between.
        setImageRenderedSuccess(true);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        VConsolLogger.print(TAG, "onPrepareLoad");
    }
}
