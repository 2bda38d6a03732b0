// Stand-in for the bidding kit's bid (the kit is not served here): the winning bid's price and ad markup.
package com.facebook.biddingkit.gen;

public class Bid {
    public final double price;
    public final String adMarkup;

    public Bid(double price, String adMarkup) {
        this.price = price;
        this.adMarkup = adMarkup;
    }
}
