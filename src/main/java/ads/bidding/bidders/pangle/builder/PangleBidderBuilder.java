/*
 * An AuctionBidder.Builder that stores its placementId argument as the bidder's networkId and
 * otherwise behaves exactly like the base builder.
 */
package ads.bidding.bidders.pangle.builder;

import ads.bidding.bidders.base.AuctionBidder;
import ads.core.adapter.BiddingAdapter;

import android.content.Context;

public class PangleBidderBuilder extends AuctionBidder.Builder {
    public PangleBidderBuilder(Context context, String placementId, int adType, BiddingAdapter adapter) {
        super(context, placementId, adType, adapter);
    }
}
