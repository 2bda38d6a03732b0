/*
 * Singleton that loads two page templates by reflection, StartAct and GameAct from the current
 * app's package, and forwards each Activity lifecycle, input and result callback to whichever
 * template is current. init replaces any existing instance, binds the Activity and loads the
 * pages. getInstance alone only creates a bare instance whose currentAct is null, so dispatch
 * calls before init throw NullPointerException. currentAct is assigned only in initPages, to the
 * start template. The listener is held weakly and the ContextHolder strongly.
 */
package com.weltaria.common.act.v2;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.weltaria.common.UserAppHelper;
import com.weltaria.common.act.v2.callback.ActCallback;
import com.weltaria.common.act.v2.callback.ActEventHandler;
import com.weltaria.common.act.v2.callback.ActListener;
import com.weltaria.common.act.v2.callback.ContextHolder;
import com.weltaria.common.act.v2.template.ActTemplate;
import com.weltaria.common.act.v2.template.GameActTemplate;
import com.weltaria.common.act.v2.template.StartActTemplate;

import java.lang.ref.WeakReference;

/**
 * SDK 事件分发器，激活侧通过此分发器将事件传递给 GameAct
 * 任何 Act 的生命周期回调都分发到此，
 */
public class ActDispatcher {
    /**
     * Bound by init; stays null on an instance created by getInstance alone.
     */
    private Activity activity;
    /**
     * init overwrites this, so references fetched earlier keep pointing at the old dispatcher.
     */
    private static ActDispatcher instance;
    private StartActTemplate startAct;
    private GameActTemplate gameAct;
    /**
     * Target of every dispatch call; null until initPages runs.
     */
    private ActTemplate currentAct;
    /**
     * Weak, so the dispatcher does not keep the listener alive.
     */
    private WeakReference<ActListener> listenerRef;

    // 存储激活侧的传递上下文
    private ContextHolder contextHolder;

    private ActDispatcher() {
        // 单例模式
    }

    public static ActDispatcher getInstance() {
        if (instance == null) {
            instance = new ActDispatcher();
        }
        return instance;
    }

    /**
     * Package-private; builds a fresh instance each time, dropping the previous listener and
     * context holder.
     */
    static void init(Activity activity) {
        instance = new ActDispatcher();
        instance.activity = activity;
        instance.initPages();
    }

    public void dispatchStateChange(int state, ActCallback<Object> callback) {
        getCurrentAct().onStateChange(state, callback);
    }

    /**
     * Input dispatches return the current template's answer as to whether the event was consumed.
     */
    public boolean dispatchTouchMove(MotionEvent event, ActCallback<Boolean> callback) {
        return getCurrentAct().onTouchMove(event, callback);
    }

    public boolean dispatchTouchEvent(MotionEvent event, ActCallback<Boolean> callback) {
        return getCurrentAct().onTouchEvent(event, callback);
    }

    /**
     * Wraps the start template's onCreate with the game template's pre- and post-create hooks,
     * only while the start template is current. The second check reads currentAct again after
     * onCreate.
     */
    public void dispatchCreate(Bundle state, ActCallback<Object> callback) {
        if(gameAct != null && getCurrentAct() == startAct) {
            gameAct.onPreCreate(state);
        }

        getCurrentAct().onCreate(state, callback);

        if(gameAct != null && getCurrentAct() == startAct) {
            gameAct.onPostCreate(state);
        }
    }

    public void setContextHolder(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    public void dispatchResume(ActCallback<Object> callback) {
        getCurrentAct().onResume(callback);
    }

    public Activity getActivity() {
        return activity;
    }

    public void dispatchStop(ActCallback<Object> callback) {
        getCurrentAct().onStop(callback);
    }

    public boolean dispatchGenericMotion(MotionEvent event, ActCallback<Boolean> callback) {
        return getCurrentAct().onGenericMotion(event, callback);
    }

    /**
     * For example, package com.example.app gives com.example.app.StartAct and
     * com.example.app.GameAct. A load failure arrives as null and triggers the RuntimeException. A
     * class that is an ActTemplate but not of the expected subtype fails the cast first, with an
     * uncaught ClassCastException.
     */
    public void initPages() {
        String packageName = UserAppHelper.curApp().getPackageName();
        ActTemplate startAct = createActInstance(packageName + ".StartAct");
        ActTemplate gameAct = createActInstance(packageName + ".GameAct");
        this.startAct = (StartActTemplate) startAct;
        this.gameAct = (GameActTemplate) gameAct;
        if (this.startAct == null || this.gameAct == null) {
            throw new RuntimeException("Act 页面模板加载异常，请联系平台开发");
        }

        // Each template gets an empty anonymous ActEventHandler with no overrides.
        this.startAct.setEventHandler(new ActEventHandler() {});
        this.gameAct.setEventHandler(new ActEventHandler() {});

        currentAct = startAct;

        // Runs while the start template is current, so the game template is readied ahead of use.
        this.gameAct.prepare();
    }

    public boolean dispatchKeyDown(int keyCode, KeyEvent event, ActCallback<Boolean> callback) {
        return getCurrentAct().onKeyDown(keyCode, event, callback);
    }

    public ContextHolder getContextHolder() {
        return contextHolder;
    }

    public void dispatchDestroy(ActCallback<Object> callback) {
        getCurrentAct().onDestroy(callback);
    }

    public void dispatchRestart(ActCallback<Object> callback) {
        getCurrentAct().onRestart(callback);
    }

    public void dispatchPostResume( ActCallback<Object> callback) {
        getCurrentAct().onPostResume(callback);
    }

    public void dispatchBackPressed( ActCallback<Object> callback) {
        getCurrentAct().onBackPressed(callback);
    }

    public void dispatchConfigurationChanged(@NonNull Configuration newConfig, ActCallback<Object> callback) {
        getCurrentAct().onConfigurationChanged(newConfig, callback);
    }

    public ActTemplate getCurrentAct() {
        return currentAct;
    }

    public void dispatchNewIntent(Intent intent, ActCallback<Object> callback) {
         getCurrentAct().onNewIntent(intent, callback);
    }

    /**
     * Needs an accessible no-arg constructor. A missing class, a blocked or failed instantiation,
     * or a class that is not an ActTemplate is printed and gives null.
     */
    ActTemplate createActInstance(String clazzName) {
        Class clazz = null;
        try {
            clazz = Class.forName(clazzName);
            Object instance =  clazz.newInstance();
            return (ActTemplate) instance;
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException | ClassCastException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void dispatchLowMemory(ActCallback<Object> callback) {
        getCurrentAct().onLowMemory(callback);
    }

    /**
     * Null when no listener was ever set or it has been garbage-collected.
     */
    public ActListener getListener() {
        if (listenerRef == null) return null;
        return listenerRef.get();

    }

    public boolean dispatchKeyUp(int keyCode, KeyEvent event, ActCallback<Boolean> callback) {
        return getCurrentAct().onKeyUp(keyCode, event, callback);
    }

    public void dispatchUserLeave(ActCallback<Object> callback) {
        getCurrentAct().onUserLeave(callback);
    }

    public void dispatchActivityResult(int requestCode, int resultCode, Intent data, ActCallback<Object> callback) {
        getCurrentAct().onActivityResult(requestCode, resultCode, data, callback);
    }

    public void dispatchRestoreState(Bundle savedInstanceState, ActCallback<Object> callback) {
        getCurrentAct().onRestoreState(savedInstanceState, callback);
    }

    public void setListener(ActListener listener) {
        listenerRef =  new WeakReference<>(listener);
    }

    public void dispatchRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults, ActCallback<Object> callback) {
        getCurrentAct().onRequestPermissionsResult(requestCode, permissions, grantResults, callback);
    }

    public void dispatchSaveInstanceState(Bundle outState, ActCallback<Object> callback) {
        getCurrentAct().onSaveInstanceState(outState, callback);
    }
}
