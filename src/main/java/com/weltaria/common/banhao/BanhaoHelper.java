/*
 * Looks up the BanhaoProvider through DBTRouter on each call and either returns its in-game text
 * for an Activity or has it show itself.
 */
package com.weltaria.common.banhao;

import android.app.Activity;
import android.content.Context;

import com.dbt.annotation.router.DBTRouter;
import com.weltaria.route.banhao.BanhaoProvider;

public class BanhaoHelper {
    public static String getBanhao(Activity activity){
        return DBTRouter.getInstance().getSingleProvider(BanhaoProvider.class).getBanhaoInGame(activity);
    }

    public static void showBanhao2(Context context){
        DBTRouter.getInstance().getSingleProvider(BanhaoProvider.class).showBanhao(context);
    }
}
