/*
 * Shows one web page with a title bar, a host line, a progress bar and an options menu, opened
 * either by an intent carrying title, source and link extras or by a deep link whose data URI
 * holds a url query parameter. onCreate decides which case applies from the intent data, picks the
 * URL and header text, then wires a chrome client and a view client that keep the progress bar,
 * title and host line in step with loading. The deep-link flag set there also changes how finish()
 * leaves the screen. The menu actions all act on the url field chosen in onCreate.
 */
package com.fenreria.nayapatro.ui.news;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.app.AppUtils;
import com.fenreria.nayapatro.ui.MainActivity;

public class WebViewActivity extends AppCompatActivity {

    /**
     * Set once in onCreate; later navigation inside the page does not change it, so share, copy
     * and open-in-browser act on this starting address.
     */
    String url;
    ProgressBar progressBar;
    /**
     * True when the intent carries any data string; read again in finish() to decide where the
     * user goes next.
     */
    boolean deepLink = false;

    @Override
    public void finish() {
        AppUtils.log("WebViewActivity, deeplink = "+deepLink);
        // Opened from outside the app, this screen starts MainActivity with NEW_TASK and CLEAR_TOP
        // before closing, so leaving it lands on the main screen instead of leaving the app.
        if (deepLink){
            startActivity(new Intent(getApplicationContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            super.finish();
        } else {
            super.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_view);

        AppUtils.log("WebViewActivity, data = "+getIntent().getDataString());
        String data = getIntent().getDataString();

        // Any non-empty data string counts as a deep link, whatever extras are also present.
        deepLink = !TextUtils.isEmpty(data);

        String title = "";
        String source = "";
        if(deepLink) {
            Uri uri = Uri.parse(data);
            // Null when the URI has no url parameter; the load check further down then skips
            // loading.
            url = uri.getQueryParameter("url");
            source = "(Loading) "+ url;
            title = "Nayapatro News";
        } else {
            title = getIntent().getStringExtra("title");
            source = getIntent().getStringExtra("source");
            url = getIntent().getStringExtra("link");
        }

        final WebView webView = (WebView) findViewById(R.id.wv);

        final TextView tvTitle = (TextView) findViewById(R.id.news_title);
        final TextView tvSource = (TextView) findViewById(R.id.news_source);

        // An empty or missing title or source keeps the text the layout already shows.
        if (!TextUtils.isEmpty(title))
            tvTitle.setText(title);
        if (!TextUtils.isEmpty(source))
            tvSource.setText(source);

        progressBar = (ProgressBar) findViewById(R.id.pBar);
        progressBar.setMax(100);
        progressBar.setProgress(0);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                WebViewActivity.this.setProgress(newProgress);
                progressBar.setProgress(newProgress);
                // At 100 the bar is hidden, and nothing here makes it visible again for a later
                // reload.
                if (newProgress == 100 && progressBar.isShown()){
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page's own title replaces the one from the extras and is also sent as a
                // tracking event.
                tvTitle.setText(title);
                AppUtils.trackEvent(title);
                super.onReceivedTitle(view, title);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each new page start puts that page's host in the source line, replacing the
                // "(Loading) " text a deep link began with.
                Uri uri = Uri.parse(url);
                tvSource.setText(uri.getHost());
            }
        });

        WebSettings webSettings = webView.getSettings();
        // A deep link may name any page: it runs without JavaScript, and only http(s) pages load.
        webSettings.setJavaScriptEnabled(!deepLink);

        // Intent extras load whatever link they carry, while a deep link loads only when URLUtil
        // sees an http or https URL, so a missing parameter loads nothing.
        if (!deepLink || URLUtil.isNetworkUrl(url))
            webView.loadUrl(url);

        findViewById(R.id.finish).setOnClickListener(view -> WebViewActivity.this.finish());

        findViewById(R.id.dialog).setOnClickListener(view -> {
            // The switch below uses these indexes, so reordering or adding items must keep both in
            // step.
            CharSequence[] items = {"Share","Copy link","Open in browser","Refresh"};

            AlertDialog.Builder builder = new AlertDialog.Builder(WebViewActivity.this);
            builder.setItems(items, (dialog, item) -> {
                AppUtils.log("Clicked"+item);
                switch (item){
                    case 0:
                        startActivity(AppUtils.getShareIntent("Share link to ", url));
                        break;
                    case 1:
                        AppUtils.copyToClipboard(WebViewActivity.this,url);
                        AppUtils.showToast(WebViewActivity.this, "Copied to clipboard");
                        break;
                    case 2:
                        AppUtils.openInBrowser(WebViewActivity.this, url);
                        break;
                    case 3:
                        // Reload refreshes the current page, which may differ from url after
                        // in-page navigation.
                        webView.reload();
                        AppUtils.showToast(WebViewActivity.this, "Refreshing...");
                        break;
                }

            });
            builder.show();
        });

        // When the extras carry no title, the string concatenation records "WebView,null".
        AppUtils.trackEvent("WebView,"+title);
    }
}
