/*
 * Exposes one page-callable method that logs the submitted feedback string and forwards it to a
 * FeedbackCallback stored at construction, while the generic JsCallback goes to the base class.
 */
package com.tallara.feedback.bridge;

import android.webkit.JavascriptInterface;

import com.weltaria.common.utils.DebugLog;

public class FeedbackJsInterface extends com.common.webview.bridge.BaseJsInterface {
    private com.tallara.feedback.callback.FeedbackCallback callback;

    public FeedbackJsInterface(com.common.webview.callback.JsCallback javaScriptCallback,com.tallara.feedback.callback.FeedbackCallback  callback) {
        super(javaScriptCallback);
        this.callback = callback;
    }

    // Called from the page's JavaScript when the feedback is submitted
    @JavascriptInterface
    public void jsCallMobileCommit(String params) {
        DebugLog.log(TAG,"jsCallMobileCommit....> " + params);
        // With a null callback, a submission is only logged and goes nowhere else.
        if(callback!=null)
            callback.onCommit(params);
    }
}
