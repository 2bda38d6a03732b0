/*
 * Each hook receives the host activity's own handling as an ActCallback; the default runs it once
 * and, for the boolean hooks, returns its result unchanged. An override chooses whether and when
 * to call it, so an override that never calls callback.call() keeps the host's handling, such as
 * its super call, from running for that event. The event handler is stored here for subclasses and
 * is not read by this class.
 */
package com.weltaria.common.act.v2.template;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.weltaria.common.act.v2.callback.ActCallback;
import com.weltaria.common.act.v2.callback.ActEventHandler;

/**
 * Act 页面模板：每个事件默认执行宿主自己的处理（callback），不覆写时与宿主行为一致
 */
public abstract class ActTemplate {
    /**
     * Null until setEventHandler is called.
     */
    protected ActEventHandler eventHandler;

    public void setEventHandler(ActEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    /**
     * The default leaves the saved state to the host's own handling.
     */
    public void onCreate(Bundle state, ActCallback<Object> callback) {
        callback.call();
    }

    public void onStateChange(int state, ActCallback<Object> callback) {
        callback.call();
    }

    /**
     * The returned boolean is whatever the host's handling returned, so the host's answer about
     * consuming the event passes through.
     */
    public boolean onTouchMove(MotionEvent event, ActCallback<Boolean> callback) {
        return callback.call();
    }

    public boolean onTouchEvent(MotionEvent event, ActCallback<Boolean> callback) {
        return callback.call();
    }

    public boolean onGenericMotion(MotionEvent event, ActCallback<Boolean> callback) {
        return callback.call();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event, ActCallback<Boolean> callback) {
        return callback.call();
    }

    public boolean onKeyUp(int keyCode, KeyEvent event, ActCallback<Boolean> callback) {
        return callback.call();
    }

    public void onResume(ActCallback<Object> callback) {
        callback.call();
    }

    public void onPostResume(ActCallback<Object> callback) {
        callback.call();
    }

    public void onRestart(ActCallback<Object> callback) {
        callback.call();
    }

    public void onStop(ActCallback<Object> callback) {
        callback.call();
    }

    public void onDestroy(ActCallback<Object> callback) {
        callback.call();
    }

    /**
     * An override that skips the callback keeps the host's own back handling from running.
     */
    public void onBackPressed(ActCallback<Object> callback) {
        callback.call();
    }

    public void onUserLeave(ActCallback<Object> callback) {
        callback.call();
    }

    public void onLowMemory(ActCallback<Object> callback) {
        callback.call();
    }

    public void onConfigurationChanged(Configuration newConfig, ActCallback<Object> callback) {
        callback.call();
    }

    public void onNewIntent(Intent intent, ActCallback<Object> callback) {
        callback.call();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, ActCallback<Object> callback) {
        callback.call();
    }

    public void onRestoreState(Bundle savedInstanceState, ActCallback<Object> callback) {
        callback.call();
    }

    public void onSaveInstanceState(Bundle outState, ActCallback<Object> callback) {
        callback.call();
    }

    /**
     * The request code and results are left to the host's handling; the default does not read
     * them.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, ActCallback<Object> callback) {
        callback.call();
    }
}
