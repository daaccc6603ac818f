/*
 * Opens the settings screen and checks that its preference fragment holds the notification and
 * remittance switches, a rashi list built from the app's rashi array, and the version title.
 * Clicking list row 3 must start a view intent to the app's store page, and the home menu item
 * must finish settings and start the main activity.
 */
package com.fenreria.nayapatro.ui.home;

import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;
import android.widget.ListView;

import com.fenreria.nayapatro.AppRun;
import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.ui.MainActivity;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingActivityTest extends AppRun {

    @Test
    public void showsThePreferencesOpensTheStoreAndGoesUpToMain() {
        SettingActivity settings = start(SettingActivity.class, new Intent());
        // Idling lets the preference fragment attach before it is looked up in the content frame.
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);

        assertTrue(fragment.findPreference("pref_notify") instanceof SwitchPreference);
        assertTrue(fragment.findPreference("pref_push_remittance") instanceof SwitchPreference);
        // The entries must be the same array the other screens use for rashi names.
        assertArrayEquals(settings.getResources().getStringArray(R.array.rashi), ((ListPreference) fragment.findPreference("myrashi")).getEntries());
        assertEquals("Version - 1.0", fragment.findPreference("pref_version").getTitle().toString());

        ((ListView) fragment.getView().findViewById(android.R.id.list)).performItemClick(null, 3, 3);
        // The row at list position 3 is the one expected to open the store, as a view intent on a
        // market URI naming this package.
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.fenreria.nayapatro", store.getDataString());

        // The up button arrives as android.R.id.home and must lead back to main rather than only
        // close settings.
        settings.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(settings.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
