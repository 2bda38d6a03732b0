// Stand-in for the Pangle ad SDK (an ad service that is not served here): refuses an empty app id,
// else initializes at once.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public class PangleSdk {
    public static final int ERROR_NO_APP_ID = 4000;

    public static void init(Context context, String appId, InitCallback callback) {
        if (TextUtils.isEmpty(appId)) {
            callback.fail(ERROR_NO_APP_ID, "app id is empty");
        } else {
            callback.success();
        }
    }

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }
}
