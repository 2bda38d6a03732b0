/*
 * Application class that adds MultiDex support and runs instrumentation hooks before the base game
 * application's onCreate.
 */
package choices.dating.games.romance.stories;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class GameApp extends com.weltaria.game.cocosh5.GameApp {
    /**
     * A static method cannot call super.onCreate, so it goes through the private superOnCreate
     * helper.
     */
    public static void performOnCreate(GameApp app) {
        app.superOnCreate();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after super.attachBaseContext, before any onCreate code runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        // SafeDK hooks run before the base application's onCreate
        Logger.d("SafeDK|SafeDK: App> Lchoices/dating/games/romance/stories/GameApp;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        // Base initialization runs only after the hook above has returned.
        performOnCreate(this);
    }

    private void superOnCreate() {
        super.onCreate();
    }
}
