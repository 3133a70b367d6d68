/*
 * Wraps a rewarded video ad: it loads the ad, shows it on request, and tells one pending callback
 * whether the reward was earned. showAd stores the callback and plays the ad if a load has
 * finished. Otherwise it starts a new load and sets autoShowAd so that onAdLoad plays the ad. The
 * listener answers "true" on reward verification and "false" on a playback error or a close, then
 * clears the callback. Closing the ad also starts loading the next one.
 */
package zalvaza.ad;

import android.util.Log;
import android.webkit.ValueCallback;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

public class RewardVideo extends BaseAd {
    private VivoVideoAd vivoVideoAd = null;
    VideoAdParams adParams = null;

    /**
     * Holds the callback of the latest showAd call, and a newer call replaces it. Each listener
     * reply sets it back to null, so it is answered at most once.
     */
    private ValueCallback<String> _callBack = null;

    public RewardVideo() {
        adParams = new VideoAdParams.Builder("YOUR_VIDEO_AD_POS_ID").build();
        loadAd();
    }

    /**
     * Unlike the no-argument constructor, this one does not start loading; a first showAd call
     * triggers the load.
     */
    public RewardVideo(String adPositionId) {
        adParams = new VideoAdParams.Builder(adPositionId).build();
    }

    public void loadAd() {
        // Cleared so that showAd does not play the old ad while this one loads; onAdLoad sets it
        // again.
        isReady = false;
        vivoVideoAd = new VivoVideoAd(activity, adParams, videoAdListener);
        vivoVideoAd.loadAd();
    }

    public void showAd(ValueCallback callback) {
        _callBack = callback;
        if (vivoVideoAd != null && isReady) {
            vivoVideoAd.showAd(activity);
        } else {
            Log.d("zalvaza_laya_print", "vivoVideoAd is null");
            loadAd();
            // Set after loadAd so that onAdLoad, which fires later, plays the ad with the stored
            // callback.
            autoShowAd = true;
        }
    }


    VideoAdListener videoAdListener = new VideoAdListener() {
        @Override
        public void onAdLoad() {
            // 广告加载成功
            showTips("RewardVideo onAdLoad : " + autoShowAd);
            isReady = true;
            if (autoShowAd) {
                // Reset before showAd, which now finds isReady true and plays the ad directly
                // instead of looping back here.
                autoShowAd = false;
                showAd(_callBack);
            }
        }

        @Override
        public void onAdFailed(String errorMessage) {
            // 广告加载失败
            showTips("RewardVideo onAdFailed " + errorMessage);
        }

        @Override
        public void onFrequency() {
        }

        @Override
        public void onRequestLimit() {
        }

        @Override
        public void onVideoCached() {
            showTips("RewardVideo onVideoCached ");
        }

        @Override
        public void onVideoStart() {
            // 视频开始播放
        }

        @Override
        public void onVideoCompletion() {
            // 视频播放完成
        }

        @Override
        public void onVideoError(String errorMsg) {
            // 视频播放发生错误
            showTips("RewardVideo onVideoError " + errorMsg);
            if (_callBack != null) {
                _callBack.onReceiveValue("false");
                _callBack = null;
            }

        }

        @Override
        public void onNetError(String errorMessage) {
            // 错误信息
        }

        @Override
        public void onVideoCloseAfterComplete() {
            // 视频播放完成后关闭
        }

        @Override
        public void onVideoClose(int position) {
            // 视频播放被关闭
            showTips("RewardVideo onVideoClose ");

            // Starts loading the next ad so that a later showAd can play it at once.
            loadAd();

            if (_callBack != null) {
                _callBack.onReceiveValue("false");
                _callBack = null;
            }
        }

        @Override
        public void onRewardVerify() {
            // 激励是否有效，观看完成后可给予奖励
            showTips("onRewardVerify 观看完成下发奖励");

            // Answers "true" and clears the callback, so a close that follows finds it null and
            // does not also send "false".
            if (_callBack != null) {
                _callBack.onReceiveValue("true");
                _callBack = null;
            }
        }
    };
}
