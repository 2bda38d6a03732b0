/*
 * Starts or stops a named trace in two recorders at once, the FirePerformanceManager from
 * DBTClient and the TraceRecorder singleton, so both get matching names and order.
 */
package com.weltaria.common.trace;

import com.weltaria.common.managers.DBTClient;
import com.weltaria.common.managers.FirePerformanceManager;
import com.weltaria.common.utils.TraceRecorder;

public class PerfTrace {
    public static void startPerfTrace(String name) {
        DBTClient.getManager(FirePerformanceManager.class).startTrace(name);
        TraceRecorder.getInstance().startTrace(name);
    }

    public static void stopPerfTrace(String name) {
        DBTClient.getManager(FirePerformanceManager.class).stopTrace(name);
        TraceRecorder.getInstance().stopTrace(name);
    }
}
