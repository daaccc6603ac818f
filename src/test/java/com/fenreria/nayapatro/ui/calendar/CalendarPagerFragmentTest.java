/*
 * Serves three tithi rows in the current BS month, starts MainActivity, waits until the sync has
 * stored all three, and then opens the calendar from the drawer. The test checks the pager's size
 * and starting page, the weekday header, and the month title that pairs BS and AD months. It also
 * checks a day cell's digits, the event list, the dialogs opened by a day or an event, and the
 * arrows that move between months.
 */
package com.fenreria.nayapatro.ui.calendar;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenreria.nayapatro.AppRun;
import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.app.MainApplication;
import com.fenreria.nayapatro.utils.DateConverter;
import com.fenreria.nayapatro.utils.NepaliDate;
import com.fenreria.nayapatro.utils.NepaliFormatter;
import com.fenreria.nayapatro.database.DatabaseHelper;
import com.fenreria.nayapatro.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;

public class CalendarPagerFragmentTest extends AppRun {

    private static String dialogText(int id) {
        // Reads text from whichever dialog was shown last, so each check follows the click that
        // opened it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThisMonthWithEventsDialogsAndArrows() throws Exception {
        NepaliDate today = DateConverter.toNepali(new NepaliDate(Calendar.getInstance()));
        // Dates are stored as yyyy-mm-dd text, so this prefix plus a two-digit day gives rows in
        // the current BS month.
        String month = String.format("%04d-%02d-", today.year, today.month);
        String name = NepaliFormatter.getMonthName(today.month), year = NepaliFormatter.toNepaliDigits("" + today.year);
        // Day 1 is a holiday with an event, day 2's event is a dash, and day 3 has an ordinary
        // event.
        serve("{tithi_miti: [{id: '1', tithi: 't1', events: 'पर्व', is_holiday: 1, panchanga: 'p1', date: '" + month + "01'},"
                + " {id: '2', tithi: 't2', events: '-', is_holiday: 0, panchanga: 'p2', date: '" + month + "02'},"
                + " {id: '3', tithi: 't3', events: 'मेला', is_holiday: 0, panchanga: 'p3', date: '" + month + "03'}]}");
        MainActivity main = start(MainActivity.class, new Intent());
        // Id 3 is the latest row, so once it is stored the calendar can read all three.
        waitFor(() -> "3".equals(new DatabaseHelper(MainApplication.instance).getLatestTithiId()));
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_calendar, 0);

        // Pages count months from month 1 of BS 2000, twelve per year. For example, month 5 of
        // 2081 is 81 * 12 + 4 = 976.
        int index = (today.year - 2000) * 12 + today.month - 1;
        waitFor(() -> main.findViewById(R.id.calendarPager) != null);
        ViewPager calendarPager = main.findViewById(R.id.calendarPager);
        // 1092 pages are 91 years of twelve months each.
        assertEquals(1092, calendarPager.getAdapter().getCount());
        assertEquals(index, calendarPager.getCurrentItem());
        // instantiateItem gives the CalendarFragment for the current page, so its views can be
        // searched.
        View page = ((CalendarFragment) calendarPager.getAdapter().instantiateItem(calendarPager, index)).getView();
        RecyclerView grid = page.findViewById(R.id.rv_calendar);
        RecyclerView events = page.findViewById(R.id.rv_events);
        waitFor(() -> grid.getChildCount() > 0 && events.getChildCount() > 0);

        RecyclerView header = page.findViewById(R.id.rv_calendar_header);
        // The header holds one cell per weekday, starting with Sunday.
        assertEquals(7, header.getChildCount());
        assertEquals("आइतबार", text(header.getChildAt(0), R.id.day_name));
        // The AD part of the title uses the month of the BS first day and the month 25 days later.
        // The AD year is shown once, or as first/last when the span crosses into a new year.
        LocalDate first = LocalDate.parse(DateConverter.toEnglish(new NepaliDate(today.year, today.month, 1)).toString());
        LocalDate last = first.plusDays(25);
        assertEquals(name + " " + year + " - " + NepaliFormatter.toNepaliDigits(first.getMonthValue() + "/" + last.getMonthValue()) + " " + first.getYear()
                + (first.getYear() == last.getYear() ? "" : "/" + last.getYear()), text(page, R.id.monthYear));
        // The Sunday-based weekday of day 1 is also the number of blank cells, so day 3 sits two
        // cells after it.
        int offset = first.getDayOfWeek().getValue() % 7;
        View third = grid.getLayoutManager().findViewByPosition(offset + 2);
        assertEquals("३", text(third, R.id.nepaliDate));
        assertEquals("" + first.plusDays(2).getDayOfMonth(), text(third, R.id.englishDate));

        // Day 2's dash event is left out, leaving days 1 and 3, with day 3's event second.
        assertEquals(2, events.getAdapter().getItemCount());
        assertEquals("मेला", text(events.getChildAt(1), R.id.event));
        // A day tap opens a dialog with the Nepali day, month and year, the weekday name, and the
        // tithi, event and panchanga joined by newlines.
        third.performClick();
        assertEquals("३", dialogText(R.id.today_date_nepali));
        assertEquals(name + ", " + year, dialogText(R.id.today_month_year_nepali));
        assertEquals(NepaliFormatter.getDayName(first.plusDays(2).getDayOfWeek().getValue() % 7), dialogText(R.id.today_day_nepali));
        assertEquals("t3\nमेला\np3", dialogText(R.id.tv_events));
        // Tapping an event row opens the same dialog for that event's day.
        events.getChildAt(0).performClick();
        assertEquals("t1\nपर्व\np1", dialogText(R.id.tv_events));

        // The right arrow moves the pager one month forward, and the left arrow moves it back.
        page.findViewById(R.id.right).performClick();
        waitFor(() -> calendarPager.getCurrentItem() == index + 1);
        page.findViewById(R.id.left).performClick();
        waitFor(() -> calendarPager.getCurrentItem() == index);
    }
}
