package com.common.webview.callback;

/**
 * Handed in by whoever opens the page.
 */
public interface JsCallback {
}
