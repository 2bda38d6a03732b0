/*
 * Checks that a BidderGroup reports no primary bidder until setPrimaryBidder is called, and that
 * setting one leaves the bidders list holding only the added bidder.
 */
package ads.bidding.adapters.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import ads.bidding.bidders.base.AuctionBidder;

import org.junit.Test;

import java.util.List;

public class BidderGroupTest {

    @Test
    public void primaryBidder_nullUntilSet_keptApartFromList() {
        BidderGroup group = new BidderGroup();
        // A null context and adapter are enough, since the builder only copies its arguments.
        AuctionBidder bidder = new AuctionBidder.Builder(null, "abc", 1, null).build();
        group.addBidder(bidder);
        assertNull(group.getPrimaryBidder());

        AuctionBidder primary = new AuctionBidder.Builder(null, "def", 1, null).build();
        group.setPrimaryBidder(primary);
        assertSame(primary, group.getPrimaryBidder());
        assertEquals(List.of(bidder), group.bidders);
    }
}
