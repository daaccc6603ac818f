/*
 * Drives the home screen inside the main activity with a day row stored locally for today's Nepali
 * date, a rashi chosen in preferences, and three served news items. It checks the date header, the
 * rashi card and its two click targets, the order of the news rows, and a pull-to-refresh that
 * picks up a news item added to the served data. It also checks the switch to the news tab. A
 * second test feeds the presenter a news-only answer, then stops the server so a refresh ends its
 * spinner with a failure toast. The rv field and the row and text helpers read laid-out rows by
 * adapter position.
 */
package com.fenreria.nayapatro.ui.home;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenreria.nayapatro.AppRun;
import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.app.AppPreferences;
import com.fenreria.nayapatro.app.MainApplication;
import com.fenreria.nayapatro.utils.DateConverter;
import com.fenreria.nayapatro.utils.NepaliDate;
import com.fenreria.nayapatro.utils.NepaliFormatter;
import com.fenreria.nayapatro.database.DatabaseHelper;
import com.fenreria.nayapatro.pojo.HomeResponse;
import com.fenreria.nayapatro.pojo.Rashi;
import com.fenreria.nayapatro.ui.MainActivity;
import com.fenreria.nayapatro.ui.news.NewsTabFragment;
import com.fenreria.nayapatro.ui.rashifal.RashiDetailActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tall screen, so every row is laid out at once and findViewHolderForAdapterPosition finds a
 * holder for each position.
 */
@Config(qualifiers = "w360dp-h2000dp")
public class HomeFragmentTest extends AppRun {

    /**
     * Set by each test after starting the activity; row and text read from it.
     */
    private RecyclerView rv;

    @Test
    public void homeShowsTodayTheChosenRashiAndTheNews() throws Exception {
        // Today is taken in the Kathmandu zone, and the header assertions below expect exactly
        // that day.
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kathmandu"));
        NepaliDate today = DateConverter.toNepali(new NepaliDate(now));
        // The served tithi_miti is empty, so the header's tithi, panchanga and event can only come
        // from this stored row.
        new DatabaseHelper(MainApplication.instance).insertRow("tithi_miti", new JSONObject().put("id", "1")
                .put("tithi", "पञ्चमी").put("panchanga", "सिद्ध").put("events", "उत्सव").put("date", today.toString()), null);
        // The chosen rashi picks which daily entry the card shows: description "k" rather than
        // "m".
        new AppPreferences(MainApplication.instance).putString("myrashi", "कन्या");
        JsonObject data = serve("{tithi_miti: [], news: [" + news(1) + "," + news(2) + "," + news(3) + "],"
                + " rashifal: {daily: {data: [{title: 'मेष', description: 'm'}, {title: 'कन्या', description: 'k'}]}}}");
        MainActivity main = start(MainActivity.class, new Intent());
        rv = main.findViewById(R.id.rv_home);
        // Position 4 is the last of header, rashi card and three news, five rows in all.
        waitFor(() -> rv.findViewHolderForAdapterPosition(4) != null);
        assertEquals(5, rv.getAdapter().getItemCount());

        assertEquals(NepaliFormatter.toNepaliDigits(today.day + ""), text(0, R.id.today_date_nepali));
        assertTrue(text(0, R.id.today_month_year_nepali).startsWith(NepaliFormatter.getMonthName(today.month)));
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting one gives a zero-based index
        // into the day names.
        assertEquals(NepaliFormatter.getDayName(now.get(Calendar.DAY_OF_WEEK) - 1), text(0, R.id.today_day_nepali));
        SimpleDateFormat ad = new SimpleDateFormat("d MMMM yyyy, EEEE", Locale.US);
        ad.setTimeZone(now.getTimeZone());
        assertEquals(ad.format(now.getTime()), text(0, R.id.date_eng));
        // Only the two words and the whitespace between them are fixed, hence the pattern.
        assertTrue(text(0, R.id.today_tithi).matches("पञ्चमी\\s+सिद्ध"));
        assertEquals("आज: उत्सव", text(0, R.id.today_event));
        // One stored event gives one row in the events list.
        assertEquals(1, ((RecyclerView) row(0).findViewById(R.id.rv_events)).getAdapter().getItemCount());

        assertEquals("कन्या (टो, पा, पि, पु, ष, ण, ठ, पे, पो)", text(1, R.id.title));
        row(1).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(RashiDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail gets the daily entry whose title matches the chosen rashi.
        assertEquals("k", ((Rashi) detail.getSerializableExtra("rashi")).getDescription());
        row(1).findViewById(R.id.rashi_setting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Rows reverse the served order: position 2 shows News 3 and position 4 shows News 1,
        // which is 5 - i.
        for (int i = 2; i < 5; i++) {
            assertEquals("News " + (5 - i), text(i, R.id.title));
            assertEquals(i == 4 ? View.VISIBLE : View.GONE, row(i).findViewById(R.id.view_all_news).getVisibility());
        }

        // The refresh can see four news only because the served answer is read from this same
        // object on each request.
        data.getAsJsonArray("news").add(new Gson().fromJson(news(4), JsonObject.class));
        SwipeRefreshLayout refresh = main.findViewById(R.id.refresh);
        // The listener is held privately by SwipeRefreshLayout; calling it through reflection
        // imitates a pull without a touch gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        // Six rows: header, card and four news.
        waitFor(() -> rv.getAdapter().getItemCount() == 6 && !refresh.isRefreshing());
        // The added item takes the first news slot at position 2.
        waitFor(() -> rv.findViewHolderForAdapterPosition(2) != null && "News 4".equals(text(2, R.id.title)));

        row(0).findViewById(R.id.home_news).performClick();
        // Idling lets the fragment transaction commit before content_main is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_main) instanceof NewsTabFragment);
    }

    @Test
    public void anAnswerWithOnlyNewsShowsItAndAFailureEndsTheSpinner() throws Exception {
        // With empty rashi data there is no card, so the header and three news make four rows and
        // position 3 is the last.
        serve("{tithi_miti: [], news: [" + news(1) + "," + news(2) + "," + news(3) + "], rashifal: {daily: {data: []}}}");
        MainActivity main = start(MainActivity.class, new Intent());
        rv = main.findViewById(R.id.rv_home);
        waitFor(() -> rv.findViewHolderForAdapterPosition(3) != null);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_main);
        // A news-only answer fed straight to the presenter shrinks the list to the header and one
        // news row, two children.
        home.presenter.onSuccess(new Gson().fromJson("{news: [" + news(9) + "]}", HomeResponse.class));
        waitFor(() -> rv.getChildCount() == 2);
        assertEquals("News 9", text(1, R.id.title));

        // With the server stopped, the refresh request fails; the spinner must still stop, and a
        // toast reports the failure.
        api.stop();
        SwipeRefreshLayout refresh = main.findViewById(R.id.refresh);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        waitFor(() -> !refresh.isRefreshing());
        assertEquals("Connection failed.", ShadowToast.getTextOfLatestToast());
    }

    private static String news(int i) {
        // Builds one news item in lenient JSON whose title, id and views all carry i; the day is
        // written as "0" followed by i, so i must be a single digit for the date to be well
        // formed.
        return "{id: '" + i + "', title: 'News " + i + "', date: '2026-12-0" + i + "', views: '" + i + "'}";
    }

    private View row(int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }
}
