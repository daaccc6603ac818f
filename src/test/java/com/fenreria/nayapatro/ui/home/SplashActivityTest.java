/*
 * Covers the three paths of the splash screen. On a first run with a network, it stores the served
 * days in the database, sets the firstTimeSync flag, starts the main activity and finishes.
 * Offline on a first run, it hides the progress bar, shows a no-connection message, starts nothing
 * and stores nothing. Once the flag is set, it goes straight to main and fetches nothing.
 */
package com.fenreria.nayapatro.ui.home;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenreria.nayapatro.AppRun;
import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.app.AppPreferences;
import com.fenreria.nayapatro.app.MainApplication;
import com.fenreria.nayapatro.database.DatabaseHelper;
import com.fenreria.nayapatro.ui.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppRun {

    @Test
    public void firstRunOnlineStoresTheDaysAndOpensMain() throws Exception {
        // Two days, so the latest stored id must be the higher one, 8, and the first day can still
        // be looked up by its date.
        serve("{tithi_miti: [{id: '7', tithi: 'प्रतिपदा', events: 'पर्व', is_holiday: 1, date: '2083-09-01'},"
                + " {id: '8', tithi: 'द्वितीया', events: '-', is_holiday: 0, date: '2083-09-02'}]}");
        SplashActivity splash = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));

        // peek leaves the intent queued, so the get below can still read it.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("8", new DatabaseHelper(MainApplication.instance).getLatestTithiId());
        assertEquals("प्रतिपदा", new DatabaseHelper(MainApplication.instance).getTithiByDate("2083-09-01").getTithi());
        assertTrue(new AppPreferences(MainApplication.instance).getBoolean("firstTimeSync"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstRunOfflineShowsTheMessageAndWaits() throws Exception {
        serve("{tithi_miti: [{id: '7', tithi: 'प्रतिपदा', events: '-', is_holiday: 0, date: '2083-09-01'}]}");
        // A null active network makes the device look offline.
        shadowOf(MainApplication.instance.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SplashActivity splash = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, splash.findViewById(R.id.pbar).getVisibility());
        assertTrue(((TextView) splash.findViewById(R.id.info)).getText().toString().startsWith("No internet connection"));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Nothing was stored, so there is no latest id.
        assertEquals("", new DatabaseHelper(MainApplication.instance).getLatestTithiId());
        assertFalse(new AppPreferences(MainApplication.instance).getBoolean("firstTimeSync"));
    }

    @Test
    public void laterRunGoesStraightToMain() {
        // No payload is served here; the empty latest id below shows nothing was fetched.
        new AppPreferences(MainApplication.instance).putBoolean("firstTimeSync", true);
        SplashActivity splash = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("", new DatabaseHelper(MainApplication.instance).getLatestTithiId());
    }
}
