/*
 * An AuctionBidder.Builder that stores its appId argument as the bidder's networkId and adds
 * nothing else to the base builder.
 */
package ads.bidding.bidders.max.builder;

import ads.bidding.bidders.base.AuctionBidder;
import ads.core.adapter.BiddingAdapter;

import android.content.Context;

public class MaxBidderBuilder extends AuctionBidder.Builder {
    public MaxBidderBuilder(Context context, String appId, int adType, BiddingAdapter adapter) {
        super(context, appId, adType, adapter);
    }
}
