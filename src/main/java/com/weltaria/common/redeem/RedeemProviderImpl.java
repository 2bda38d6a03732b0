/*
 * Each key's code lives under code_<key> and its used flag under used_<key> in the "redeem"
 * preferences. redeemGetCode makes the code on first request, redeemVerifyCode tells whether it is
 * still usable, and redeemOffCode marks it used if the given code matches.
 */
package com.weltaria.common.redeem;

import android.content.Context;
import android.content.SharedPreferences;

import com.weltaria.common.UserApp;
import com.weltaria.route.redeem.RedeemCallback;
import com.weltaria.route.redeem.RedeemProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;

/**
 * Keeps the app's redeem codes in its SharedPreferences: one code per key, each used once.
 */
public class RedeemProviderImpl implements RedeemProvider {
    private static final String CODE = "code_";
    private static final String USED = "used_";

    private SharedPreferences prefs() {
        return UserApp.curApp().getSharedPreferences("redeem", Context.MODE_PRIVATE);
    }

    @Override
    public void redeemGetAllInfo(RedeemCallback callback) {
        SharedPreferences prefs = prefs();
        JSONArray all = new JSONArray();
        try {
            for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                // Only code_ entries become records; used_ flags and anything else are skipped.
                if (!entry.getKey().startsWith(CODE)) {
                    continue;
                }
                // Entry code_daily gives key daily and a record with its code and used false until
                // redeemOffCode succeeds.
                String key = entry.getKey().substring(CODE.length());
                all.put(new JSONObject().put("key", key).put("code", entry.getValue())
                        .put("used", prefs.getBoolean(USED + key, false)));
            }
        } catch (JSONException e) {
            callback.onResult(false, e.getMessage());
            return;
        }
        callback.onResult(true, all.toString());
    }

    @Override
    public void redeemGetCode(String key, RedeemCallback callback) {
        SharedPreferences prefs = prefs();
        String code = prefs.getString(CODE + key, null);
        if (code == null) {
            // Ten upper-case hex characters from a random UUID without dashes; apply lets later
            // reads see the code at once.
            code = UUID.randomUUID().toString().replace("-", "").substring(0, 10).toUpperCase();
            prefs.edit().putString(CODE + key, code).apply();
        }
        callback.onResult(true, code);
    }

    @Override
    public void redeemVerifyCode(String key, RedeemCallback callback) {
        SharedPreferences prefs = prefs();
        String code = prefs.getString(CODE + key, null);
        // Success needs a stored, unused code; the data is that code, or null when none was made.
        callback.onResult(code != null && !prefs.getBoolean(USED + key, false), code);
    }

    @Override
    public void redeemOffCode(String code, String key, RedeemCallback callback) {
        SharedPreferences prefs = prefs();
        // A null or different code, a missing code, or an already used one all fail; the data is
        // the code passed in.
        boolean ok = code != null && code.equals(prefs.getString(CODE + key, null))
                && !prefs.getBoolean(USED + key, false);
        if (ok) {
            prefs.edit().putBoolean(USED + key, true).apply();
        }
        callback.onResult(ok, code);
    }
}
