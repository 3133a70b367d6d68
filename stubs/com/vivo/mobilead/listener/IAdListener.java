// Stand-in for the vendor's ad SDK, which no registry serves: only the members the app calls; answers are posted to the main looper.
package com.vivo.mobilead.listener;

import com.vivo.mobilead.model.VivoAdError;

public interface IAdListener {
    void onAdReady();

    void onAdClick();

    void onAdShow();

    void onAdFailed(VivoAdError error);

    void onAdClosed();
}
