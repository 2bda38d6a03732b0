/*
 * Hands out a single AuctionBidder, the one it calls primary.
 */
package ads.bidding.bidders.base;

public interface BidderProvider {
    AuctionBidder getPrimaryBidder();
}
