/*
 * Calls go setListener, loadBid, attachView, start, destroy: loadBid builds a hidden WebView,
 * attachView adds it to the caller's group, start reveals it, and destroy removes and frees it.
 * loadBid, start and destroy report through the listener, so setListener must come first.
 */
package ads.bidding.adapters.networks.controller;

import ads.core.model.BidConfig;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.weltaria.common.webclient.FixedWebViewClient;

/**
 * Shows a bid's ad markup in a WebView. A banner sits in the group at its own size; the other
 * formats fill it.
 */
public abstract class WebAdController extends AdController {
    private static final int BANNER_WIDTH_DP = 320;
    private static final int BANNER_HEIGHT_DP = 50;

    protected final Context mContext;
    protected final BidConfig mBidConfig;
    private final boolean mBanner;
    private AdControllerListener mListener;
    /**
     * Null until a bid with markup loads, and null again after destroy.
     */
    private WebView mAdView;

    protected WebAdController(Context context, BidConfig bidConfig, boolean banner) {
        mContext = context;
        mBidConfig = bidConfig;
        mBanner = banner;
    }

    @Override
    public void setListener(AdControllerListener listener) {
        mListener = listener;
    }

    @Override
    public void loadBid(com.facebook.biddingkit.gen.Bid bid) {
        // A null bid and null or empty markup both fail before any view is made.
        if (bid == null || TextUtils.isEmpty(bid.adMarkup)) {
            mListener.onAdFailed(bid == null ? "no bid" : "no ad markup");
            return;
        }
        mAdView = new WebView(mContext);
        mAdView.setWebViewClient(new FixedWebViewClient());
        // Hidden so that attachView does not show the ad before start.
        mAdView.setVisibility(View.INVISIBLE);
        // onAdLoaded follows this call at once, not when the page finishes loading.
        mAdView.loadDataWithBaseURL(null, bid.adMarkup, "text/html", "utf-8", null);
        mListener.onAdLoaded();
    }

    @Override
    public void attachView(ViewGroup viewGroup) {
        // With no bid loaded, nothing is added and nothing is reported.
        if (mAdView == null) {
            return;
        }
        if (mBanner) {
            viewGroup.addView(mAdView, new ViewGroup.LayoutParams(dp(BANNER_WIDTH_DP), dp(BANNER_HEIGHT_DP)));
        } else {
            viewGroup.addView(mAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private int dp(int value) {
        // On a 2.0 density screen, 320 dp gives 640 px and 50 dp gives 100 px; the cast drops any
        // fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }

    @Override
    public void start() {
        if (mAdView == null) {
            mListener.onAdFailed("not loaded");
            return;
        }
        mAdView.setVisibility(View.VISIBLE);
        mListener.onAdShown();
    }

    @Override
    public void destroy() {
        if (mAdView != null) {
            ViewGroup parent = (ViewGroup) mAdView.getParent();
            if (parent != null) {
                parent.removeView(mAdView);
            }
            mAdView.destroy();
            mAdView = null;
        }
        // Reported even when no view was ever loaded.
        mListener.onAdClosed();
    }
}
