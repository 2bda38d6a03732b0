package com.weltaria.common.webclient;

import android.os.Build;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weltaria.common.utils.DebugLog;

/**
 * onRenderProcessGone is final, so subclasses cannot change the renderer-crash handling.
 */
public class FixedWebViewClient extends WebViewClient {
    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        DebugLog.log("FixedWebViewClient", "onRenderProcessGone: super");
        super.onRenderProcessGone(view, detail);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DebugLog.log("FixedWebViewClient", "onRenderProcessGone: Build.VERSION.SDK_INT >= Build.VERSION_CODES.O");
            // A crashed renderer and one the system killed both leave the view dead, so both
            // trigger teardown. After destroy() the view must not be used again.
            if (detail.didCrash()) {
                DebugLog.log("FixedWebViewClient", "onRenderProcessGone: detail.didCrash(): true");
            } else {
                DebugLog.log("FixedWebViewClient", "onRenderProcessGone: detail.didCrash(): false");
            }
            // Remove the dead WebView from its parent and destroy it.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            view.destroy();
            // Returning true keeps the app from crashing
            DebugLog.log("FixedWebViewClient", "onRenderProcessGone: return: true");
        } else {
            // Below API 26 the method returns false and leaves the default handling in place.
            DebugLog.log("FixedWebViewClient", "onRenderProcessGone: detail.didCrash(): return :false");
            return false;
        }
        return true;
    }
}
