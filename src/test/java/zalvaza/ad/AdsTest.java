/*
 * Robolectric tests of the ad wrappers on top of SDK classes that post their callbacks to the main
 * looper. Each test calls an ad method, drains the looper with idle, and then checks one of three
 * things: the log lines under tag zalvaza_laya_print, the view layout, or the strings passed to a
 * ValueCallback. BaseAd's position math, notch helpers and tip output are called directly.
 */
package zalvaza.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import zalvaza.CommonConfig;
import zalvaza.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private MainActivity activity;
    /**
     * Each string the reward video reports is appended here, so both the order and the count of
     * results can be asserted.
     */
    private final List<String> results = new ArrayList<>();
    private final ValueCallback<String> callback = results::add;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // Clears the logs from activity setup so logged() only sees this test's messages.
        ShadowLog.clear();
    }

    @After
    public void reset() {
        // DEBUG is static, so it is reset here or later tests would see toasts.
        CommonConfig.DEBUG = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String message) {
        // Matches whole messages exactly, and only under the ad tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("zalvaza_laya_print"))
            if (item.msg.equals(message))
                return true;
        return false;
    }

    @Test
    public void bannerShowsAtTheBottomHidesAndEmpties() {
        BannerAd banner = new BannerAd();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The banner container is taken as the content view's last child, as added during setup.
        FrameLayout container = (FrameLayout) content.getChildAt(content.getChildCount() - 1);

        banner.showAd();
        idle();
        float density = activity.getResources().getDisplayMetrics().density;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) container.getLayoutParams();
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, container.getVisibility());
        // Height is 80 dp rounded as dip2px does: density 1.5 gives 120 px.
        assertEquals((int) (80 * density + 0.5f), lp.height);
        // The top margin pins the banner to the bottom: a 1920 px screen with a 120 px banner
        // gives 1800.
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels - lp.height, lp.topMargin);
        assertTrue(logged("Banner onAdShow"));
        assertTrue(banner.getStatusBarHeight(activity) > 0);

        banner.hideAd();
        // Hiding keeps the child but makes the container INVISIBLE; only destroy empties it.
        assertEquals(View.INVISIBLE, container.getVisibility());
        banner.destroy();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void interstitialShowsImageOrVideo() {
        InterstitialAd ad = new InterstitialAd();
        ad.loadInerstitialAd(0);
        idle();
        assertTrue(logged("onAdShow"));
        assertFalse(logged("onVideoStart"));

        ad.loadInerstitialAd(1);
        idle();
        assertTrue(logged("onVideoCached"));
        assertTrue(logged("onVideoStart"));
        assertTrue(logged("onVideoCompletion"));
    }

    @Test
    public void rewardVideoReportsTrueOnceAndLoadsAgain() {
        RewardVideo video = new RewardVideo();
        // Idling first lets any load posted during construction finish; the next test deliberately
        // skips this step.
        idle();
        video.showAd(callback);
        idle();
        // Exactly one "true" is expected although the SDK posts start, completion, reward and
        // close, so the later callbacks must add nothing.
        assertEquals(List.of("true"), results);
        // Ready again after the close, as the test name expects a fresh load.
        assertTrue(video.isReady);
    }

    @Test
    public void rewardVideoShownBeforeLoadStillReports() {
        RewardVideo video = new RewardVideo("id");
        video.showAd(callback);
        idle();
        assertEquals(List.of("true"), results);
    }

    @Test
    public void rewardVideoReportsFalseOnCloseOrErrorOnce() {
        RewardVideo video = new RewardVideo();
        idle();
        video.showAd(callback);
        // Calling the listener directly closes the video before the posted playback runs; those
        // callbacks, run by idle, must not add another result.
        video.videoAdListener.onVideoClose(3);
        idle();
        video.showAd(callback);
        video.videoAdListener.onVideoError("decode");
        idle();
        assertEquals(List.of("false", "false"), results);
    }

    @Test
    public void floatIconShowsHidesAndSkipsBadJson() {
        FloatIconAd icon = new FloatIconAd();
        icon.showAd("{\"pos\":{\"right\":0}}");
        idle();
        assertTrue(logged("FloatIcon onAdShow"));

        ShadowLog.clear();
        // With "{}" followed at once by hideAd, no show is expected once the looper drains.
        icon.showAd("{}");
        icon.hideAd();
        idle();
        assertFalse(logged("FloatIcon onAdShow"));

        // Malformed JSON is expected never to reach the ready callback.
        icon.showAd("{bad");
        idle();
        assertFalse(logged("FloatIcon onAdReady true"));
    }

    @Test
    public void baseAdPlacesByPosLaterKeysWin() throws Exception {
        BaseAd ad = new BaseAd();
        // Expected values come from the real screen size, so the checks hold on any display.
        int h = ad.screen.height, w = ad.screen.width;
        // Without a jsonObject, or with one that lacks pos, both coordinates are 0.
        assertEquals(0, ad.getTop(200));
        ad.jsonObject = new JSONObject("{}");
        assertEquals(0, ad.getLeft(100));

        ad.jsonObject = new JSONObject("{\"pos\":{\"centerY\":10,\"centerX\":-10}}");
        // centerY centres and then adds the offset: h=1920 and size 200 give 960-100+10=870, and
        // centerX adds its -10 the same way.
        assertEquals(h / 2 - 100 + 10, ad.getTop(200));
        assertEquals(w / 2 - 50 - 10, ad.getLeft(100));
        ad.jsonObject = new JSONObject("{\"pos\":{\"centerY\":10,\"top\":5,\"centerX\":10,\"left\":7}}");
        // When both are present, top and left win over the centre keys.
        assertEquals(5, ad.getTop(200));
        assertEquals(7, ad.getLeft(100));
        ad.jsonObject = new JSONObject("{\"pos\":{\"bottom\":-3,\"top\":5,\"right\":-4,\"left\":7}}");
        // bottom and right measure from the far edge and win over top and left; a negative value
        // moves inward, so w=1080, size 100 and right -4 give 976.
        assertEquals(h - 200 - 3, ad.getTop(200));
        assertEquals(w - 100 - 4, ad.getLeft(100));
    }

    @Test
    public void baseAdNotchAndTips() {
        assertFalse(BaseAd.hasNotchInScreenAtVivo(activity));
        // The notch size is 32 dp truncated rather than rounded, even though no notch is reported.
        assertEquals((int) (32 * activity.getResources().getDisplayMetrics().density),
                BaseAd.getNotchSizeAtVivo(activity));

        BaseAd ad = new BaseAd();
        ad.showTips("quiet");
        // With DEBUG false, a tip is only logged and no toast is shown.
        assertNull(ShadowToast.getLatestToast());
        assertTrue(logged("quiet"));
        CommonConfig.DEBUG = true;
        ad.showTips("loud");
        assertEquals("loud", ShadowToast.getTextOfLatestToast());
    }
}
