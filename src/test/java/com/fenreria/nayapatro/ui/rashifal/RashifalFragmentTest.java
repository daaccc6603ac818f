/*
 * Builds a rashifal payload with twelve rows for each of four periods, named from the app's rashi
 * array, and opens the horoscope screen from the drawer. It checks the four tab titles, and the
 * shown tab's twelve rows with their name, letters and image. It also checks the detail opened
 * from a row, and that leaving the screen leaves no list fragment in the activity.
 */
package com.fenreria.nayapatro.ui.rashifal;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreria.nayapatro.AppRun;
import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.app.MainApplication;
import com.fenreria.nayapatro.ui.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tall screen, so all twelve rows are laid out and each holder can be found.
 */
@Config(qualifiers = "w360dp-h2000dp")
public class RashifalFragmentTest extends AppRun {

    @Test
    public void horoscopeTabsListTwelveRashisAndARowOpensItsDetail() throws Exception {
        String[] names = MainApplication.instance.getResources().getStringArray(R.array.rashi);
        List<String> periods = new ArrayList<>();
        for (String period : new String[]{"daily", "weekly", "monthly", "yearly"}) {
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < 12; i++)
                rows.add("{title: '" + names[i] + "', description: '" + period + " " + i + "'}");
            // Each period carries its own date, which the detail title shows in parentheses.
            periods.add(period + ": {date: '" + period + " date', data: [" + String.join(",", rows) + "]}");
        }
        serve("{tithi_miti: [], news: [], rashifal: {" + String.join(",", periods) + "}}");
        MainActivity main = start(MainActivity.class, new Intent());
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_horoscope, 0);
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        waitFor(() -> tabs.getTabCount() == 4);
        String titles = "";
        for (int i = 0; i < 4; i++)
            titles += tabs.getTabAt(i).getText() + " ";
        assertEquals("दैनिक साप्ताहिक मासिक वार्षिक ", titles);

        RashiFalListFragment shown = null;
        Fragment screen = main.getSupportFragmentManager().findFragmentById(R.id.content_main);
        // Several list fragments can be attached at once; the one with a true user-visible hint is
        // the shown tab.
        for (Fragment f : screen.getChildFragmentManager().getFragments())
            if (f instanceof RashiFalListFragment && f.getUserVisibleHint())
                shown = (RashiFalListFragment) f;
        RecyclerView rv = shown.rv_rashi;
        waitFor(() -> rv.findViewHolderForAdapterPosition(11) != null);
        assertEquals(12, rv.getAdapter().getItemCount());
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("मेष (चु, चे, चो, ला, लि, लु, ले, लो, अ)", ((TextView) first.findViewById(R.id.title)).getText().toString());
        ImageView last = rv.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.image);
        // The row at index 11 shows the r11 drawable.
        assertEquals(R.drawable.r11, shadowOf(last.getDrawable()).getCreatedFromResId());

        // Position 5 is the sixth rashi; starting the detail from the intent the click queued uses
        // exactly the extras the row passed.
        rv.findViewHolderForAdapterPosition(5).itemView.performClick();
        RashiDetailActivity detail = start(RashiDetailActivity.class, shadowOf(main).getNextStartedActivity());
        // The title joins the rashi name with the daily period's date.
        assertEquals("कन्या (daily date)", ((CollapsingToolbarLayout) detail.findViewById(R.id.toolbar_layout)).getTitle().toString());
        assertEquals("daily 5", ((TextView) detail.findViewById(R.id.desc)).getText().toString());

        // the pages belong to the screen: leaving it leaves none behind in the activity
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_home, 0);
        // Idling lets the switch to home commit before the remaining fragments are listed.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            assertFalse(f instanceof RashiFalListFragment);
    }
}
