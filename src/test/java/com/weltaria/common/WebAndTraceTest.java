/*
 * Tests the perf trace helper, the WebView client that handles a lost render process, the fix for
 * the WebView data directory lock, and the feedback JavaScript bridge. Most checks read the newest
 * Robolectric log entry for a tag through lastLog, which returns null when the tag has no entries.
 */
package com.weltaria.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.tallara.feedback.bridge.FeedbackJsInterface;
import com.weltaria.common.trace.PerfTrace;
import com.weltaria.common.webclient.FixedWebViewClient;
import com.weltaria.common.webviewfix.AndroidPieWebViewFix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebAndTraceTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    @Test
    public void perfTrace_startAndStop_reachBothRecorders() {
        // Stopping a trace that was never started writes nothing under TraceRecorder.
        PerfTrace.stopPerfTrace("load");
        assertNull(lastLog("TraceRecorder"));
        PerfTrace.startPerfTrace("load");
        assertEquals("start load", lastLog("FirebasePerformance"));
        PerfTrace.stopPerfTrace("load");
        assertEquals("stop load", lastLog("FirebasePerformance"));
        // The recorder writes the elapsed time as "load took N ms", with N a whole number of
        // milliseconds.
        assertTrue(lastLog("TraceRecorder").matches("load took \\d+ ms"));
    }

    /**
     * RenderProcessGoneDetail is abstract, so an anonymous subclass supplies the crash flag; the
     * priority is fixed at 0.
     */
    private static RenderProcessGoneDetail detail(boolean crashed) {
        return new RenderProcessGoneDetail() {
            public boolean didCrash() { return crashed; }
            public int rendererPriorityAtExit() { return 0; }
        };
    }

    @Test
    public void renderProcessGone_crashOrKillTearsDownView() {
        FixedWebViewClient client = new FixedWebViewClient();
        // A crash (true) and a kill by the system (false) must be handled the same way: the view
        // is removed from its parent and destroyed. Returning true tells WebView the app dealt
        // with the loss.
        for (boolean crashed : new boolean[] {true, false}) {
            FrameLayout parent = new FrameLayout(ctx);
            WebView view = new WebView(ctx);
            parent.addView(view);

            assertTrue(client.onRenderProcessGone(view, detail(crashed)));
            assertNull(view.getParent());
            assertTrue(shadowOf(view).wasDestroyCalled());
        }
    }

    @Test
    public void webViewDirFix_leavesLockFileLockable() throws Exception {
        // This is the lock file that WebView keeps in the app's app_webview directory.
        File lock = new File(ctx.getDataDir(), "app_webview/webview_data.lock");
        // Both the directory and the file must be created fresh here, so the fix always starts
        // from an existing, unlocked file.
        assertTrue(lock.getParentFile().mkdirs() && lock.createNewFile());

        AndroidPieWebViewFix.handleWebViewDir(ctx);
        assertEquals("tryLockOrRecreateFile success", lastLog("AndroidPieWebViewFix"));
        assertTrue(lock.exists());
        // Within one JVM, tryLock throws if this process still holds a lock on the file, so a
        // non-null lock here shows the fix released its own lock.
        try (RandomAccessFile file = new RandomAccessFile(lock, "rw")) {
            FileLock fileLock = file.getChannel().tryLock();
            assertNotNull(fileLock);
            fileLock.release();
        }
    }

    @Test
    public void feedback_commitReachesCallback() {
        List<String> commits = new ArrayList<>();
        // A method reference serves as the commit callback and collects each payload it receives.
        new FeedbackJsInterface(null, commits::add).jsCallMobileCommit("{\"text\":\"hi\"}");
        assertEquals(List.of("{\"text\":\"hi\"}"), commits);

        // With a null callback, the payload is only logged and never delivered.
        new FeedbackJsInterface(null, null).jsCallMobileCommit("{\"text\":\"lost\"}");
        assertEquals("jsCallMobileCommit....> {\"text\":\"lost\"}", lastLog("FeedbackJsInterface"));
        assertFalse(commits.contains("{\"text\":\"lost\"}"));
    }
}
