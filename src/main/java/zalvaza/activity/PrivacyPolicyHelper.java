/*
 * Shows a privacy consent dialog over an activity's content and wires its buttons. Agreeing or
 * closing removes the dialog, refusing finishes the activity and ends the process, and two links
 * open WebActivity with a fixed "url" extra. show inflates each dialog into a full-screen
 * FrameLayout overlay kept in a static field, so repeated calls on one activity stack their
 * dialogs in the same overlay. Only agreeing runs the caller's Runnable, so code that must wait
 * for consent belongs there.
 */
package zalvaza.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cszs.cjpzs.vivo.R;

public class PrivacyPolicyHelper {

    /**
     * Shared by the calls from one activity; a call from another activity makes a new one there.
     */
    static FrameLayout frameLayout;

    public static void show(final Activity context, final  Runnable runnable) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // With a null root, the width and height set on the layout's root element are dropped, and
        // addView later gives the view the frame's default params.
        final View view = inflater.inflate(R.layout.coco_privacy_policy,null,false);
        //如果该Activity第一次show,就初始定义实例
        if (frameLayout == null || frameLayout.getContext() != context) {
            frameLayout = new FrameLayout(context);
            FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
            context.addContentView(frameLayout,params);
        }
        frameLayout.addView(view);
        // Captured in a final local so each listener removes its view from the frame it was added
        // to, even after a show on another activity replaces the static field.
        final FrameLayout frame = frameLayout;

        //同意隐私的点击
        view.findViewById(R.id.dialog_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes only this call's dialog and leaves its frame attached. runnable
                // may be null.
                frame.removeView(view);
                if (runnable != null)
                    runnable.run();
            }
        });
        //关闭按钮，只移除弹窗
        view.findViewById(R.id.dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                frame.removeView(view);
            }
        });
        //拒绝按钮处理
        view.findViewById(R.id.dialog_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // System.exit(0) after finish ends the whole process, so refusing closes the app
                // instead of returning to an earlier activity.
                context.finish();
                System.exit(0);
            }
        });
        //显示隐私政策的点击
        view.findViewById(R.id.navigationTo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationToPP(context);
            }
        });
        //显示用户协议的点击
        view.findViewById(R.id.navigationToUser).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationToUser(context);
            }
        });
    }
    //隐私政策的链接
    public static void navigationToPP(Context context) {
        // WebActivity reads this "url" extra and loads it in its WebView.
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url","https://res.studio.example/zalvaza/privacy/vivo/privacy.html?app_name=超级拼装赛&company=示例工作室&package_name=com.cszs.cjpzs.vivo");
        context.startActivity(intent);
    }
    //用户协议的链接
    public static void navigationToUser(Context context) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url","https://res.studio.example//app/common/agreement.html?app_name=超级拼装赛&company=示例工作室");
        context.startActivity(intent);
    }

}
