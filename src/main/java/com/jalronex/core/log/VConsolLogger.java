package com.jalronex.core.log;

import android.util.Log;

/**
 * The SDK's console logger: debug, error and info lines under the caller's tag.
 */
public class VConsolLogger {

    public static void print(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void printe(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void printe(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }

    public static void printi(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
