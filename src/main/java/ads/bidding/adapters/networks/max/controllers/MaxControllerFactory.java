/*
 * Builds a display controller for the Max network from a numeric ad type, config and platform
 * config. Each getFactory call returns a new stateless anonymous factory. Type 1 maps to
 * interstitial, 4 to rewarded and 0 to banner; each controller receives the context and both
 * configs. Any other type throws IllegalStateException, so a null controller is never returned.
 */
package ads.bidding.adapters.networks.max.controllers;

import ads.bidding.adapters.networks.controller.AdController;
import ads.core.model.BidConfig;
import ads.core.model.BidPlatConfig;

import android.content.Context;

public abstract class MaxControllerFactory {


    public abstract AdController createController(int adType, BidConfig dAUBidConfig, BidPlatConfig dAUBidPlatConfig , Context context);


    public static MaxControllerFactory getFactory(){
        return  new MaxControllerFactory() {
            @Override
            public AdController createController(int adType, BidConfig dAUBidConfig, BidPlatConfig dAUBidPlatConfig, Context context) {
                AdController adapterController = null;
                switch (adType) {
                    case 1:
                        adapterController = new MaxInterstitialController(context,dAUBidConfig,dAUBidPlatConfig);
                        break;
                    case 4:
                        adapterController = new MaxRewardedController(context,dAUBidConfig,dAUBidPlatConfig);
                        break;
                    case 0:
                        adapterController = new MaxBannerController(context,dAUBidConfig,dAUBidPlatConfig);
                        break;
                    default:
                        throw new IllegalStateException("Ad Format not matched by Facebook controller");
                }
                return adapterController;
            }
        };
    }
}
