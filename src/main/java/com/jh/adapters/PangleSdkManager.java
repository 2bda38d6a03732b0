/*
 * One shared instance that remembers the app id after PangleSdk.init succeeds, so a later call
 * with that same id reports success without initializing again.
 */
package com.jh.adapters;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.PangleSdk;

/**
 * Initializes the Pangle SDK once for an app id.
 */
public class PangleSdkManager {
    private static PangleSdkManager instance;
    // The app id that the SDK was initialized with
    private String mAppId;

    public static synchronized PangleSdkManager getInstance() {
        if (instance == null) {
            instance = new PangleSdkManager();
        }
        return instance;
    }

    public synchronized void initSDK(Context context, final String appId, final InitListener listener) {
        // A different id, or no stored id yet, falls through to init.
        if (mAppId != null && TextUtils.equals(mAppId, appId)) {
            listener.onInitSucceed();
            return;
        }
        // Two calls with a new id before the first succeeds both start init; a failure leaves the
        // stored id as it was.
        PangleSdk.init(context, appId, new PangleSdk.InitCallback() {
            @Override
            public void success() {
                mAppId = appId;
                listener.onInitSucceed();
            }

            @Override
            public void fail(int code, String message) {
                listener.onInitFail(code, message);
            }
        });
    }

    public interface InitListener {
        void onInitSucceed();

        void onInitFail(int code, String message);
    }
}
