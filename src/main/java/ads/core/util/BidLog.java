/*
 * Writes debug lines under one tag, and only when that tag's debug level is loggable.
 */
package ads.core.util;

import android.util.Log;

public class BidLog {
    private static final String TAG = "DAU-Bidding";

    public static void LogDByDebug(String msg) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, msg);
        }
    }
}
