// Stand-in for SafeDK's logger (an ad-monitoring service that is not served here): writes to the log.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String msg) {
        Log.d("SafeDK", msg);
    }
}
