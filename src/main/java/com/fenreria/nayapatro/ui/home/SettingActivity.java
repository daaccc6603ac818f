/*
 * Shows the app's preference screen and returns to the main screen on leaving. onCreate puts the
 * preference fragment in the activity's content area; that fragment loads the preference XML and
 * turns the version entry into a clickable item that calls AppUtils.openAppPage. Every finish,
 * including the up arrow, relaunches MainActivity.
 */
package com.fenreria.nayapatro.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.app.AppUtils;
import com.fenreria.nayapatro.ui.MainActivity;

public class SettingActivity extends AppCompatActivity {

    @Override
    public void finish() {
        super.finish();
        // CLEAR_TOP brings an existing MainActivity forward and removes any activities above it in
        // the task, instead of stacking a new copy.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires a theme that has an action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // PreferenceFragment is a framework fragment, so it goes through getFragmentManager rather
        // than the support manager.
        getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
        setTitle(getString(R.string.action_settings));
    }

    public static class SettingsFragment extends PreferenceFragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.pref);

            // The preference XML must contain pref_version; findPreference returns null otherwise,
            // and the setTitle call would throw.
            Preference pref = findPreference("pref_version");
            pref.setTitle("Version - " + AppUtils.getVersionName(getActivity()));

            pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    AppUtils.openAppPage(getActivity());
                    // Returning true marks the click as handled.
                    return true;
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean bResult = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow goes through finish, so it also relaunches the main screen.
                finish();
                break;
            default:
                bResult = super.onOptionsItemSelected(item);
                break;
        }

        return bResult;
    }
}
