/*
 * Runs AndroidPieWebViewFix.handleWebViewDir after UserApp's onCreate has stored this app as the
 * current one.
 */
package com.weltaria.game.cocosh5;

import com.weltaria.common.UserApp;
import com.weltaria.common.webviewfix.AndroidPieWebViewFix;

public class GameApp extends UserApp {
    @Override
    public void onCreate() {
        super.onCreate();
        AndroidPieWebViewFix.handleWebViewDir(this);
    }
}
