/*
 * Launch activity: each creation stores itself in the static appActivity, replacing any earlier
 * one, then shows the privacy dialog with a null follow-up runnable.
 */
package zalvaza;

import android.app.Activity;
import android.os.Bundle;

import zalvaza.activity.PrivacyPolicyHelper;

/**
 * 启动页：游戏的宿主Activity，先弹出隐私政策
 */
public class MainActivity extends Activity {
    //广告类从这里取Activity
    public static Activity appActivity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appActivity = this;
        PrivacyPolicyHelper.show(this, null);
    }
}
