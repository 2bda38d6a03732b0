// Stand-in for the bidding kit's bidder type (the kit is not served here).
package com.facebook.biddingkit.bidders;

public interface Bidder {
}
