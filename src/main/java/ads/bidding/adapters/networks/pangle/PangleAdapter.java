/*
 * Bidding adapter for the Pangle network. setConfig splits the config's id string into an app id
 * and a placement id, initializes the SDK with the app id and creates the ad controller for the ad
 * type. The adapter is ready (isCheck) only when both ids and the init success marker are
 * non-empty. The auction bidder is built from the placement id rather than the app id.
 */
package ads.bidding.adapters.networks.pangle;

import ads.bidding.adapters.networks.pangle.controllers.PangleControllerFactory;
import ads.bidding.bidders.pangle.builder.PangleBidderBuilder;
import ads.core.adapter.BiddingAdapter;
import ads.core.model.BidConfig;
import ads.core.model.BidModel;
import ads.core.util.BidLog;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.jh.adapters.PangleSdkManager;

public class PangleAdapter extends BiddingAdapter {
    private static String TAG = "DAU-Bidding-PangleAdapter";
    private int adType;

    public PangleAdapter(Context ctx) {
        bidType=0;
        this.ctx = ctx;
    }

    private void initSdk() {
        // Runs after parseIds, so mAppId is still null here if the id string had fewer than two
        // parts.
        PangleSdkManager.getInstance().initSDK(ctx, mAppId, new PangleSdkManager.InitListener() {
            @Override
            public void onInitFail(int i, String s) {
                // Failure is only logged; isCheck stays false.
                log(" initialize fail");
            }

            @Override
            public void onInitSucceed() {
                log(" initialize success");
                mBidToken = "success";
                updateCheckState();
            }
        });
    }
    private void parseIds() {
        String[] valArray = bidConfig.adIdVals.split(",");
        // Both ids are needed: "app,slot" sets mAppId to "app" and mPlacementId to "slot". A
        // single value such as "app" returns without setting either id.
        if (valArray.length < 2) {
           return;
        }
        log(" setIDVals 0 : " + valArray[0]);
        log(" setIDVals 1 : " + valArray[1]);
        mAppId = valArray[0];
        mPlacementId = valArray[1];
        updateCheckState();
    }

    private void updateCheckState() {
        // All three values must be non-empty. isCheck never goes back to false.
        if (!TextUtils.isEmpty(mAppId) && !TextUtils.isEmpty(mPlacementId) && !TextUtils.isEmpty(mBidToken)) {
            isCheck = true;
        }
    }

    private void log(String msg) {
        BidLog.LogDByDebug(TAG + "-" + msg);
    }

    @Nullable
    @Override
    public com.facebook.biddingkit.bidders.Bidder createAuctionBidder() {
        // Unlike the Max adapter, this method does not write a platId before building.
        PangleBidderBuilder customAuctionBidderBuilder = new PangleBidderBuilder(ctx, mPlacementId, adType,this);
        customAuctionBidderBuilder.setFloorPrice(bidConfig.floorPrice);
        customAuctionBidderBuilder.setPlatformId(bidConfig.platformId);
        return customAuctionBidderBuilder.build();
    }

    @Override
    public void setConfig(BidModel bidModel, BidConfig config) {
        super.setConfig(bidModel, config);
        bidConfig = config;
        parseIds();
        initSdk();
        this.adType = bidConfig.adzType;
        mCurrentAdController = PangleControllerFactory.getFactory().createController(adType, bidConfig, ctx);

        log(" PangleAdapter mCurrentAdController : " + mCurrentAdController);

    }
}
