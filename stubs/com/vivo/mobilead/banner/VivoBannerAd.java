// Stand-in for the vendor's ad SDK, which no registry serves: only the members the app calls; answers are posted to the main looper.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;

/** Making a banner loads it: it reports ready, and shown once its view is taken. */
public class VivoBannerAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final IAdListener listener;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        this.activity = activity;
        this.listener = listener;
        handler.post(listener::onAdReady);
    }

    /** A placeholder banner: one solid colour with a readable word. */
    public View getAdView() {
        TextView view = new TextView(activity);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(255, 193, 7));
        view.setTextColor(Color.BLACK);
        handler.post(listener::onAdShow);
        return view;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
