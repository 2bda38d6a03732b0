/*
 * Tests ActDispatcher, which finds page templates by the app's package name, prepares the game
 * template at init, and routes lifecycle and input events. HostApp lets each test set the package
 * name, so init finds the StartAct and GameAct classes declared below in this package, or finds
 * none and throws. Every hook appends to the shared static events list, so each test compares the
 * exact order of calls.
 */
package com.weltaria.common.act.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.weltaria.common.UserApp;
import com.weltaria.common.act.v2.callback.ActCallback;
import com.weltaria.common.act.v2.template.GameActTemplate;
import com.weltaria.common.act.v2.template.StartActTemplate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = ActDispatcherTest.HostApp.class)
public class ActDispatcherTest {
    /**
     * This list is static so the template classes, which the dispatcher creates itself, can append
     * to it; setUp clears it before each test.
     */
    static final List<String> events = new ArrayList<>();
    private Activity activity;

    /** The app that uses the dispatcher: its package name points at the templates below. */
    public static class HostApp extends UserApp {
        static String packageName;

        @Override
        public String getPackageName() {
            return packageName;
        }
    }

    @Before
    public void setUp() {
        events.clear();
        // The name is reset before every test because one test changes it; this package is the one
        // that holds the templates below.
        HostApp.packageName = "com.weltaria.common.act.v2";
        // get() without setup() leaves the activity uncreated; it only serves as the dispatcher's
        // host.
        activity = Robolectric.buildActivity(Activity.class).get();
    }

    @Test
    public void init_preparesGameAct_createRunsHooksAroundStartAct() {
        ActDispatcher.init(activity);
        // "host onCreate" does not appear in the list, because the StartAct override here never
        // calls its callback.
        ActDispatcher.getInstance().dispatchCreate(new Bundle(), () -> events.add("host onCreate"));

        assertEquals(List.of("game prepare", "game onPreCreate", "start onCreate", "game onPostCreate"), events);
        assertTrue(ActDispatcher.getInstance().getCurrentAct() instanceof StartAct);
        assertNull(ActDispatcher.getInstance().getListener());
    }

    @Test
    public void events_notOverridden_runHostHandling() {
        ActDispatcher.init(activity);
        ActDispatcher dispatcher = ActDispatcher.getInstance();
        ActCallback<Boolean> handled = () -> events.add("host");
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);

        // The templates do not override key or touch handling, so the host callback runs and its
        // result is returned; events.add returns true, and the () -> false callback makes keyUp
        // return false.
        assertTrue(dispatcher.dispatchKeyDown(KeyEvent.KEYCODE_BACK, key, handled));
        assertTrue(dispatcher.dispatchTouchEvent(touch, handled));
        assertFalse(dispatcher.dispatchKeyUp(KeyEvent.KEYCODE_BACK, key, () -> false));
        dispatcher.dispatchBackPressed(() -> events.add("host back"));
        assertEquals(List.of("game prepare", "host", "host", "host back"), events);
    }

    @Test
    public void init_withoutTemplates_throws() {
        // The parent package holds no templates, so init must throw.
        HostApp.packageName = "com.weltaria.common";
        try {
            ActDispatcher.init(activity);
            fail();
        } catch (RuntimeException e) {
            assertEquals("Act 页面模板加载异常，请联系平台开发", e.getMessage());
        }
    }
}

/**
 * StartAct is found by its package and class name, and it records only its onCreate.
 */
class StartAct extends StartActTemplate {
    @Override
    public void onCreate(Bundle state, ActCallback<Object> callback) {
        ActDispatcherTest.events.add("start onCreate");
    }
}

/**
 * GameAct records prepare, which runs at init, and the hooks that run before and after StartAct's
 * onCreate.
 */
class GameAct extends GameActTemplate {
    @Override
    public void prepare() {
        ActDispatcherTest.events.add("game prepare");
    }

    @Override
    public void onPreCreate(Bundle state) {
        ActDispatcherTest.events.add("game onPreCreate");
    }

    @Override
    public void onPostCreate(Bundle state) {
        ActDispatcherTest.events.add("game onPostCreate");
    }
}
