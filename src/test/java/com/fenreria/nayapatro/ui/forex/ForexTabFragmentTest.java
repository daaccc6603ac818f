/*
 * Opens the forex screen in MainActivity against served countries, remittance rates and NRB rates.
 * The test then switches the bottom navigation between the remittance list (ForexFragment) and the
 * NRB list (NRBFragment). shown finds the child fragment in the forex tab's content container.
 * message reads its status text only while that text is visible and returns empty otherwise. The
 * tests cover the notice dialog, list rows, opening RatesActivity, refresh, and the empty, failed
 * and offline messages.
 */
package com.fenreria.nayapatro.ui.forex;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreria.nayapatro.AppRun;
import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.pojo.Country;
import com.fenreria.nayapatro.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ForexTabFragmentTest extends AppRun {

    private MainActivity main;

    private void openForex(String json) throws Exception {
        serve(json);
        main = start(MainActivity.class, new Intent());
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_forex, 0);
        // The bottom navigation exists only once the forex tab's view is created, so later lookups
        // wait on it.
        waitFor(() -> main.findViewById(R.id.navigation) != null);
    }

    private Fragment shown() {
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.content_main);
        return tab.getChildFragmentManager().findFragmentById(R.id.content);
    }

    private void select(int item) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(item);
        // A tab switch replaces the child fragment, so reads wait until the new fragment has a
        // view.
        waitFor(() -> shown() != null && shown().getView() != null);
    }

    private String message() {
        TextView message = shown().getView().findViewById(R.id.tv_message);
        return message.getVisibility() == View.VISIBLE ? message.getText().toString() : "";
    }

    private RecyclerView list() {
        return shown().getView().findViewById(R.id.rv_home);
    }

    @Test
    public void listsCountriesAndTodaysNrbRatesAcrossTabSwitches() throws Exception {
        // NRB rows carry today's date in yyyy-MM-dd so that they count as today's rates.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        openForex("{tithi_miti: [], countries: [{id: '1', country_name: 'Qatar', currency: 'QAR', logo: '', date: '2026-12-16'}],"
                + " rates: [{country_id: '1', service_name: 'IME', exchange_rate: '37.15'}],"
                + " nrb: [{BaseCurrency: 'USD', BaseValue: '1', TargetBuy: '135.10', TargetSell: '135.70', Date: '" + today + "'},"
                + " {BaseCurrency: 'XYZ', BaseValue: '10', TargetBuy: '1.5', TargetSell: '1.6', Date: '" + today + "'}]}");
        // Opening forex first shows a notice dialog, and the list behind it loads anyway.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertTrue(text(notice.getWindow().getDecorView(), android.R.id.message).startsWith("प्रिय प्रयोगकर्ता"));
        assertTrue(shown() instanceof ForexFragment);
        waitFor(() -> list().getChildCount() == 1);
        View qatar = list().getChildAt(0);
        assertEquals("Qatar", text(qatar, R.id.title));
        // The country's date gets an "Updated:" prefix, and each service row shows its rate with
        // an "Rs." prefix.
        assertEquals("Updated: 2026-12-16", text(qatar, R.id.date));
        View service = ((LinearLayout) qatar.findViewById(R.id.ll_service)).getChildAt(0);
        assertEquals("IME", text(service, R.id.service_name));
        assertEquals("Rs. 37.15", text(service, R.id.rate));
        // Tapping a country starts RatesActivity with the Country as a serializable extra.
        qatar.performClick();
        Intent rates = shadowOf(main).getNextStartedActivity();
        assertEquals(RatesActivity.class.getName(), rates.getComponent().getClassName());
        assertEquals("1", ((Country) rates.getSerializableExtra("country")).getId());

        select(R.id.action_forex);
        assertTrue(shown() instanceof NRBFragment);
        waitFor(() -> list().getChildCount() == 2);
        // USD is shown with a full country name and a bitmap flag. The unknown code XYZ is shown
        // as its code.
        assertEquals("United States", text(list().getChildAt(0), R.id.currency));
        assertTrue(((ImageView) list().getChildAt(0).findViewById(R.id.image)).getDrawable() instanceof BitmapDrawable);
        assertEquals("XYZ", text(list().getChildAt(1), R.id.currency));

        select(R.id.action_remitance);
        waitFor(() -> shown() instanceof ForexFragment && list().getChildCount() == 1);
        ((ForexFragment) shown()).onRefresh();
        // onRefresh shows "Loading..." at once, then hides it after the same single row is listed
        // again.
        assertEquals("Loading...", message());
        waitFor(() -> list().getChildCount() == 1 && message().isEmpty());
    }

    @Test
    public void showsEmptyErrorAndOfflineTexts() throws Exception {
        // Empty arrays give the "No data available." text on both tabs.
        openForex("{tithi_miti: [], countries: [], rates: [], nrb: []}");
        waitFor(() -> "No data available.".equals(message()));
        select(R.id.action_forex);
        waitFor(() -> "No data available.".equals(message()));

        // With the server stopped, an NRB refresh reports "Connection failed.". With no active
        // network, the remittance tab reports "No internet connection." instead.
        api.stop();
        ((NRBFragment) shown()).onRefresh();
        waitFor(() -> "Connection failed.".equals(message()));
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        select(R.id.action_remitance);
        waitFor(() -> "No internet connection.".equals(message()));
    }
}
