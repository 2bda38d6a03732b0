/*
 * Redeem code operations keyed by a caller-chosen key, each answering through a RedeemCallback.
 */
package com.weltaria.route.redeem;

public interface RedeemProvider {
    void redeemGetAllInfo(RedeemCallback callback);

    void redeemGetCode(String key, RedeemCallback callback);

    void redeemVerifyCode(String key, RedeemCallback callback);

    void redeemOffCode(String code, String key, RedeemCallback callback);
}
