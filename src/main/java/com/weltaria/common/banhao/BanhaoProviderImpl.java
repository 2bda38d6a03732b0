/*
 * Both methods read the same manifest meta-data string: getBanhaoInGame returns it and showBanhao
 * shows it in a long Toast.
 */
package com.weltaria.common.banhao;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.weltaria.common.utils.DebugLog;
import com.weltaria.route.banhao.BanhaoProvider;

/**
 * The app's banhao text, from the manifest's meta-data "banhao".
 */
public class BanhaoProviderImpl implements BanhaoProvider {
    private static final String TAG = "BanhaoProvider";

    @Override
    public String getBanhaoInGame(Activity activity) {
        return getBanhao(activity);
    }

    @Override
    public void showBanhao(Context context) {
        Toast.makeText(context, getBanhao(context), Toast.LENGTH_LONG).show();
    }

    private static String getBanhao(Context context) {
        try {
            // Looks up the app's own package with GET_META_DATA; an absent "banhao" key gives
            // null.
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("banhao");
        } catch (PackageManager.NameNotFoundException e) {
            // Logs and returns null, which getBanhaoInGame passes straight to its caller.
            DebugLog.log(TAG, "getBanhao: " + e);
            return null;
        }
    }
}
