/*
 * Bidder values are copied from a Builder into final fields that cannot be reassigned after build.
 * The Builder's constructor takes the context, network id, ad type and adapter. Floor price and
 * platform id are optional and stay 0.0 and 0 when not set.
 */
package ads.bidding.bidders.base;

import ads.core.adapter.BiddingAdapter;

import android.content.Context;

/**
 * A network's bidder in the auction, as its builder was given it.
 */
public class AuctionBidder implements com.facebook.biddingkit.bidders.Bidder {
    public final Context context;
    // The network's app or placement id
    public final String networkId;
    public final int adType;
    public final BiddingAdapter adapter;
    public final double floorPrice;
    public final int platformId;

    private AuctionBidder(Builder builder) {
        context = builder.context;
        networkId = builder.networkId;
        adType = builder.adType;
        adapter = builder.adapter;
        floorPrice = builder.floorPrice;
        platformId = builder.platformId;
    }

    public static class Builder {
        private final Context context;
        private final String networkId;
        private final int adType;
        private final BiddingAdapter adapter;
        private double floorPrice;
        private int platformId;

        public Builder(Context context, String networkId, int adType, BiddingAdapter adapter) {
            this.context = context;
            this.networkId = networkId;
            this.adType = adType;
            this.adapter = adapter;
        }

        /**
         * Returns this builder so setters chain, as in new Builder(ctx, id, 1,
         * adapter).setFloorPrice(0.5).build().
         */
        public Builder setFloorPrice(double floorPrice) {
            this.floorPrice = floorPrice;
            return this;
        }

        public Builder setPlatformId(int platformId) {
            this.platformId = platformId;
            return this;
        }

        /**
         * Each call makes a new bidder from the current values, so one builder can build several.
         */
        public AuctionBidder build() {
            return new AuctionBidder(this);
        }
    }
}
