/*
 * Passes false as the banner flag, so WebAdController stretches its view to fill the group it
 * joins.
 */
package ads.bidding.adapters.networks.generic.controllers;

import ads.bidding.adapters.networks.controller.WebAdController;
import ads.core.model.BidConfig;

import android.content.Context;

public class GenericRewardedController extends WebAdController {
    public GenericRewardedController(Context context, BidConfig bidConfig) {
        super(context, bidConfig, false);
    }
}
