/*
 * Checks that the news detail screen first shows the News passed in the intent, then replaces it
 * with the copy fetched by the same id. Read more must open the web view with the fetched title,
 * source and link.
 */
package com.fenreria.nayapatro.ui.news;

import android.content.Intent;
import android.widget.TextView;

import com.fenreria.nayapatro.AppRun;
import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.pojo.News;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NewsDetailActivityTest extends AppRun {

    @Test
    public void showsThePassedNewsThenTheFetchedOneWhoseLinkOpensInTheBrowser() throws Exception {
        serve("{news: [{id: '7', title: 'Stored title', date: '2026-12-01', views: '3', source: 'Daily',"
                + " link: 'https://news.example/7'}]}");
        News passed = new News();
        passed.setId("7");
        passed.setTitle("Passed title");
        // created only: setup() would let the fetched copy in before the first look
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, new Intent().putExtra("news", passed)).create().get();
        TextView title = detail.findViewById(R.id.title);
        assertEquals("Passed title", title.getText().toString());
        // The served title differs from the passed one, so the change proves the fetched copy
        // replaced it.
        waitFor(() -> "Stored title".equals(title.getText().toString()));

        // The passed News had no source or link, so these extras can only come from the fetched
        // copy.
        detail.findViewById(R.id.read_more).performClick();
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("Stored title", web.getStringExtra("title"));
        assertEquals("Daily", web.getStringExtra("source"));
        assertEquals("https://news.example/7", web.getStringExtra("link"));
    }
}
