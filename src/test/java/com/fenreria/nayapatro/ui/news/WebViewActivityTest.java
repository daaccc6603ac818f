/*
 * Checks the in-app web view. Opened with title, source and link extras, it loads the link with
 * JavaScript on, shows the title and source, and its menu dialog lists four actions whose first
 * three share, copy and open the link; finishing then starts nothing. Opened from a deep link, it
 * loads the url query parameter with JavaScript off and returns to main on finish. It loads
 * nothing when that parameter is a file URL.
 */
package com.fenreria.nayapatro.ui.news;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenreria.nayapatro.AppRun;
import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebViewActivityTest extends AppRun {

    /**
     * The link has its own query, so the deep-link case checks that it survives being encoded into
     * the url parameter.
     */
    private static final String LINK = "https://news.example/7?a=1";

    @Test
    public void loadsTheLinkAndTheMenuSharesCopiesAndOpensIt() {
        WebViewActivity web = start(WebViewActivity.class, new Intent()
                .putExtra("title", "Title").putExtra("source", "Daily").putExtra("link", LINK));
        assertEquals(LINK, shadowOf((WebView) web.findViewById(R.id.wv)).getLastLoadedUrl());
        assertTrue(((WebView) web.findViewById(R.id.wv)).getSettings().getJavaScriptEnabled());
        assertEquals("Title", ((TextView) web.findViewById(R.id.news_title)).getText().toString());
        assertEquals("Daily", ((TextView) web.findViewById(R.id.news_source)).getText().toString());

        // The menu is reopened before each item, so each click acts on a fresh dialog.
        ListView items = menu(web);
        String labels = "";
        for (int i = 0; i < items.getCount(); i++)
            labels += items.getItemAtPosition(i) + ",";
        assertEquals("Share,Copy link,Open in browser,Refresh,", labels);
        items.performItemClick(items, 0, 0);
        Intent chooser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share wraps a send intent in a chooser whose EXTRA_TEXT is the link.
        assertEquals(LINK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        items = menu(web);
        items.performItemClick(items, 1, 1);
        // Copy puts the link in the first item of the primary clip.
        assertEquals(LINK, web.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        items = menu(web);
        items.performItemClick(items, 2, 2);
        Intent view = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(LINK, view.getDataString());

        web.finish();
        // Opened from extras rather than a link, finishing starts no other activity.
        assertNull(shadowOf(web).getNextStartedActivity());
    }

    @Test
    public void aDeepLinkLoadsItsUrlAndFinishingReturnsToMain() {
        WebViewActivity web = start(WebViewActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://nayapatro.app/news?url=" + Uri.encode(LINK))));
        assertEquals(LINK, shadowOf((WebView) web.findViewById(R.id.wv)).getLastLoadedUrl());
        assertFalse(((WebView) web.findViewById(R.id.wv)).getSettings().getJavaScriptEnabled());

        web.finish();
        assertEquals(MainActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());

        // a deep link loads web pages only, not the app's own files
        web = start(WebViewActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://nayapatro.app/news?url=" + Uri.encode("file:///data/data/com.fenreria.nayapatro/databases/nayapatro"))));
        // No last loaded URL means nothing was loaded.
        assertNull(shadowOf((WebView) web.findViewById(R.id.wv)).getLastLoadedUrl());
    }

    /**
     * Clicks the dialog button and returns the list of the newest dialog.
     */
    private static ListView menu(WebViewActivity web) {
        web.findViewById(R.id.dialog).performClick();
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    }
}
