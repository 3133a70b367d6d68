/*
 * Base for the ad classes. Its constructor takes the activity from MainActivity.appActivity and
 * records the window size in pixels, which subclasses use to place ad views. getTop and getLeft
 * turn an optional "pos" object in jsonObject into pixel offsets. The static helpers detect a
 * notch through reflection and convert the notch constant from dp to px. isReady, autoShowAd and
 * rewardCallback are public state for subclasses; no method here reads or sets them.
 */
package zalvaza.ad;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.webkit.ValueCallback;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;

import zalvaza.CommonConfig;
import zalvaza.MainActivity;
import zalvaza.util.utils;

public class BaseAd {
    public static final int ROUNDED_IN_SCREEN_VOIO = 8;
    public static final int NOTCH_IN_SCREEN_VOIO = 32;
    protected Screen screen = null;


    public Activity activity = null;

    //是否广告已经加载好了
    public boolean isReady = false;
    //是否自动显示广告
    public boolean autoShowAd = false;
    //奖励广告回调 <string>类型 retAdJsonString
    public ValueCallback<String> rewardCallback = null;
    protected JSONObject jsonObject = null;

    BaseAd() {
        //初始化Activity 与 相对Dm
        activity = MainActivity.appActivity;
        DisplayMetrics dm = utils.getWindowScreen(activity);
        screen = new Screen(dm.widthPixels, dm.heightPixels);
        Log.d("zalvaza_laya_print","Screen : " + screen.width + " " + screen.height );
    }


    protected void showTips(String str) {
        Log.d("zalvaza_laya_print", str);
        // Always logs; the toast appears only when CommonConfig.DEBUG is true.
        if (!CommonConfig.DEBUG)
            return;
        Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
    }

    //获取广告距离顶部的距离
    protected int getTop(float viewHeight) {
        // Keys are checked in the order centerY, top, bottom, and each one found overwrites the
        // result, so bottom beats top and top beats centerY. With screen.height 1920 and
        // viewHeight 200, centerY 50 gives 960 - 100 + 50 = 910, and bottom -20 gives 1920 - 200 -
        // 20 = 1700.
        double top = 0;
        try {
            if (jsonObject == null) {
                Log.d("zalvaza_laya_print"," getTop jsonObject is null return top = 0");
                return 0;
            }


            //pos { left right top bottom centerX centerY }
            if (!jsonObject.has("pos")) {
                Log.d("zalvaza_laya_print","pos is null");
                return 0;
            }


            JSONObject pos = jsonObject.getJSONObject("pos");
            Log.d("zalvaza_laya_print","pos : " + pos.toString() );

            //对应着父节点的上下居中 Y坐标
            if (pos.has("centerY")) {
                double cy = pos.getDouble("centerY");
                // screen.height / 2 is integer division, so an odd height of 1921 still gives 960.
                top = screen.height / 2 - viewHeight / 2.0f + cy;
            }

            if (pos.has("top")) {
                top = pos.getInt("top");
            }

            if (pos.has("bottom")) {
                double bottom =pos.getInt("bottom");
                top = screen.height  - viewHeight + bottom;
            }

        } catch (JSONException e) {
            // On a JSON error, the offset computed so far is returned, truncated to an int by the
            // cast.
            e.printStackTrace();
        }
        return (int) top;
    }

    //获取广告距离左侧的距离
    protected int getLeft(float viewWidth) {
        // Mirrors getTop across the width: centerX, then left, then right, with right winning.
        // right is added to screen.width - viewWidth, so a negative right moves the view inward.
        double left = 0;
        try {
            if (jsonObject == null) {
                Log.d("zalvaza_laya_print"," getTop jsonObject is null return top = 0");
                return 0;
            }

            //pos { left right top bottom centerX centerY }
            if (!jsonObject.has("pos")) {
                Log.d("zalvaza_laya_print","pos is null");
                return 0;
            }

            JSONObject pos = jsonObject.getJSONObject("pos");
            Log.d("zalvaza_laya_print","pos : " + pos.toString() );
            //对应着父节点的左右居中
            if (pos.has("centerX")) {
                double cx = pos.getDouble("centerX");
                left = screen.width / 2 - viewWidth / 2.0f + cx;
            }

            if (pos.has("left")) {
                left = pos.getInt("left");
            }

            if (pos.has("right")) {
                double right =pos.getInt("right");
                left = screen.width  - viewWidth + right;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return (int) left;
    }



    //判断是否有刘海
    public static boolean hasNotchInScreenAtVivo(Context context) {
        // If the class or method cannot be found or the call throws, the catch blocks log it and
        // false is returned.
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class FtFeature = classLoader.loadClass("android.util.FtFeature");
            Method method = FtFeature.getMethod("isFeatureSupport", int.class);
            // The receiver argument is ignored for a static method, and the cast unboxes the
            // Boolean result.
            ret = (boolean) method.invoke(FtFeature, NOTCH_IN_SCREEN_VOIO);
            Log.d("zalvaza_laya_print", "this VIVO device has notch in screen？" + ret);
        } catch (ClassNotFoundException e) {
            Log.e("zalvaza_laya_print", "hasNotchInScreen ClassNotFoundException", e);
        } catch (NoSuchMethodException e) {
            Log.e("zalvaza_laya_print", "hasNotchInScreen NoSuchMethodException", e);
        } catch (Exception e) {
            Log.e("zalvaza_laya_print", "hasNotchInScreen Exception", e);
        }
        return ret;
    }


    /**
     * dp值转换为px值
     */
    private static int dp2px(Context context, int dpVal) {
        // applyDimension multiplies by the display density and the cast truncates: 32 dp gives 88
        // px at density 2.75 and 96 px at 3.0.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.getResources().getDisplayMetrics());
    }

    /**
     * 获取vivo的刘海高度
     * @param context 上下文
     * @return 32dp对应的px值
     */
    public static int getNotchSizeAtVivo(Context context) {
        // Uses the NOTCH_IN_SCREEN_VOIO value as a size of 32 dp, not as a feature flag.
        return dp2px(context, NOTCH_IN_SCREEN_VOIO);
    }


    //工具类 屏幕大小
    class Screen {
        public int width = 0;
        public int height = 0;

        Screen(int _width, int _height){
            this.width = _width;
            this.height = _height;
        }
    }
}
