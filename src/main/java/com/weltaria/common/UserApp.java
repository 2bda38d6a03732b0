package com.weltaria.common;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.weltaria.common.utils.DebugLog;

/**
 * The app's base Application: keeps the running app and opens the app's own screens.
 */
public class UserApp extends Application {
    private static final String TAG = "UserApp";
    private static UserApp curApp;

    // Set once this process opens a screen through startActivity
    private boolean mOpenedByApp;

    public static UserApp curApp() {
        return curApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        curApp = this;
    }

    public static void startActivity(Activity from, Class<?> to, boolean finish, Bundle extras) {
        Intent intent = new Intent(from, to);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (from.getApplication() instanceof UserApp) {
            ((UserApp) from.getApplication()).mOpenedByApp = true;
        }
        from.startActivity(intent);
        if (finish) {
            from.finish();
        }
    }

    /**
     * True when a game screen shows that this process did not open, as when the system brings it
     * back after the process was killed. The launcher is then started again in a cleared task.
     */
    public boolean isRestored() {
        if (mOpenedByApp) {
            return false;
        }
        DebugLog.log(TAG, "isRestored: restart the launcher");
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        return true;
    }
}
