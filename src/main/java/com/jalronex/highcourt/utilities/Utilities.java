/*
 * Static helpers shared by the UI. They parse display names and JSON text, hide the keyboard and
 * switch the window's soft input mode, build an outgoing Chat stamped with the current time,
 * format Joda timestamps for the server and for display, show a custom toast, and read the host
 * from an intent's data URI. getCurrentVisibleFragment depends on the static applicationActivity
 * field and returns null until that field is assigned.
 */
package com.jalronex.highcourt.utilities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.jalronex.core.entity.data.Chat;
import com.jalronex.highcourt.ApplicationActivity;
import com.jalronex.highcourt.R;
import com.jalronex.highcourt.databinding.CustomToastBinding;

import java.net.URI;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utilities {
    /**
     * Read only by getCurrentVisibleFragment; while it is null, that method returns null.
     */
    public static ApplicationActivity applicationActivity;

    public static String parseDisplayname(String displayName) {
        // Splits on single spaces and keeps the first piece, so input with a leading space yields
        // an empty name, and a null argument throws.
        String[] separated = displayName.split(" ");
        String name = "";

        if (separated.length > 0) {
            name = separated[0];
        }

        return name;
    }

    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void enableAdjustPan(FragmentActivity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public static void enableAdjustResize(FragmentActivity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public static boolean isJSONValid(String test) {
        try {
            // Tries an object first, then an array, and either one counts as valid; for example
            // [1,2] fails as an object but passes as an array.
            new JSONObject(test);
        } catch (JSONException ex) {
            // e.g. in case JSONArray is valid as well...
            try {
                new JSONArray(test);
            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }

    public static Chat createChat(Context context, String userDisplayName, String displayText) {
        Chat chat = new Chat();
        // Text and data both carry the display name, while the chat body holds displayText and the
        // sender label comes from the chat_you resource.
        chat.setText(userDisplayName);
        chat.setData(userDisplayName);
        chat.setChat(displayText);
        chat.setName(context.getString(R.string.chat_you));
        chat.setTimestamp(convertDateFormatForServer(System.currentTimeMillis()));
        chat.setType(1);

        return chat;
    }

    public static String convertDateFormatForServer(long milliSeconds) { //Long to string date format
        // Formats in the device's default time zone; ZZ prints the offset with a colon, for
        // example +05:30.
        return new DateTime(milliSeconds)
                .toString(DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ"));
    }

    public static String convertToReadableFormatWithTime(String timestamp) { //e.g. 02:10 PM display format
        // Parses ISO-8601 text such as the server format above and prints a 12-hour clock in the
        // default zone; text that cannot be parsed throws IllegalArgumentException.
        return new DateTime(timestamp).toString(DateTimeFormat.forPattern("hh:mm a"));
    }

    public static void showToast(Context context, String text) {
        // Posts to the main looper so callers on any thread can request a toast.
        new Handler(Looper.getMainLooper()).post(() -> {
            CustomToastBinding layout = CustomToastBinding.inflate(LayoutInflater.from(context));
            layout.text.setText(text);

            Toast toast = new Toast(context);
            toast.setGravity(Gravity.LEFT, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout.customToastContainer);
            toast.show();
        });
    }

    public static Fragment getCurrentVisibleFragment() {
        if (applicationActivity == null) {
            return null;
        }

        if (applicationActivity.isDestroyed()) {
            return null;
        }

        FragmentManager fragmentManager = applicationActivity.getSupportFragmentManager();
        if (fragmentManager == null) {
            return null;
        }

        // Walks from the activity's primary navigation fragment, expected to be the
        // NavHostFragment, to that host's own primary child, which is the current destination; a
        // missing link at any step returns null.
        NavHostFragment navHostFragment = (NavHostFragment) fragmentManager.getPrimaryNavigationFragment();
        if (navHostFragment == null) {
            return null;
        }

        FragmentManager childFragmentManager = navHostFragment.getChildFragmentManager();
        if (childFragmentManager == null) {
            return null;
        }

        return childFragmentManager.getPrimaryNavigationFragment();
    }

    public static String getHost(Intent intent) {
        Uri uri = intent.getData();
        if (uri == null) {
            return null;
        }

        String uriString = uri.toString();
        // Clears an empty data string from the intent, so later reads of getData see null.
        if (uriString.isEmpty()) {
            intent.setData(null);
            return null;
        }

        try {
            return URI.create(uriString).getHost();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

}
