/*
 * Drives MainActivity against served data made from DATA plus a chosen tithi_miti list. select
 * triggers a drawer item, lets the main looper run, and returns the fragment then in content_main.
 * The tests cover the screen and action bar title for each drawer item, and the intents started by
 * settings, rate and share. They also cover finish returning to Home before it closes, the About
 * text, the background tithi sync, and when the banner ad shows.
 */
package com.fenreria.nayapatro.ui;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.view.View;

import com.fenreria.nayapatro.AppRun;
import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.app.MainApplication;
import com.fenreria.nayapatro.database.DatabaseHelper;
import com.fenreria.nayapatro.ui.calendar.CalendarPagerFragment;
import com.fenreria.nayapatro.ui.forex.ForexTabFragment;
import com.fenreria.nayapatro.ui.home.AboutUsFragment;
import com.fenreria.nayapatro.ui.home.HomeFragment;
import com.fenreria.nayapatro.ui.home.SettingActivity;
import com.fenreria.nayapatro.ui.news.NewsTabFragment;
import com.fenreria.nayapatro.ui.rashifal.RashifalFragment;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.StringJoiner;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppRun {

    /**
     * One empty rashifal period, reused for daily, weekly, monthly and yearly.
     */
    private static final String DAY = "{date: '', date_words: '', data: []}";
    /**
     * Ends inside the tithi_miti array. main appends the rows and then closes the array and the
     * object.
     */
    private static final String DATA = "{news: [], countries: [], rates: [], nrb: [], rashifal: {daily: " + DAY
            + ", weekly: " + DAY + ", monthly: " + DAY + ", yearly: " + DAY + "}, tithi_miti: [";

    private MainActivity main(String tithis) throws Exception {
        serve(DATA + tithis + "]}");
        return start(MainActivity.class, new Intent());
    }

    /**
     * performIdentifierAction runs the menu's selection handling the way a drawer tap would.
     */
    private static Fragment select(MainActivity main, int id) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        // Idling lets posted work, such as a fragment change, finish before content_main is read.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    private static String title(MainActivity main) {
        return main.getSupportActionBar().getTitle().toString();
    }

    @Test
    public void drawerShowsEachScreenAndBackReturnsHome() throws Exception {
        MainActivity main = main("");
        // Each row is a menu id, the fragment it must show, and the expected title. Home is last,
        // so the loop leaves Home showing for the checks below.
        Object[][] screens = {{R.id.nav_calendar, CalendarPagerFragment.class, "Calendar"},
                {R.id.nav_news, NewsTabFragment.class, "News"}, {R.id.nav_horoscope, RashifalFragment.class, "Horoscope"},
                {R.id.nav_forex, ForexTabFragment.class, "Forex"}, {R.id.nav_about, AboutUsFragment.class, "About us"},
                {R.id.nav_home, HomeFragment.class, "नयाँ पात्रो"}};
        for (Object[] screen : screens) {
            assertEquals(screen[1], select(main, (Integer) screen[0]).getClass());
            assertEquals(screen[2], title(main));
        }

        // Settings, rate and share each start another activity. Home must still be in content_main
        // after all three.
        select(main, R.id.nav_setting);
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        select(main, R.id.nav_rateus);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rating opens the store page for the app's package through a market: link.
        assertEquals("market://details?id=com.fenreria.nayapatro", rate.getDataString());
        select(main, R.id.nav_share);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Share wraps an ACTION_SEND intent in a chooser, and the inner intent sits in
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertEquals(HomeFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.content_main).getClass());

        // Robolectric's onBackPressed skips the app's finish(), which is where back goes Home
        select(main, R.id.nav_news);
        // From a screen other than Home, finish swaps in Home and keeps the activity open.
        main.finish();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());
        assertEquals(HomeFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.content_main).getClass());
        assertEquals("नयाँ पात्रो", title(main));
        // On Home, finish really closes the activity.
        main.finish();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aboutShowsItsText() throws Exception {
        MainActivity main = main("");
        ArrayList<View> found = new ArrayList<>();
        // The about screen must show the about_us string in exactly one view.
        select(main, R.id.nav_about).getView().findViewsWithText(found, main.getString(R.string.about_us), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    @Test
    public void backgroundSyncAsksAfterTheLatestStoredId() throws Exception {
        DatabaseHelper db = new DatabaseHelper(MainApplication.instance);
        // Ids 1 to 3 are stored before the activity starts, with tithi "stored".
        for (int id = 1; id <= 3; id++)
            db.insertRow("tithi_miti", new JSONObject("{id: " + id + ", tithi: 'stored', events: '-', is_holiday: 0, date: '2083-09-0" + id + "'}"), null);
        StringJoiner rows = new StringJoiner(",");
        // The server offers ids 1 to 5, all with tithi "served".
        for (int id = 1; id <= 5; id++)
            rows.add("{id: '" + id + "', tithi: 'served', events: '-', is_holiday: '0', date: '2083-09-0" + id + "'}");
        main(rows.toString());

        // Sync is done once id 5 is the latest. Id 4 carries the served text, while ids 1 to 3
        // keep the stored text, so only rows after the latest stored id were taken from the
        // server.
        waitFor(() -> "5".equals(db.getLatestTithiId()));
        assertEquals("served", db.getTithiByDate("2083-09-04").getTithi());
        for (int id = 1; id <= 3; id++)
            assertEquals("stored", db.getTithiByDate("2083-09-0" + id).getTithi());
    }

    @Test
    public void bannerShownOnlineAndHiddenOnForexAndOffline() throws Exception {
        MainActivity main = main("");
        View banner = main.findViewById(R.id.adView);
        // With a network active, the banner shows on start.
        assertEquals(View.VISIBLE, banner.getVisibility());
        select(main, R.id.nav_forex);
        // Forex hides the banner, and going back to Home shows it again.
        assertEquals(View.GONE, banner.getVisibility());
        select(main, R.id.nav_home);
        assertEquals(View.VISIBLE, banner.getVisibility());

        // Once no network is active, the next screen change hides the banner.
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        select(main, R.id.nav_news);
        assertEquals(View.GONE, banner.getVisibility());
    }
}
