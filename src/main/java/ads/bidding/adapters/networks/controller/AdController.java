package ads.bidding.adapters.networks.controller;

import android.view.ViewGroup;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public abstract class AdController {


    /**
     * 显示广告视图
     *
     * @param viewGroup the viewGroup to attach the ad view to
     */
    public abstract void attachView(ViewGroup viewGroup);

    /**
     * Returns 0 unless a subclass overrides it with its own bid price.
     */
    public double getBidPrice() {
        return 0d;
    }

    /**
     * 加载广告
     *
     * @param dAUBidInfo 根据竞价信息加载广告
     */
    public abstract void loadBid(com.facebook.biddingkit.gen.Bid dAUBidInfo);

    /**
     * 设置广告监听
     *
     * @param dAUBidAdListener 广告监听器
     */
    public abstract void setListener(AdControllerListener dAUBidAdListener);

    /**
     * 启动广告处理器
     */
    public abstract void start();

    /**
     * 销毁广告器
     */
    public abstract void destroy();

    /**
     * Does nothing by default: it neither blocks on nor counts down the latch unless a subclass
     * does.
     */
    public void waitUntil(CountDownLatch latch) {
    }

    /**
     * By default the auction outcome and the winning price are ignored.
     */
    public void reportResult(boolean win, double winningPrice, int fbBidkitPlacementId, Map<String, Object> properties) {

    }

}
