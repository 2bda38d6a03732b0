/*
 * Passes false as the banner flag, so WebAdController stretches its WebView to match the width and
 * height of the group it joins.
 */
package ads.bidding.adapters.networks.max.controllers;

import ads.bidding.adapters.networks.controller.WebAdController;
import ads.core.model.BidConfig;
import ads.core.model.BidPlatConfig;

import android.content.Context;

public class MaxRewardedController extends WebAdController {
    public MaxRewardedController(Context context, BidConfig bidConfig, BidPlatConfig bidPlatConfig) {
        super(context, bidConfig, false);
    }
}
