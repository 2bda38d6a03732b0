package com.weltaria.common.utils;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Notes when a named trace starts and logs how long it took when it stops.
 */
public class TraceRecorder {
    private static final String TAG = "TraceRecorder";
    private static TraceRecorder instance;
    private final Map<String, Long> mStartTimes = new HashMap<>();

    public static synchronized TraceRecorder getInstance() {
        if (instance == null) {
            instance = new TraceRecorder();
        }
        return instance;
    }

    public synchronized void startTrace(String name) {
        mStartTimes.put(name, SystemClock.elapsedRealtime());
    }

    public synchronized void stopTrace(String name) {
        Long start = mStartTimes.remove(name);
        // A stop without a start is ignored
        if (start == null) {
            return;
        }
        DebugLog.log(TAG, name + " took " + (SystemClock.elapsedRealtime() - start) + " ms");
    }
}
