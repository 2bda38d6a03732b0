// Stand-in for a Firebase Performance trace (Firebase is not served here): logs its start and stop.
package com.google.firebase.perf.metrics;

import android.util.Log;

public class Trace {
    private final String mName;

    public Trace(String name) {
        mName = name;
    }

    public void start() {
        Log.d("FirebasePerformance", "start " + mName);
    }

    public void stop() {
        Log.d("FirebasePerformance", "stop " + mName);
    }
}
