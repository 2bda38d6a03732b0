/*
 * Events a controller reports as its ad loads, fails to load or show, shows and closes.
 */
package ads.bidding.adapters.networks.controller;

/**
 * 广告处理器的事件
 */
public interface AdControllerListener {
    void onAdLoaded();

    void onAdFailed(String reason);

    void onAdShown();

    void onAdClosed();
}
