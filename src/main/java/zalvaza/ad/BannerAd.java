/*
 * Manages one vivo banner shown in a full-width overlay pinned to the bottom of the screen. The
 * constructor builds the ad parameters and attaches an empty container to the activity's content.
 * showAd, on the UI thread, rebuilds the banner through loadAd, sizes the container through reSize
 * and makes it visible. hideAd only hides the container, while destroy releases the banner and
 * empties the container but leaves it attached.
 */
package zalvaza.ad;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

import zalvaza.util.utils;

public class BannerAd extends BaseAd {
    BannerAdParams adParams = null;
    VivoBannerAd vivoBannerAd = null;

    private FrameLayout flContainer;
    private FrameLayout.LayoutParams adLP;

    public IAdListener adListener = new IAdListener() {
        @Override
        public void onAdReady() {
            Log.d("zalvaza_laya_print", "Banner onAdReady");
        }

        @Override
        public void onAdClick() {
        }

        @Override
        public void onAdShow() {
            Log.d("zalvaza_laya_print", "Banner onAdShow" );
        }

        @Override
        public void onAdFailed(VivoAdError errorMsg) {
            Log.d("zalvaza_laya_print", "onAdFailed: " + errorMsg.toString());
        }

        @Override
        public void onAdClosed() {
        }
    };

    /**
     * 默认的Banner广告
     */
    public BannerAd() {
        // Sets a 30-second refresh interval; the position-id constructor below keeps the builder's
        // default.
        BannerAdParams.Builder builder = new BannerAdParams.Builder("YOUR_BANNER_POSITION_ID");
        builder.setRefreshIntervalSeconds(30);
        adParams = builder.build();
        init();
    }

    /**
     * 自定义广告
     * @param adPositionId
     */
    public BannerAd(String adPositionId) {
        adParams = new BannerAdParams.Builder(adPositionId).build();
        init();
    }

    void init() {
        //使用 addContentView 直接添加到Activity的顶层
        flContainer = new FrameLayout(activity);

        adLP = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        activity.addContentView(flContainer, adLP);
        flContainer.setLayoutParams(adLP);

    }


    /**
     * Pins the container to the bottom of the screen, 53 dp tall on devices reporting a notch and
     * 80 dp otherwise. For example, if adLP.height comes out as 240 px on a 2340 px screen,
     * topMargin becomes 2100. adLP is the object passed to addContentView, so setLayoutParams
     * re-applies the edited values.
     */
    void reSize() {
        if(vivoBannerAd == null)
            return;


        Log.d("zalvaza_laya_print", "Banner reSize ");
        adLP.leftMargin = 0;
        adLP.topMargin = 0;


        if(hasNotchInScreenAtVivo(activity)) {
            adLP.height = utils.dip2px(activity, 53);
        }else {
            adLP.height = utils.dip2px(activity, 80);
        }

        //piexl
        adLP.topMargin = this.screen.height - adLP.height;
        flContainer.setLayoutParams(adLP);

    }

    public int getStatusBarHeight(Context context){
        int statusBarHeight = 0;
        // An id of 0 means the system has no such dimension, and 0 is returned.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        Log.d("zalvaza_laya_print", "**getStatusBarHeight**" + statusBarHeight);
        return statusBarHeight;
    }


    /**
     * 加载广告
     */
    public void loadAd() {
        // Any earlier banner is destroyed before a new one replaces it, so repeated showAd calls
        // keep one banner.
        if(vivoBannerAd != null)
            vivoBannerAd.destroy();

        vivoBannerAd = new VivoBannerAd(activity, adParams, adListener);

        // Emptied and set GONE so nothing shows until showAd sets it VISIBLE; if getAdView returns
        // null, the container stays empty.
        flContainer.removeAllViews();
        flContainer.setVisibility(View.GONE);

        View adView = vivoBannerAd.getAdView();
        if (adView != null) {
            Log.d("zalvaza_laya_print","到这里来了么?");
            reSize();
            flContainer.addView(adView);
        }
    }


    public void showAd() {
        Log.d("zalvaza_laya_print","show Ad ???");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadAd();
                flContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    public void hideAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // INVISIBLE keeps the container's layout space; the next showAd still loads a
                // fresh banner.
                flContainer.setVisibility(View.INVISIBLE);
            }
        });
    }

    public void destroy() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The container stays attached, so a later showAd can fill it again.
                if(vivoBannerAd != null)
                    vivoBannerAd.destroy();
                flContainer.removeAllViews();
            }
        });
    }
}
