/*
 * Builds a display controller for the Pangle network from a numeric ad type. Each getFactory call
 * creates a new stateless anonymous factory. Type 1 maps to interstitial, 4 to rewarded and 0 to
 * banner, each built from the context and bid config. Any other type throws IllegalStateException,
 * so the result is never null.
 */
package ads.bidding.adapters.networks.pangle.controllers;

import ads.bidding.adapters.networks.controller.AdController;
import ads.core.model.BidConfig;

import android.content.Context;

public abstract class PangleControllerFactory {


    public abstract AdController createController(int adType, BidConfig dAUBidConfig, Context context);


    public static PangleControllerFactory getFactory(){
        return  new PangleControllerFactory() {
            @Override
            public AdController createController(int adType, BidConfig dAUBidConfig, Context context) {
                AdController adapterController = null;
                switch (adType) {
                    case 1:
                        adapterController = new PangleInterstitialController(context,dAUBidConfig);
                        break;
                    case 4:
                        adapterController = new PangleRewardedController(context,dAUBidConfig);
                        break;
                    case 0:
                        adapterController = new PangleBannerController(context,dAUBidConfig);
                        break;
                    default:
                        throw new IllegalStateException("Ad Format not matched by Facebook controller");
                }
                return adapterController;
            }
        };
    }
}
