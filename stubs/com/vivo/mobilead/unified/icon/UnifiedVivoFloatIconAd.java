// Stand-in for the vendor's ad SDK, which no registry serves: only the members the app calls; answers are posted to the main looper.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoFloatIconAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UnifiedVivoFloatIconAdListener listener;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(listener::onAdReady);
    }

    public void showAd(Activity activity) {
        handler.post(listener::onAdShow);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
