/*
 * Checks BanhaoHelper's text and the toast that shows it, and RedeemHelper's code cycle: issuing
 * codes per key, verifying them, using each one once, and listing them all. Every result goes
 * through one callback that stores "success:data" strings in results, so the tests compare
 * outcomes in call order.
 */
package com.weltaria.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;

import com.weltaria.common.banhao.BanhaoHelper;
import com.weltaria.common.redeem.RedeemHelper;
import com.weltaria.route.redeem.RedeemCallback;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RouteProvidersTest {
    private final List<String> results = new ArrayList<>();
    /**
     * Joining success and data as a string turns a null data into "false:null".
     */
    private final RedeemCallback callback = (success, data) -> results.add(success + ":" + data);

    @Test
    public void banhao_fromManifest_shownToPlayer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        assertEquals("版号：待发布方填写", BanhaoHelper.getBanhao(activity));
        // showBanhao2 shows the same text as a toast, which ShadowToast reads back.
        BanhaoHelper.showBanhao2(activity);
        assertEquals("版号：待发布方填写", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void redeem_codesIssuedVerifiedAndUsedOnce() throws Exception {
        RedeemHelper.getRedeemCode("gift", callback);
        RedeemHelper.getRedeemCode("vip", callback);
        RedeemHelper.getRedeemCode("gift", callback);
        String gift = results.get(0).substring("true:".length());
        // Asking again for the same key returns the same code, and a different key gets a
        // different code.
        assertEquals(results.get(0), results.get(2));
        assertNotEquals(results.get(0), results.get(1));
        results.clear();

        // Traced in order: verifying before use returns the code, a wrong code fails and is echoed
        // back, the first correct use succeeds, the second use fails, verifying after use fails,
        // and an unknown key fails with null data.
        RedeemHelper.verifyRedeemCode("gift", callback);
        RedeemHelper.useRedeemCode("wrong", "gift", callback);
        RedeemHelper.useRedeemCode(gift, "gift", callback);
        RedeemHelper.useRedeemCode(gift, "gift", callback);
        RedeemHelper.verifyRedeemCode("gift", callback);
        RedeemHelper.verifyRedeemCode("none", callback);
        assertEquals(List.of("true:" + gift, "false:wrong", "true:" + gift, "false:" + gift,
                "false:" + gift, "false:null"), results);

        results.clear();
        RedeemHelper.getAllRedeemInfo(callback);
        assertEquals(true, results.get(0).startsWith("true:"));
        // The listing is a JSON array with one entry per key; only "gift" is marked used, and its
        // entry holds the issued code.
        JSONArray all = new JSONArray(results.get(0).substring("true:".length()));
        assertEquals(2, all.length());
        for (int i = 0; i < all.length(); i++) {
            boolean isGift = all.getJSONObject(i).getString("key").equals("gift");
            assertEquals(isGift, all.getJSONObject(i).getBoolean("used"));
            if (isGift) {
                assertEquals(gift, all.getJSONObject(i).getString("code"));
            }
        }
    }
}
