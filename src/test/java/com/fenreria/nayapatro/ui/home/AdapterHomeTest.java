/*
 * Checks the home adapter's position arithmetic: position 0 is a header of type 0, a rashi card of
 * type 2 follows only once a rashi is set, and news rows of type 1 come after, with only the last
 * one showing the link to all news.
 */
package com.fenreria.nayapatro.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenreria.nayapatro.AppRun;
import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.app.MainApplication;
import com.fenreria.nayapatro.pojo.News;
import com.fenreria.nayapatro.pojo.Rashi;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class AdapterHomeTest extends AppRun {

    @Test
    public void newsRowsFollowTheHeaderAndTheRashiCard() {
        AdapterHome adapter = new AdapterHome(MainApplication.instance);
        List<News> news = new ArrayList<>();
        for (String title : new String[]{"A", "B", "C"}) {
            News item = new News();
            item.setTitle(title);
            item.setViews("2");
            news.add(item);
        }
        adapter.setNews(news);
        checkNews(adapter, news, 0);

        Rashi rashi = new Rashi();
        rashi.setTitle("कन्या");
        adapter.setRashi(rashi);
        assertEquals(2, adapter.getItemViewType(1));
        checkNews(adapter, news, 1);
    }

    /**
     * cards is the number of cards between header and news, 0 or 1; with three news and a rashi
     * the count is 1 + 1 + 3 = 5, and the first news sits at position 2.
     */
    private static void checkNews(AdapterHome adapter, List<News> news, int cards) {
        assertEquals(1 + cards + news.size(), adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(0));
        for (int i = 0; i < news.size(); i++) {
            int position = 1 + cards + i;
            assertEquals(1, adapter.getItemViewType(position));
            // A fresh holder for each row, so each visibility check sees only what this bind set.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(MainApplication.instance), 1);
            adapter.bindViewHolder(holder, position);
            assertEquals(news.get(i).getTitle(), ((TextView) holder.itemView.findViewById(R.id.title)).getText().toString());
            // Only the final news row shows the view-all link; every earlier row hides it.
            assertEquals(i == news.size() - 1 ? View.VISIBLE : View.GONE, holder.itemView.findViewById(R.id.view_all_news).getVisibility());
        }
    }
}
