/*
 * Robolectric tests of the consent flow. Each test clears PrivacyPolicyHelper's static frameLayout
 * and starts a fresh MainActivity. The tests then check the dialog's visibility, the agree and
 * close buttons, the two policy links, and how WebActivity loads its URL.
 */
package zalvaza.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.cszs.cjpzs.vivo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zalvaza.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private MainActivity activity;

    @Before
    public void start() {
        // frameLayout is static and outlives a test, so it is cleared before and after each one;
        // otherwise dialog counts would leak between tests.
        PrivacyPolicyHelper.frameLayout = null;
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    @After
    public void reset() {
        PrivacyPolicyHelper.frameLayout = null;
    }

    @Test
    public void startShowsConsentDialog() {
        assertSame(activity, MainActivity.appActivity);
        // One child means only the dialog from onCreate has been added.
        assertEquals(1, PrivacyPolicyHelper.frameLayout.getChildCount());
        assertTrue(activity.findViewById(R.id.dialog_yes).isShown());
    }

    @Test
    public void laterActivityShowsItsOwnDialog() {
        // A second activity must get its own visible dialog even though frameLayout was not
        // cleared in between.
        activity.finish();
        MainActivity next = Robolectric.setupActivity(MainActivity.class);
        assertTrue(next.findViewById(R.id.dialog_yes).isShown());
    }

    @Test
    public void agreeRunsRunnableAndCloseOnlyRemoves() {
        // A one-element array lets the lambda set a flag, because captured locals must be
        // effectively final.
        final boolean[] ran = {false};
        PrivacyPolicyHelper.show(activity, () -> ran[0] = true);
        // Index 1 is the dialog just added on top of the one from onCreate; agreeing there runs
        // the runnable and removes only that dialog.
        View second = PrivacyPolicyHelper.frameLayout.getChildAt(1);
        second.findViewById(R.id.dialog_yes).performClick();
        assertTrue(ran[0]);
        assertEquals(1, PrivacyPolicyHelper.frameLayout.getChildCount());

        // The close button of the remaining first dialog removes it, leaving zero children, and
        // the activity keeps running.
        activity.findViewById(R.id.dialog_close).performClick();
        assertEquals(0, PrivacyPolicyHelper.frameLayout.getChildCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void linksOpenWebActivityWithTheirUrls() {
        activity.findViewById(R.id.navigationTo).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        assertTrue(privacy.getStringExtra("url").contains("/privacy/"));

        activity.findViewById(R.id.navigationToUser).performClick();
        Intent user = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), user.getComponent().getClassName());
        assertTrue(user.getStringExtra("url").contains("/agreement.html"));
    }

    @Test
    public void webActivityLoadsUrlExtraOrEmpty() {
        Intent intent = new Intent(activity, WebActivity.class).putExtra("url", "https://example.org/p");
        assertEquals("https://example.org/p", loadedUrl(intent));
        // With no url extra, the test expects an empty string to be loaded.
        assertEquals("", loadedUrl(new Intent(activity, WebActivity.class)));
    }

    private static String loadedUrl(Intent intent) {
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView view = web.findViewById(R.id.wv_webview);
        assertTrue(view.getSettings().getJavaScriptEnabled());
        // The shadow reports the last URL passed to loadUrl; nothing is fetched.
        return shadowOf(view).getLastLoadedUrl();
    }
}
