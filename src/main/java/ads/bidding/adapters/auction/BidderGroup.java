/*
 * Holds a collection of auction bidders plus a separately chosen primary bidder, and exposes only
 * the primary one through the provider interface.
 */
package ads.bidding.adapters.auction;

import ads.bidding.bidders.base.AuctionBidder;
import ads.bidding.bidders.base.BidderProvider;

import java.util.ArrayList;
import java.util.List;

public class BidderGroup implements BidderProvider {

    /**
     * Each addBidder call appends here, duplicates included; the primary bidder is not placed in
     * this list.
     */
    List<AuctionBidder> bidders = new ArrayList<AuctionBidder>();

    @Override
    public AuctionBidder getPrimaryBidder() {
        // Returns null until setPrimaryBidder has been called.
        return primaryBidder;
    }

    private AuctionBidder primaryBidder;

    public void addBidder(AuctionBidder bidder) {
        bidders.add(bidder);
    }

    public void setPrimaryBidder(AuctionBidder bidder) {
        primaryBidder = bidder;
    }

}
