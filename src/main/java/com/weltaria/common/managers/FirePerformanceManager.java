/*
 * Keeps started Firebase traces by name until stopTrace ends them.
 */
package com.weltaria.common.managers;

import com.google.firebase.perf.metrics.Trace;

import java.util.HashMap;
import java.util.Map;

/**
 * Named traces of the Firebase Performance service.
 */
public class FirePerformanceManager {
    private final Map<String, Trace> mTraces = new HashMap<>();

    public synchronized void startTrace(String name) {
        Trace trace = new Trace(name);
        trace.start();
        // A repeated name replaces the stored trace, so stopTrace then stops only the newest one.
        mTraces.put(name, trace);
    }

    public synchronized void stopTrace(String name) {
        Trace trace = mTraces.remove(name);
        // An unknown or already stopped name is ignored.
        if (trace != null) {
            trace.stop();
        }
    }
}
