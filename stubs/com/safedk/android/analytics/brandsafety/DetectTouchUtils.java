// Stand-in for SafeDK's touch tracker (an ad-monitoring service that is not served here): notes each touch.
package com.safedk.android.analytics.brandsafety;

import android.util.Log;
import android.view.MotionEvent;

public class DetectTouchUtils {
    public static void activityOnTouch(String sdk, MotionEvent event) {
        Log.d("SafeDK", "activityOnTouch " + sdk + " " + MotionEvent.actionToString(event.getAction()));
    }
}
