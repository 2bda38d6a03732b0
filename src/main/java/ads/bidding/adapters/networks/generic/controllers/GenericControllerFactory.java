/*
 * Builds a display controller for the generic network from a numeric ad type. Each getFactory call
 * returns a new anonymous factory with no state. Type 1 maps to an interstitial controller, 4 to a
 * rewarded controller and 0 to a banner controller. Any other value throws IllegalStateException.
 */
package ads.bidding.adapters.networks.generic.controllers;

import ads.bidding.adapters.networks.controller.AdController;
import ads.core.model.BidConfig;

import android.content.Context;

public abstract class GenericControllerFactory {


    public abstract AdController createController(int adType, BidConfig dAUBidConfig, Context context);


    public static GenericControllerFactory getFactory(){
        return  new GenericControllerFactory() {
            @Override
            public AdController createController(int adType, BidConfig dAUBidConfig, Context context) {
                // The null start is always replaced or the default case throws, so the method
                // never returns null.
                AdController adapterController = null;
                switch (adType) {
                    case 1:
                        adapterController = new GenericInterstitialController(context,dAUBidConfig);
                        break;
                    case 4:
                        adapterController = new GenericRewardedController(context,dAUBidConfig);
                        break;
                    case 0:
                        adapterController = new GenericBannerController(context,dAUBidConfig);
                        break;
                    default:
                        throw new IllegalStateException("Ad Format not matched by Facebook controller");
                }
                return adapterController;
            }
        };
    }
}
