package com.fenreria.nayapatro.ui.home;

import android.content.Intent;

import com.fenreria.nayapatro.AppRun;
import com.fenreria.nayapatro.app.AppPreferences;
import com.fenreria.nayapatro.app.MainApplication;
import com.fenreria.nayapatro.c.DatabaseHelper;
import com.fenreria.nayapatro.ui.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppRun {

    @Test
    public void firstRunOnlineStoresTheDaysAndOpensMain() throws Exception {
        serve("{tithi_miti: [{id: '7', tithi: 'प्रतिपदा', events: 'पर्व', is_holiday: 1, date: '2083-09-01'},"
                + " {id: '8', tithi: 'द्वितीया', events: '-', is_holiday: 0, date: '2083-09-02'}]}");
        SplashActivity splash = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));

        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("8", new DatabaseHelper(MainApplication.instance).getLatestTithiId());
        assertEquals("प्रतिपदा", new DatabaseHelper(MainApplication.instance).getTithiByDate("2083-09-01").getTithi());
        assertTrue(new AppPreferences(MainApplication.instance).getBoolean("firstTimeSync"));
        assertTrue(splash.isFinishing());
    }
}
