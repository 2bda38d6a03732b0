/*
 * Static wrappers that look up the RedeemProvider through DBTRouter on each call. They pass key,
 * code and callback straight through to fetch all info, fetch a code, verify one or use one. When
 * no provider is registered the call does nothing and the callback is never invoked.
 */
package com.weltaria.common.redeem;

import com.dbt.annotation.router.DBTRouter;
import com.weltaria.route.redeem.RedeemCallback;
import com.weltaria.route.redeem.RedeemProvider;

public class RedeemHelper {
    public static void getAllRedeemInfo(RedeemCallback redeemCallback){
        RedeemProvider provider = DBTRouter.getInstance().getSingleProvider(RedeemProvider.class);
        if(provider != null){
            provider.redeemGetAllInfo(redeemCallback);
        }
    }

    public static void getRedeemCode(String key, RedeemCallback redeemCallback){
        RedeemProvider provider = DBTRouter.getInstance().getSingleProvider(RedeemProvider.class);
        if(provider != null){
            provider.redeemGetCode(key, redeemCallback);
        }
    }

    public static void verifyRedeemCode(String key, RedeemCallback redeemCallback){
        RedeemProvider provider = DBTRouter.getInstance().getSingleProvider(RedeemProvider.class);
        if(provider != null){
            provider.redeemVerifyCode(key,redeemCallback);
        }
    }

    /**
     * Arguments are forwarded in the same order, code first and then key.
     */
    public static void useRedeemCode(String code, String key, RedeemCallback redeemCallback){
        RedeemProvider provider = DBTRouter.getInstance().getSingleProvider(RedeemProvider.class);
        if(provider != null){
            provider.redeemOffCode(code, key, redeemCallback);
        }
    }
}
