package com.jalronex.highcourt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command (not a test: surefire's default patterns leave it out): the stand-in
 * server, then ApplicationActivity; writes a PNG of each of the first screens to target/ and prints
 * their visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        try (StandInServer server = new StandInServer()) {
            // a first activity loads the classes, so that the splash's 2 s timer is not spent on that
            Robolectric.buildActivity(ApplicationActivity.class).create().destroy();
            ApplicationActivity activity = Robolectric.buildActivity(ApplicationActivity.class).setup().get();
            // the host's part: a device tells a newly registered network callback of the network it has
            ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onAvailable(connectivity.getActiveNetwork());
            }
            shadowOf(Looper.getMainLooper()).idle();
            show(activity.getWindow().getDecorView(), "target/screen-1.png");
            ApplicationActivityTest.awaitDestination(Navigation.findNavController(activity, R.id.nav_host_fragment), R.id.loginFragment);
            show(activity.getWindow().getDecorView(), "target/screen-2.png");
        }
    }

    private static void show(View root, String png) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + png);
        printTexts(root);
        // a dialog has its own window, which the PNG leaves out
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog over it");
            printTexts(dialog.getWindow().getDecorView());
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String s = text.getText().length() > 0 ? text.getText().toString() : String.valueOf(text.getHint());
            if (!s.isEmpty() && !"null".equals(s)) System.out.println("  " + s);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
