package ads.core.model;

/**
 * One ad placement's bidding settings.
 */
public class BidConfig {
    // The network's ids, comma-separated
    public String adIdVals;
    public double floorPrice;
    public int platformId;
    // 0 banner, 1 interstitial, 4 rewarded
    public int adzType;
}
