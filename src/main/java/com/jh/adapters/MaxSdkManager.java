/*
 * One shared instance starts SDK initialization on the first initSDK call and queues later callers
 * until the SDK's callback arrives. Once a non-null configuration is stored, initSDK answers at
 * once from it.
 */
package com.jh.adapters;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Initializes the AppLovin SDK once; every listener hears when it is up.
 */
public class MaxSdkManager {
    private static MaxSdkManager instance;
    private final List<InitListener> mListeners = new ArrayList<>();
    private AppLovinSdkConfiguration mConfig;
    /**
     * True from the start of initialization until its callback, so no second initialization starts
     * in the meantime.
     */
    private boolean mIniting;

    public static synchronized MaxSdkManager getInstance() {
        if (instance == null) {
            instance = new MaxSdkManager();
        }
        return instance;
    }

    public synchronized void initSDK(Context context, InitListener listener) {
        if (mConfig != null) {
            listener.onInitSucceed(mConfig);
            return;
        }
        // Added before the mIniting check, so callers that arrive mid-initialization are answered
        // too.
        mListeners.add(listener);
        if (mIniting) {
            return;
        }
        mIniting = true;
        AppLovinSdk.getInstance(context).initializeSdk(new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration config) {
                onInitialized(config);
            }
        });
    }

    /**
     * On a null configuration each queued listener hears onInitFail, and because mConfig stays
     * null the next initSDK tries again.
     */
    private synchronized void onInitialized(AppLovinSdkConfiguration config) {
        mIniting = false;
        mConfig = config;
        for (InitListener listener : mListeners) {
            if (config != null) {
                listener.onInitSucceed(config);
            } else {
                listener.onInitFail();
            }
        }
        mListeners.clear();
    }

    public interface InitListener {
        void onInitSucceed(AppLovinSdkConfiguration config);

        void onInitFail();
    }
}
