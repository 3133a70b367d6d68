// Stand-in for the vendor's ad SDK, which no registry serves: only the members the app calls; answers are posted to the main looper.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String errorMessage);

    void onFrequency();

    void onRequestLimit();

    void onVideoCached();

    void onVideoStart();

    void onVideoCompletion();

    void onVideoError(String errorMsg);

    void onNetError(String errorMessage);

    void onVideoCloseAfterComplete();

    void onVideoClose(int position);

    void onRewardVerify();
}
