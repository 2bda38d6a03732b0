package com.weltaria.route.redeem;

/**
 * Receives each redeem call's outcome: a success flag and a string payload.
 */
public interface RedeemCallback {
    void onResult(boolean success, String data);
}
