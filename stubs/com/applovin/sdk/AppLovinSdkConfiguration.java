// Stand-in for the AppLovin SDK's configuration (an ad service that is not served here).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    public final String mediationProvider;

    public AppLovinSdkConfiguration(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }
}
