package com.weltaria.game;

import android.app.Activity;
import android.os.Bundle;

import com.weltaria.common.UserApp;

/**
 * The launcher screen's base: once the app has started, the game opens.
 */
public abstract class WelcomeGameAct extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app's onCreate ran through when it is the current app
        if (UserApp.curApp() == getApplication()) {
            initSuccess();
        } else {
            initFail();
        }
    }

    public abstract void initSuccess();

    public abstract void initFail();
}
