// Stand-in for the vendor's ad SDK, which no registry serves: only the members the app calls; answers are posted to the main looper.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        handler.post(listener::onAdReady);
    }

    public void loadVideoAd() {
        handler.post(() -> {
            if (mediaListener != null)
                mediaListener.onVideoCached();
            listener.onAdReady();
        });
    }

    public void showAd() {
        handler.post(listener::onAdShow);
    }

    public void showVideoAd(Activity activity) {
        handler.post(() -> {
            listener.onAdShow();
            if (mediaListener != null) {
                // Start and completion are reported together in one posted task with no playback
                // between them, unlike a real video ad.
                mediaListener.onVideoStart();
                mediaListener.onVideoCompletion();
            }
        });
    }
}
