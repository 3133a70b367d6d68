/*
 * Loads a vivo interstitial ad, either image or video, and shows it as soon as the SDK reports it
 * ready. loadInerstitialAd records the type and builds a new UnifiedVivoInterstitialAd on the UI
 * thread. The listener's onAdReady then calls showInterstitialAd, which reads the same adType to
 * choose showAd or showVideoAd. The media listener is attached only for video loads and only logs
 * playback events.
 */
package zalvaza.ad;

import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

/**
 * 插屏广告
 */
public class InterstitialAd extends BaseAd {

    private static final String TAG = "zalvaza_laya_print";

    private AdParams videoAdParams;
    private AdParams imageAdParams;
    /**
     * 0 means image and any other value means video, since loadInerstitialAd and
     * showInterstitialAd both test only for 0.
     */
    private int adType = 0;//默认是显示图片
    private UnifiedVivoInterstitialAd vivoInterstitialAd;

    /**
     * Every load uses this one listener, so onAdReady shows whichever ad vivoInterstitialAd refers
     * to when showInterstitialAd runs.
     */
    private UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            //加载广告成功后回调
            Log.d(TAG, "onAdReady");
            //显示广告
            showInterstitialAd();
        }

        @Override
        public void onAdFailed(VivoAdError errorMsg) {
            //加载广告失败回调
            Log.d(TAG, "onAdFailed: " + errorMsg.toString());
        }

        @Override
        public void onAdClick() {
            //广告被点击回调
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            //广告显示成功回调
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
        }
    };

    //视频插屏的播放回调
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            //视频开始播放回调
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            //视频播放暂停回调
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            //视频播放继续回调
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError error) {
            //视频播放发生错误回调
            Log.d(TAG, "onVideoError: " + error.toString());
        }

        @Override
        public void onVideoCompletion() {
            //视频播放结束回调
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            //视频加载成功回调
            Log.d(TAG, "onVideoCached");
        }
    };

    public InterstitialAd() {
        initAdParams();
    }

    /**
     * Both parameter sets are built once in the constructor and reused by every later load.
     */
    public void initAdParams() {
        videoAdParams = new AdParams.Builder("").build();
        imageAdParams = new AdParams.Builder("").build();
    }

    //加载图文广告
    private void loadImgAd() {
        Log.d(TAG, "loadImgAd");
        // Each load builds a fresh ad object in the field that showInterstitialAd later reads.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, imageAdParams, interstitialAdListener);
        vivoInterstitialAd.loadAd();
    }

    //加载视频广告
    private void loadVideoAd() {
        Log.d(TAG, "loadVideoAd");
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, videoAdParams, interstitialAdListener);
        //设置媒体播放回调
        vivoInterstitialAd.setMediaListener(mediaListener);
        vivoInterstitialAd.loadVideoAd();
    }

    /**
     * 加载插屏广告
     *
     * @param type 0是图片，其他是视频
     */
    public void loadInerstitialAd(final int type) {
        // adType is set on the UI thread, the same thread that showInterstitialAd reads it on.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adType = type;
                if (adType == 0) {//加载图文广告
                    loadImgAd();
                } else {//加载视频广告
                    loadVideoAd();
                }
            }
        });

    }

    //展示广告
    private void showInterstitialAd() {
        // The null check runs on the caller's thread. The posted Runnable then calls showAd for
        // type 0 or showVideoAd, which takes the activity, for any other type.
        if (vivoInterstitialAd != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (adType == 0) {
                        vivoInterstitialAd.showAd();
                    } else {
                        vivoInterstitialAd.showVideoAd(activity);
                    }
                }
            });
        }
    }
}
