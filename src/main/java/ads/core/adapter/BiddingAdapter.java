package ads.core.adapter;

import ads.bidding.adapters.networks.controller.AdController;
import ads.core.model.BidConfig;
import ads.core.model.BidModel;
import ads.core.model.BidPlatConfig;

import android.content.Context;

/**
 * A network's bidding adapter: set up from a placement's config, it makes that network's bidder.
 */
public abstract class BiddingAdapter {
    protected Context ctx;
    protected int bidType;
    // True once the adapter has all it needs to bid
    protected boolean isCheck;
    protected String mAppId;
    protected String mPlacementId;
    protected String mBidToken;
    protected BidModel bidModel;
    protected BidConfig bidConfig;
    protected BidPlatConfig adPlatConfig = new BidPlatConfig();
    protected AdController mCurrentAdController;

    public void setConfig(BidModel bidModel, BidConfig config) {
        this.bidModel = bidModel;
        this.bidConfig = config;
    }

    public abstract com.facebook.biddingkit.bidders.Bidder createAuctionBidder();
}
