/*
 * Exercises the two news tabs opened from the drawer against a served list of numbered items. The
 * latest tab pages in tens as it is scrolled to its end, the most-viewed tab orders by views, a
 * row opens the detail, and refresh reloads the first page. Other cases cover an empty later page,
 * a failed page asked for again, an empty first page and the offline message. main and data are
 * set by openNews and serveNews, and tests edit data between requests to shape later answers.
 */
package com.fenreria.nayapatro.ui.news;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.fenreria.nayapatro.AppRun;
import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.pojo.News;
import com.fenreria.nayapatro.ui.MainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class NewsFragmentTest extends AppRun {

    private MainActivity main;
    private JsonObject data;

    @Test
    public void latestPagesToTheEndMostViewedOrdersAndARowOpensTheDetail() throws Exception {
        serveNews(25);
        NewsFragment[] tabs = openNews();
        NewsFragment latest = tabs[0];
        // With 25 items the latest tab grows 10, 20, 25, one page per scroll to the end.
        waitFor(() -> count(latest) == 10);
        scrollToEnd(latest);
        waitFor(() -> count(latest) == 20);
        scrollToEnd(latest);
        waitFor(() -> count(latest) == 25);
        // After the short last page, no further page is asked for even once more items are
        // available.
        assertNoMorePages(latest, 25);

        waitFor(() -> count(tabs[1]) == 10);
        // Item 3 has 999 views and ranks first; item 25 has the next most, 25.
        assertEquals("News 3 News 25", tabs[1].newsList.get(0).getTitle() + " " + tabs[1].newsList.get(1).getTitle());

        // Scrolling back lays out row 0 again after the paging scrolls.
        latest.rv_news.scrollToPosition(0);
        waitFor(() -> latest.rv_news.findViewHolderForAdapterPosition(0) != null);
        View first = latest.rv_news.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("News 25", ((TextView) first.findViewById(R.id.title)).getText().toString());
        first.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail gets the News of the clicked row, id 25.
        assertEquals("25", ((News) detail.getSerializableExtra("news")).getId());

        refresh(latest);
        // Refresh drops the loaded pages and reloads only the first ten.
        waitFor(() -> count(latest) == 10 && !latest.refreshLayout.isRefreshing());
    }

    @Test
    public void anEmptyLaterPageStopsTheLoading() throws Exception {
        // Twenty items fill exactly two pages, so the third request returns nothing and must end
        // loading.
        serveNews(20);
        NewsFragment latest = openNews()[0];
        waitFor(() -> count(latest) == 10);
        scrollToEnd(latest);
        waitFor(() -> count(latest) == 20);
        scrollToEnd(latest);
        waitFor(() -> !latest.loading);
        assertNoMorePages(latest, 20);
    }

    @Test
    public void aFailedPageIsAskedForAgain() throws Exception {
        serveNews(15);
        NewsFragment[] tabs = openNews();
        waitFor(() -> count(tabs[0]) == 10 && count(tabs[1]) == 10);
        // Without the news array the second page's answer carries no news; after it is put back,
        // scrolling again must ask for that page once more and reach 15.
        JsonArray news = (JsonArray) data.remove("news");
        scrollToEnd(tabs[0]);
        waitFor(() -> !tabs[0].loading);
        data.add("news", news);
        scrollToEnd(tabs[0]);
        waitFor(() -> count(tabs[0]) == 15);
    }

    @Test
    public void anEmptyFirstPageAndOfflineShowTheirMessages() throws Exception {
        // No items at all, so the first page itself is empty.
        serveNews(0);
        NewsFragment latest = openNews()[0];
        waitFor(() -> latest.tv_message.getVisibility() == View.VISIBLE && !latest.loading);
        assertEquals("No data available.", latest.tv_message.getText().toString());

        // Offline, a refresh shows its message and stops the spinner.
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        refresh(latest);
        assertEquals("No internet connection.", latest.tv_message.getText().toString());
        assertEquals(View.VISIBLE, latest.tv_message.getVisibility());
        assertFalse(latest.refreshLayout.isRefreshing());
    }

    // the news screen from the drawer: its latest and most viewed tabs
    private NewsFragment[] openNews() {
        main = start(MainActivity.class, new Intent());
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_news, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Indexed by isPopular: 0 is the latest tab, 1 the most viewed.
        NewsFragment[] tabs = new NewsFragment[2];
        for (Fragment f : main.getSupportFragmentManager().findFragmentById(R.id.content_main).getChildFragmentManager().getFragments())
            tabs[((NewsFragment) f).isPopular ? 1 : 0] = (NewsFragment) f;
        return tabs;
    }

    // older news added now would fill a next page: scrolling to the end must not ask for one
    private void assertNoMorePages(NewsFragment fragment, int count) throws Exception {
        // Twenty more items, ids 100 to 119, with an earlier date than the first batch.
        data.getAsJsonArray("news").addAll(new Gson().fromJson("[" + items(100, 119, "2026-11-01") + "]", JsonArray.class));
        scrollToEnd(fragment);
        waitFor(() -> !fragment.loading);
        assertEquals(count, count(fragment));
    }

    private static void scrollToEnd(NewsFragment fragment) {
        // Scrolling to the top first and then to the last row, idling after each, makes every call
        // an actual move to the end.
        for (int position : new int[]{0, count(fragment) - 1}) {
            fragment.rv_news.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void refresh(NewsFragment fragment) {
        // The listener is held privately, so reflection stands in for a pull gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(fragment.refreshLayout, "mListener").onRefresh();
    }

    private static int count(NewsFragment fragment) {
        return fragment.rv_news.getAdapter().getItemCount();
    }

    private void serveNews(int count) throws Exception {
        // Keeps the parsed payload in data so tests can edit what later requests receive.
        data = serve("{tithi_miti: [], rashifal: {daily: {data: []}}, news: [" + items(1, count, "2026-12-01") + "]}");
    }

    private static String items(int from, int to, String date) {
        StringBuilder news = new StringBuilder();
        // Ids run from from to to inclusive, with a comma before all but the first; views equal
        // the id except item 3, which gets 999 and so leads the most-viewed order.
        for (int i = from; i <= to; i++)
            news.append(i > from ? "," : "").append("{id: '").append(i).append("', title: 'News ").append(i)
                    .append("', date: '").append(date).append("', views: '").append(i == 3 ? 999 : i).append("'}");
        return news.toString();
    }
}
