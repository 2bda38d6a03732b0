/*
 * Returns the banhao text for a game screen, or shows it.
 */
package com.weltaria.route.banhao;

import android.app.Activity;
import android.content.Context;

public interface BanhaoProvider {
    String getBanhaoInGame(Activity activity);

    void showBanhao(Context context);
}
