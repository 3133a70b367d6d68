/*
 * Shows a vivo floating icon ad on request from a JSON string and removes it on request. showAd,
 * on the UI thread, destroys any current icon, parses the JSON into jsonObject and loads a new
 * icon, which the listener shows once it is ready. isShow links the two paths: hideAd clears it
 * and destroys the icon, so a load that finishes after a hide destroys itself instead of
 * appearing.
 */
package zalvaza.ad;

import android.util.Log;
import android.webkit.ValueCallback;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 悬浮icon广告
 * 使用java json 内置的json
 */
public class FloatIconAd extends BaseAd {

    private UnifiedVivoFloatIconAd vivoFloatIconAd;
    AdParams adParams = null;
    /**
     * Starts true. Only showAd sets it to true and only hideAd sets it to false, both on the UI
     * thread.
     */
    private boolean isShow = true;
    private ValueCallback<String> _callBack = null;

    private UnifiedVivoFloatIconAdListener floatIconAdListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdShow() {
            Log.d("zalvaza_laya_print","FloatIcon onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError errorMsg) {
            Log.d("zalvaza_laya_print","FloatIcon onAdFailed : " + errorMsg.toString());
        }

        @Override
        public void onAdReady() {
            Log.d("zalvaza_laya_print","FloatIcon onAdReady " + isShow);

            // 加载完成时若已被隐藏，则直接销毁
            if(isShow){
                // vivoFloatIconAd may already be null if destroy ran after the load began.
                if (vivoFloatIconAd != null)
                    vivoFloatIconAd.showAd(activity);
                return;
            }
            hideAd();
        }

        @Override
        public void onAdClick() {

        }

        @Override
        public void onAdClose() {

        }
    };

    /**
     * Does not switch threads itself. showAd calls it after destroy, so the previous icon is
     * released first.
     */
    public void loadAd() {
        Log.d("zalvaza_laya_print","FloatIcon adId : " + "");
        adParams = new AdParams.Builder("").build();
        vivoFloatIconAd = new UnifiedVivoFloatIconAd(activity, adParams, floatIconAdListener);
        vivoFloatIconAd.loadAd();
    }

    public void showAd(final String json) {
        Log.d("zalvaza_laya_print","FloatIcon json : " + json);


        activity.runOnUiThread(new Runnable(){
            @Override
            public void run() {

                destroy();
                isShow = true;
                try {
                    jsonObject = new JSONObject(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("zalvaza_laya_print",e.getLocalizedMessage());
                    // A parse error stops here after destroy, so the previous icon is gone and no
                    // new one is loaded.
                    return;
                }
                loadAd();

            }
        });
    }


    //销毁广告并清空参数
    void destroy(){
        if(vivoFloatIconAd != null )
        {
            vivoFloatIconAd.destroy();
            vivoFloatIconAd = null;
        }
        jsonObject = null;

    }


    public void hideAd() {
        activity.runOnUiThread(new Runnable(){
            @Override
            public void run() {
                isShow = false;
                destroy();
            }
        });
    }
}
