/*
 * Robolectric tests of the three controller factories and of WebAdController's lifecycle,
 * recording listener events as strings in order. The factory test maps ad types 0, 1 and 4 to
 * banner, interstitial and rewarded controllers for each network, and expects the Pangle factory
 * to reject type 2. The lifecycle tests compare the recorded events against the exact sequence the
 * controller should report.
 */
package ads.bidding.adapters.networks.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import ads.bidding.adapters.networks.generic.controllers.GenericControllerFactory;
import ads.bidding.adapters.networks.max.controllers.MaxControllerFactory;
import ads.bidding.adapters.networks.pangle.controllers.PangleControllerFactory;
import ads.core.model.BidConfig;
import ads.core.model.BidPlatConfig;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.weltaria.common.webclient.FixedWebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ControllersTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Fresh for each test, since JUnit makes a new test-class instance per test method.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Records each event as a short string, with the reason on failures, so tests can compare
     * whole sequences.
     */
    private final AdControllerListener listener = new AdControllerListener() {
        public void onAdLoaded() { events.add("loaded"); }
        public void onAdFailed(String reason) { events.add("failed: " + reason); }
        public void onAdShown() { events.add("shown"); }
        public void onAdClosed() { events.add("closed"); }
    };

    @Test
    public void factories_mapAdTypes() {
        BidConfig config = new BidConfig();
        // Paired by index with types, so type 1 must give GenericInterstitialController,
        // MaxInterstitialController and PangleInterstitialController.
        String[] formats = {"Banner", "Interstitial", "Rewarded"};
        int[] types = {0, 1, 4};
        for (int i = 0; i < types.length; i++) {
            assertEquals("Generic" + formats[i] + "Controller", GenericControllerFactory.getFactory()
                    .createController(types[i], config, ctx).getClass().getSimpleName());
            assertEquals("Max" + formats[i] + "Controller", MaxControllerFactory.getFactory()
                    .createController(types[i], config, new BidPlatConfig(), ctx).getClass().getSimpleName());
            assertEquals("Pangle" + formats[i] + "Controller", PangleControllerFactory.getFactory()
                    .createController(types[i], config, ctx).getClass().getSimpleName());
        }
        try {
            PangleControllerFactory.getFactory().createController(2, config, ctx);
            fail();
        } catch (IllegalStateException e) {
            // The message is checked word for word, so changing the factory's text breaks this
            // test.
            assertEquals("Ad Format not matched by Facebook controller", e.getMessage());
        }
    }

    @Test
    public void controller_loadsAttachesShowsAndDestroys() {
        // Type 0 gives the banner controller, so attachView adds the view at the fixed banner
        // size.
        AdController controller = MaxControllerFactory.getFactory().createController(0, new BidConfig(),
                new BidPlatConfig(), ctx);
        controller.setListener(listener);
        controller.loadBid(new com.facebook.biddingkit.gen.Bid(2.0, "<p>ad</p>"));
        FrameLayout group = new FrameLayout(ctx);
        controller.attachView(group);

        // The WebView is the group's only child after attachView.
        WebView view = (WebView) group.getChildAt(0);
        // Robolectric's shadow records the markup passed to loadDataWithBaseURL.
        assertEquals("<p>ad</p>", shadowOf(view).getLastLoadDataWithBaseURL().data);
        assertTrue(view.getWebViewClient() instanceof FixedWebViewClient);
        controller.start();
        assertEquals(View.VISIBLE, view.getVisibility());
        controller.destroy();
        // Destroy removed the view from its parent, and the shadow confirms WebView.destroy ran.
        assertEquals(0, group.getChildCount());
        assertTrue(shadowOf(view).wasDestroyCalled());
        assertEquals(List.of("loaded", "shown", "closed"), events);
    }

    @Test
    public void controller_withoutMarkup_fails() {
        AdController controller = GenericControllerFactory.getFactory().createController(1, new BidConfig(), ctx);
        controller.setListener(listener);
        // Null markup fails first, then a null bid, then start with no view; attachView afterwards
        // adds nothing and reports nothing.
        controller.loadBid(new com.facebook.biddingkit.gen.Bid(2.0, null));
        controller.loadBid(null);
        controller.start();
        FrameLayout group = new FrameLayout(ctx);
        controller.attachView(group);

        assertEquals(0, group.getChildCount());
        // Each failure reason is recorded in call order, and no loaded event appears.
        assertEquals(List.of("failed: no ad markup", "failed: no bid", "failed: not loaded"), events);
    }
}
