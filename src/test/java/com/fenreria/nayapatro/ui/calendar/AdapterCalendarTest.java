/*
 * Tests AdapterCalendar, which lays out one BS month as a grid. Leading blank cells fill up to the
 * first day's weekday, then one cell per day shows the Nepali day in Devanagari digits and the AD
 * day of month. cell creates a fresh holder inside a plain FrameLayout, binds it at a position,
 * and returns the item view, so text, colour and background can be checked per cell.
 */
package com.fenreria.nayapatro.ui.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenreria.nayapatro.AppRun;
import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.app.MainApplication;
import com.fenreria.nayapatro.utils.DateConverter;
import com.fenreria.nayapatro.utils.NepaliDate;
import com.fenreria.nayapatro.database.DatabaseHelper;

import org.json.JSONObject;
import org.junit.Test;

import java.time.LocalDate;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;

public class AdapterCalendarTest extends AppRun {

    private final Context context = MainApplication.instance;

    private View cell(AdapterCalendar adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static int color(View cell) {
        return ((TextView) cell.findViewById(R.id.nepaliDate)).getCurrentTextColor();
    }

    @Test
    public void offsetRedColumnAndHolidays() throws Exception {
        new DatabaseHelper(context).insertRow("tithi_miti", new JSONObject("{id: '1', date: '2080-01-01', events: 'नयाँ वर्ष', is_holiday: '1'}"), null);
        // BS 2080-01-01 is Friday AD 2023-04-14: five blank cells, Saturday is day 2.
        AdapterCalendar adapter = new AdapterCalendar(context, new NepaliDate(2080, 1, 1), null);
        // The item count is the month's 31 days plus the 5 blank cells before them.
        assertEquals(31 + 5, adapter.getItemCount());
        // Position 4 is the last blank cell. It has empty Nepali text and hides the English date.
        View blank = cell(adapter, 4);
        assertEquals("", ((TextView) blank.findViewById(R.id.nepaliDate)).getText().toString());
        assertEquals(View.GONE, blank.findViewById(R.id.englishDate).getVisibility());

        // Position 5 is day 1, shown as Devanagari one with AD day 14.
        View first = cell(adapter, 5);
        assertEquals("१", ((TextView) first.findViewById(R.id.nepaliDate)).getText().toString());
        assertEquals("14", ((TextView) first.findViewById(R.id.englishDate)).getText().toString());
        int red = context.getResources().getColor(R.color.h_red_500);
        // Day 1 is red because its stored row is a holiday. Day 2 at position 6 is red as a
        // Saturday. Day 3 at position 7 is a Sunday and plain black.
        assertEquals(red, color(first));
        assertEquals(red, color(cell(adapter, 6)));
        assertEquals(Color.BLACK, color(cell(adapter, 7)));
        // A day that is not today has a white background.
        assertEquals(Color.WHITE, ((ColorDrawable) first.getBackground()).getColor());
    }

    @Test
    public void todayIsHighlighted() {
        // Today's BS date comes from converting the current AD date. The first of that BS month is
        // converted back to AD to find its weekday.
        NepaliDate today = DateConverter.toNepali(new NepaliDate(Calendar.getInstance()));
        NepaliDate first = DateConverter.toEnglish(new NepaliDate(today.year, today.month, 1));
        // getDayOfWeek runs from Monday 1 to Sunday 7, so % 7 gives Sunday 0 to Saturday 6, which
        // is the number of blank cells. A Friday gives 5.
        int offset = LocalDate.of(first.year, first.month, first.day).getDayOfWeek().getValue() % 7;
        AdapterCalendar adapter = new AdapterCalendar(context, new NepaliDate(today.year, today.month, 1), null);

        // Today's cell sits at offset + day - 1 and must have the orange background.
        View cell = cell(adapter, offset + today.day - 1);
        assertEquals(context.getResources().getColor(R.color.h_orange_700), ((ColorDrawable) cell.getBackground()).getColor());
        // This picks day 1, or day 2 when today is the first, so the cell checked is never
        // today's.
        View other = cell(adapter, offset + (today.day == 1 ? 1 : 0));
        assertEquals(Color.WHITE, ((ColorDrawable) other.getBackground()).getColor());
    }
}
