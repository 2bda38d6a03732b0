package com.common.webview.bridge;

import com.common.webview.callback.JsCallback;

/**
 * Base of the objects that a page's JavaScript calls.
 */
public class BaseJsInterface {
    protected final String TAG = getClass().getSimpleName();
    protected JsCallback mJsCallback;

    public BaseJsInterface(JsCallback jsCallback) {
        mJsCallback = jsCallback;
    }
}
