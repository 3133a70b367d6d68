/*
 * Two static screen helpers: dp-to-pixel conversion by display density, and the window's display
 * metrics.
 */
package zalvaza.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class utils {

    /**
     * dp值转换为px值，四舍五入
     */
    public static int dip2px(Context context, int dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds half up: 25 dp at density 1.5 is 37.5, which gives 38.
        return (int) (dpValue * scale + 0.5f);
    }

    //窗口的屏幕尺寸（像素）
    public static DisplayMetrics getWindowScreen(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }
}
