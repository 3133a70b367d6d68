/*
 * Runs a Robolectric walkthrough of the app that prints what it sees and asserts nothing. It
 * launches MainActivity and prints the dialog texts. It follows the privacy link into WebActivity
 * and prints the URL, then accepts consent. Finally it drives each ad type, draining the main
 * looper after each call so the posted ad callbacks actually run.
 */
package zalvaza;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.cszs.cjpzs.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import zalvaza.activity.WebActivity;
import zalvaza.ad.BannerAd;
import zalvaza.ad.FloatIconAd;
import zalvaza.ad.InterstitialAd;
import zalvaza.ad.RewardVideo;

/** Starts the app, as `mvn test -Dtest=LaunchExample`; the game's part is played by the lines after consent. */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {
    @Test
    public void launch() {
        // Routes Log output to the console so the ad callback messages show up.
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        for (int id : new int[]{R.id.navigationTo, R.id.navigationToUser, R.id.dialog_yes, R.id.dialog_no, R.id.dialog_close})
            System.out.println("screen shows: " + ((TextView) activity.findViewById(id)).getText());

        activity.findViewById(R.id.navigationTo).performClick();
        // The click only records the intent; the WebActivity is built from that intent by hand on
        // the next line.
        Intent web = shadowOf(activity).getNextStartedActivity();
        WebView view = Robolectric.buildActivity(WebActivity.class, web).setup().get().findViewById(R.id.wv_webview);
        System.out.println("web screen loads: " + shadowOf(view).getLastLoadedUrl());
        activity.findViewById(R.id.dialog_yes).performClick();

        BannerAd banner = new BannerAd();
        banner.showAd();
        idle();
        banner.hideAd();
        InterstitialAd interstitial = new InterstitialAd();
        // Argument 0 and then 1 give the two interstitial paths AdsTest tells apart: without video
        // callbacks and with them.
        interstitial.loadInerstitialAd(0);
        idle();
        interstitial.loadInerstitialAd(1);
        idle();
        new RewardVideo().showAd(result -> System.out.println("reward result: " + result));
        idle();
        FloatIconAd icon = new FloatIconAd();
        icon.showAd("{\"pos\":{\"right\":-20,\"centerY\":0}}");
        idle();
        icon.hideAd();
    }

    /**
     * Runs every task queued on the paused main looper; without it, no posted ad callback would
     * ever fire.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
