/*
 * Hosts a JavaScript-enabled WebView from its layout and loads the page named by the starting
 * intent's "url" string extra.
 */
package zalvaza.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.cszs.cjpzs.vivo.R;

/**
 * WebView容器
 */
public class WebActivity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coco_web_layout);

        Intent intent = getIntent();

        WebView wv = findViewById(R.id.wv_webview);
        wv.getSettings().setJavaScriptEnabled(true);

        // Keeps its default when the extra is missing, so loadUrl never receives null.
        String url = "";
        if (intent.getStringExtra("url") != null)
            url =intent.getStringExtra("url");
        wv.loadUrl(url);
    }
}
