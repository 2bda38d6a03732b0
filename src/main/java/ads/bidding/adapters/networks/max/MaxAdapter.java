/*
 * Bidding adapter for the Max network. setConfig reads the app id from the config, starts SDK
 * initialization and creates the ad controller for the configured ad type. The adapter is marked
 * ready (isCheck) once an app id is present and the SDK has reported success. createAuctionBidder
 * then builds the auction bidder from that app id, the floor price and the platform id.
 */
package ads.bidding.adapters.networks.max;

import ads.bidding.adapters.networks.max.controllers.MaxControllerFactory;
import ads.bidding.bidders.max.builder.MaxBidderBuilder;
import ads.core.adapter.BiddingAdapter;
import ads.core.model.BidConfig;
import ads.core.model.BidModel;
import ads.core.util.BidLog;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.jh.adapters.MaxSdkManager;

public class MaxAdapter extends BiddingAdapter {
    private static String TAG = "DAU-Bidding-MaxAdapter";
    private int adType;

    public MaxAdapter(Context ctx) {
        // Fixed bid type for this adapter; the Pangle adapter sets the same value.
        bidType=0;
        this.ctx = ctx;
    }

    /**
     * isCheck becomes true only when both the app id and the success marker are non-empty. It is
     * never reset to false. Both parseAppId and the init callback call this, so readiness does not
     * depend on which finishes first.
     */
    private void updateCheckState() {
        if (!TextUtils.isEmpty(mAppId) && !TextUtils.isEmpty(mBidToken)) {
            isCheck = true;
        }
    }

    private void initSdk() {

        // The mediation provider is set before MaxSdkManager initializes the SDK.
        AppLovinSdk.getInstance(ctx).setMediationProvider("max");
        MaxSdkManager.getInstance().initSDK(ctx, new MaxSdkManager.InitListener() {
            @Override
            public void onInitSucceed(AppLovinSdkConfiguration appLovinSdkConfiguration) {
                log(" onInitSucceed ");
                // Acts as a success marker that updateCheckState tests, not a real token.
                mBidToken = "success";
                updateCheckState();

            }

            @Override
            public void onInitFail() {

            }
        });

    }

    private void setPlatId() {
        adPlatConfig.platId = 859;
    }

    private void parseAppId() {
        // Only the first comma-separated value is used; for "a,b" mAppId becomes "a". An array
        // shorter than one, such as from ",", returns before mAppId is set.
        String[] valArray = bidConfig.adIdVals.split(",");
        if (valArray.length < 1) {
           return;
        }
        log(" setIDVals 0 : " + valArray[0]);
        mAppId = valArray[0];

        updateCheckState();
    }

    private void log(String msg) {
        BidLog.LogDByDebug(TAG + "-" + msg);
    }

    @Nullable
    @Override
    public com.facebook.biddingkit.bidders.Bidder createAuctionBidder() {
        // platId is written into adPlatConfig each time a bidder is built.
        setPlatId();
        MaxBidderBuilder customAuctionBidderBuilder = new MaxBidderBuilder(ctx, mAppId, adType,this);
        customAuctionBidderBuilder.setFloorPrice(bidConfig.floorPrice);
        customAuctionBidderBuilder.setPlatformId(bidConfig.platformId);
        return customAuctionBidderBuilder.build();
    }

    @Override
    public void setConfig(BidModel bidModel, BidConfig config) {
        super.setConfig(bidModel, config);
        bidConfig = config;
        parseAppId();
        initSdk();
        this.adType = bidConfig.adzType;
        // Unsupported ad types make the factory throw IllegalStateException, after SDK init has
        // already started.
        mCurrentAdController = MaxControllerFactory.getFactory().createController(adType, bidConfig, adPlatConfig, ctx);

        log(" MaxAdapter mCurrentAdController : " + mCurrentAdController);

    }
}
