/*
 * Checks that the MAX and Pangle ad adapters, given a bid config, take their ids from its
 * comma-separated id string, choose an ad controller from its ad type, and build an auction bidder
 * that carries the config's values. Each test builds an adapter on the Robolectric application,
 * calls setConfig with an empty BidModel, and then reads the adapter's public fields before
 * calling createAuctionBidder. Pangle reads a second id as its placement; with only one id its
 * setup fails and a debug log line records the failure.
 */
package ads.core.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ads.bidding.adapters.networks.max.MaxAdapter;
import ads.bidding.adapters.networks.max.controllers.MaxInterstitialController;
import ads.bidding.adapters.networks.pangle.PangleAdapter;
import ads.bidding.adapters.networks.pangle.controllers.PangleRewardedController;
import ads.bidding.bidders.base.AuctionBidder;
import ads.core.model.BidConfig;
import ads.core.model.BidModel;

import android.content.Context;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BiddingAdaptersTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Only the ids and the ad type change between tests; floor price 1.5 and platform id 7 are
     * fixed so each test can check that the bidder copies them.
     */
    private static BidConfig config(String ids, int adzType) {
        BidConfig config = new BidConfig();
        config.adIdVals = ids;
        config.adzType = adzType;
        config.floorPrice = 1.5;
        config.platformId = 7;
        return config;
    }

    @Test
    public void maxAdapter_initsAndBuildsBidder() {
        MaxAdapter adapter = new MaxAdapter(ctx);
        adapter.setConfig(new BidModel(), config("abc,def", 1));

        // "abc,def" is split at the comma and its first part, "abc", becomes the app id; the MAX
        // bidder later uses that same app id as its networkId.
        assertEquals("abc", adapter.mAppId);
        assertTrue(adapter.isCheck);
        assertTrue(adapter.mCurrentAdController instanceof MaxInterstitialController);
        AuctionBidder bidder = (AuctionBidder) adapter.createAuctionBidder();
        // The adapter's own platform config reports 859, while the bidder carries the config's
        // platformId of 7.
        assertEquals(859, adapter.adPlatConfig.platId);
        assertEquals("abc", bidder.networkId);
        assertEquals(1, bidder.adType);
        assertEquals(1.5, bidder.floorPrice, 0);
        assertEquals(7, bidder.platformId);
        assertSame(adapter, bidder.adapter);
    }

    @Test
    public void pangleAdapter_initsAndBuildsBidderOnPlacement() {
        PangleAdapter adapter = new PangleAdapter(ctx);
        adapter.setConfig(new BidModel(), config("123,456", 4));

        assertEquals("123", adapter.mAppId);
        assertEquals("456", adapter.mPlacementId);
        assertTrue(adapter.isCheck);
        assertTrue(adapter.mCurrentAdController instanceof PangleRewardedController);
        AuctionBidder bidder = (AuctionBidder) adapter.createAuctionBidder();
        // Unlike MAX, the Pangle bidder's networkId is the placement "456", not the app id.
        assertEquals("456", bidder.networkId);
        assertEquals(4, bidder.adType);
        assertEquals(7, bidder.platformId);
    }

    @Test
    public void pangleAdapter_withoutPlacement_failsInit() {
        // Makes Log.isLoggable report true for this tag at DEBUG, before the adapter writes its
        // failure line.
        ShadowLog.setLoggable("DAU-Bidding", Log.DEBUG);
        PangleAdapter adapter = new PangleAdapter(ctx);
        // A single id gives no placement; the adapter then keeps no app id and leaves isCheck
        // false.
        adapter.setConfig(new BidModel(), config("123", 0));

        assertNull(adapter.mAppId);
        assertFalse(adapter.isCheck);
        assertEquals("DAU-Bidding-PangleAdapter- initialize fail",
                ShadowLog.getLogsForTag("DAU-Bidding").get(0).msg);
    }
}
