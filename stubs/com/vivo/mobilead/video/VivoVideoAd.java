// Stand-in for the vendor's ad SDK, which no registry serves: only the members the app calls; answers are posted to the main looper.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.video.VideoAdListener;

/** A shown video plays through: start, completion, reward verified, then closed. */
public class VivoVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            listener.onAdLoad();
            listener.onVideoCached();
        });
    }

    public void showAd(Activity activity) {
        handler.post(() -> {
            listener.onVideoStart();
            listener.onVideoCompletion();
            listener.onRewardVerify();
            listener.onVideoClose(0);
        });
    }
}
