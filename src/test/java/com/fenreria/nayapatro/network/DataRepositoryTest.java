/*
 * Tests DataRepository with a service built by RetrofitModule against the server that serve
 * starts. Every result or error message lands in the shared list got through Record, which
 * implements the home, rashi and news callbacks. On the first round nothing is stored yet, so
 * results come only asynchronously. Later calls hand back the stored copies at once and then try
 * the network.
 */
package com.fenreria.nayapatro.network;

import com.fenreria.nayapatro.AppRun;
import com.fenreria.nayapatro.pojo.HomeResponse;
import com.fenreria.nayapatro.pojo.News;
import com.fenreria.nayapatro.pojo.RashiMain;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DataRepositoryTest extends AppRun {

    private final List<Object> got = new ArrayList<>();

    @Test
    public void theDaysCopyComesFirstAndFailuresSayConnectionFailed() throws Exception {
        serve("{news: [{id: '1', title: 'N1', date: '2026-12-01', views: '1'}],"
                + " rashifal: {daily: {date: 'd1', data: [{title: 'मेष', description: 'x'}]}}}");
        RetrofitModule module = new RetrofitModule();
        DataRepository repository = module.createRepository(module.createService(module.createRetrofit()));
        Record record = new Record();

        repository.fetchHome(record);
        repository.fetchRashi(record);
        repository.fetchNewsDetail(record, "9");
        // No callback runs synchronously while no copy is stored.
        assertTrue(got.isEmpty());
        waitFor(() -> got.size() == 3);
        // Three answers arrive in any order, and one of them is the connection-failed message.
        assertTrue(got.contains("Connection failed."));

        got.clear();
        // With the server stopped, each fetch first delivers its stored copy synchronously and
        // then reports a failure, four entries in all.
        api.stop();
        repository.fetchHome(record);
        repository.fetchRashi(record);
        // both stored copies arrive before any answer
        assertEquals(2, got.size());
        // The stored copies keep the content served in the first round.
        assertEquals("N1", ((HomeResponse) got.get(0)).getNews().get(0).getTitle());
        assertEquals("d1", ((RashiMain) got.get(1)).getDaily().getDate());
        waitFor(() -> got.size() == 4);
        assertTrue(got.contains("Connection failed."));
    }

    private class Record implements DataRepository.HomeCallback, DataRepository.RashiCallback, DataRepository.NewsCallback {
        public void onSuccess(HomeResponse response) { got.add(response); }
        public void onSuccess(RashiMain rashiMain) { got.add(rashiMain); }
        public void onNewsSuccess(News news) { got.add(news); }
        public void onListSuccess(List<News> newsList) { got.add(newsList); }
        public void onError(String msg) { got.add(msg); }
    }
}
