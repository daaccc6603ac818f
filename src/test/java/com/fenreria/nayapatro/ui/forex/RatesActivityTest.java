/*
 * Checks that the rates screen lists the exchange services for one country, reached either from a
 * Country passed as an extra or from a link carrying the country id. Without either, the screen
 * finishes and hands over to the splash screen. The helper loaded starts the activity and waits
 * until both served rate rows are laid out and the title names the country, so each check reads
 * rows only after the fetch has finished.
 */
package com.fenreria.nayapatro.ui.forex;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenreria.nayapatro.AppRun;
import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.pojo.Country;
import com.fenreria.nayapatro.ui.home.SplashActivity;
import com.google.gson.Gson;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RatesActivityTest extends AppRun {

    /**
     * Lenient JSON for one country, used both in the served payload and as the extra, so the
     * extra's id matches the country_id of both served rates.
     */
    private static final String QATAR = "{id: '1', country_name: 'Qatar', currency: 'QAR', logo: '', date: '2026-12-16'}";

    private static RatesActivity loaded(Intent intent) throws Exception {
        RatesActivity activity = start(RatesActivity.class, intent);
        RecyclerView list = activity.findViewById(R.id.rv_home);
        // Two children because the payload holds exactly two rates for country id 1; waiting on
        // the child count keeps the later getChildAt calls from returning null.
        waitFor(() -> list.getChildCount() == 2);
        assertTrue(activity.getTitle().toString().endsWith(" (Qatar)"));
        return activity;
    }

    @Test
    public void showsTheRatesOfTheCountryExtra() throws Exception {
        serve("{countries: [" + QATAR + "], rates: ["
                + "{country_id: '1', service_name: 'IME', exchange_rate: '37.15', service_charge: '15', limit_per_transaction: '10,000',"
                + " limit_per_day: '20,000', remarks: 'Cash pickup', updated_date: '2026-12-16'},"
                + "{country_id: '1', service_name: 'City Express', exchange_rate: '37.12', service_charge: '10', limit_per_transaction: '',"
                + " limit_per_day: '', remarks: '', updated_date: '2026-12-15'}]}");
        RatesActivity activity = loaded(new Intent().putExtra("country", new Gson().fromJson(QATAR, Country.class)));
        RecyclerView list = activity.findViewById(R.id.rv_home);
        View ime = list.getChildAt(0);
        assertEquals("IME", text(ime, R.id.service_name));
        // The charge is shown with the country's currency appended: "15" and "QAR" give "15 QAR".
        assertEquals("15 QAR", text(ime, R.id.service_charge));
        assertEquals("Rs. 37.15", text(ime, R.id.exchange_rate));
        assertEquals("* Limit Per day : 20,000", text(ime, R.id.limit_per_day));
        assertEquals("* Limit Per Transaction : 10,000", text(ime, R.id.limit_per_transaction));
        assertEquals("* Cash pickup", text(ime, R.id.remarks));
        assertEquals("Updated: 2026-12-16", text(ime, R.id.date));
        View city = list.getChildAt(1);
        // The second rate has empty remarks and limits, so those rows are hidden rather than shown
        // blank.
        assertEquals(View.GONE, city.findViewById(R.id.remarks).getVisibility());
        assertEquals(View.GONE, city.findViewById(R.id.limit_per_day).getVisibility());

        // The same country reached through a link whose id parameter is 1; the second row's name
        // shows the list comes from the server, not from an extra.
        activity = loaded(new Intent(Intent.ACTION_VIEW, Uri.parse("https://nayapatro.app/rates?id=1")));
        assertEquals("City Express", text(((RecyclerView) activity.findViewById(R.id.rv_home)).getChildAt(1), R.id.service_name));
        activity.finish();
        // A screen opened from a link starts the splash screen when it finishes.
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutExtraOrLinkFinishesToSplash() {
        // With neither extra nor link there is no country to show, so the activity is already
        // finishing once started.
        RatesActivity activity = start(RatesActivity.class, new Intent());
        assertTrue(activity.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
