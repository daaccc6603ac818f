/*
 * Shows one Nepali calendar month: a title with the Nepali month and year plus the Gregorian
 * months and years it overlaps, a seven-column day grid, and a list of that month's tithi entries
 * read from the local database. A pager sets the month through setYearMonth before the view
 * exists. onViewCreated then draws the title, starts the events query and builds the grid adapter
 * on background threads. Tapping a day opens a dialog with that date's tithi, events and
 * panchanga. The left and right buttons report 0 or 1 to the listener so the pager can change
 * page.
 */
package com.fenreria.nayapatro.ui.calendar;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.app.AppUtils;
import com.fenreria.nayapatro.app.MainApplication;
import com.fenreria.nayapatro.utils.DateConverter;
import com.fenreria.nayapatro.utils.IntCallback;
import com.fenreria.nayapatro.utils.NepaliDate;
import com.fenreria.nayapatro.utils.NepaliFormatter;
import com.fenreria.nayapatro.database.DatabaseHelper;
import com.fenreria.nayapatro.pojo.TithiMiti;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarFragment extends Fragment implements AdapterCalendar.OnDateClickListener {

    @BindView(R.id.rv_calendar)
    RecyclerView mCalendar;
    @BindView(R.id.rv_calendar_header)
    RecyclerView mCalendarHeaders;

    @BindView(R.id.rv_events)
    RecyclerView rvEvents;

    @BindView(R.id.nodata)
    TextView nodata;

    @BindView(R.id.content)
    LinearLayout llContent;

    @BindView(R.id.pbar)
    ProgressBar pbar;

    DatabaseHelper database;

    /**
     * Month shown by this page; only year and month are used, and setYearMonth overwrites them in
     * place. The default of 2000/1 remains only when no caller sets a month.
     */
    private NepaliDate currentDate = new NepaliDate(2000, 1, 1);
    private IntCallback listener;
    private AdapterCalendar calendarAdapter;

    /**
     * Builds the header from currentDate, then starts the events query. Days 1 and 26 of the
     * Nepali month are converted to Gregorian, and their month numbers become the two Gregorian
     * months in the title. The year is written once, or as start/end when the two dates fall in
     * different Gregorian years. Example: if day 1 converts to December 2018 and day 26 to January
     * 2019, the tail reads 12/1 2018/2019, with the months in Nepali digits and the years in Latin
     * digits.
     */
    private void updateTitle(View view) {
        String monthYearNepali = NepaliFormatter.getMonthName(currentDate.month) + " " + NepaliFormatter.toNepaliDigits(currentDate.year + "");

        NepaliDate start = new NepaliDate(currentDate.year, currentDate.month, 1).toEnglish();
        NepaliDate end = new NepaliDate(currentDate.year, currentDate.month, 26).toEnglish();

        String englishMonths = NepaliFormatter.toNepaliDigits("" + start.month) + "/" + NepaliFormatter.toNepaliDigits("" + end.month);

        String title = monthYearNepali + " - " + englishMonths + " " + start.year + (start.year == end.year ? "" : "/" + end.year);
        ((TextView) view.findViewById(R.id.monthYear))
                .setText(title);

        loadEvents();
    }

    /**
     * Queries the tithi rows for currentDate's year and month off the main thread and fills
     * rvEvents on the main thread; a null or empty result shows the nodata label instead. The
     * progress bar is hidden in either case. This also replaces the database field that
     * showDayDetail reads, so a day can be looked up only after this has run.
     */
    public void loadEvents() {

        database = new DatabaseHelper(MainApplication.instance);

        new AsyncTask<Void, Void, List<TithiMiti>>() {

            @Override
            protected List<TithiMiti> doInBackground(Void... voids) {
                return database.getMonthTithis(currentDate.year, currentDate.month);
            }

            @Override
            protected void onPostExecute(List<TithiMiti> tithiMitis) {
                super.onPostExecute(tithiMitis);
                if (tithiMitis != null && !tithiMitis.isEmpty()) {
                    nodata.setVisibility(View.GONE);

                    AdapterEvents adapter = new AdapterEvents(getActivity(), tithiMitis,CalendarFragment.this);
                    rvEvents.setAdapter(adapter);
                } else {
                    nodata.setVisibility(View.VISIBLE);
                }

                pbar.setVisibility(View.GONE);
            }
        }.execute();
    }

    /**
     * Must be called before the view is created, because updateTitle, loadEvents and the grid
     * adapter all read currentDate in onViewCreated. When a grid adapter is already held, it is
     * given the new month.
     */
    public void setYearMonth(int year, int month) {
        currentDate.year = year;
        currentDate.month = month;

        if (calendarAdapter != null) {
            calendarAdapter.updateDate(currentDate);
        }
    }

    @Override
    public void onDateClicked(NepaliDate date) {
        showDayDetail(date);
    }

    public void setListener(IntCallback listener) {
        this.listener = listener;
    }

    /**
     * Looks up the tithi row whose date key is nepaliDate.toString(); when no row matches, no
     * dialog appears.
     */
    public void showDayDetail(NepaliDate nepaliDate) {
        TithiMiti tithiMiti = database.getTithiByDate(nepaliDate.toString());

        if (tithiMiti != null) {

            View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.alert_day_detail, null);

            TextView tvDate = (TextView) dialogView.findViewById(R.id.today_date_nepali);
            TextView tvMonthYear = (TextView) dialogView.findViewById(R.id.today_month_year_nepali);
            TextView tvDay = (TextView) dialogView.findViewById(R.id.today_day_nepali);
            TextView tvEvents = (TextView) dialogView.findViewById(R.id.tv_events);

            tvDate.setText(NepaliFormatter.toNepaliDigits(nepaliDate.day + ""));

            tvMonthYear.setText(NepaliFormatter.getMonthName(nepaliDate.month) + ", " + NepaliFormatter.toNepaliDigits(nepaliDate.year + ""));

            Date date = null;
            try {
                // The Nepali date is converted to Gregorian and parsed as yyyy-MM-dd so that
                // Date.getDay() can give the weekday, 0 for Sunday through 6 for Saturday, which
                // selects the Nepali day name. A string that does not parse leaves the day shown
                // as a dash.
                date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(DateConverter.toEnglish(nepaliDate).toString());
                tvDay.setText(NepaliFormatter.getDayName(date.getDay()));
            } catch (ParseException e) {
                tvDay.setText("-");
                e.printStackTrace();
            }

            AppUtils.log("Baar " + NepaliFormatter.getDayName(date.getDay()));

            // Tithi, events and panchanga go on three separate lines of the dialog body.
            tvEvents.setText(String.format("%s\n%s\n%s", ""+tithiMiti.getTithi(), tithiMiti.getEvents(), tithiMiti.getPanchanga()));
            new AlertDialog.Builder(getActivity())
                    .setView(dialogView)
                    .setPositiveButton("Ok", null)
                    .show();
        }
    }

    /**
     * Reports 1 to the listener, which the pager treats as a move to the next month; without a
     * listener the tap does nothing.
     */
    @OnClick(R.id.right)
    void right() {
        if (listener != null) listener.onResult(1);
    }

    /**
     * Reports 0, the previous-month signal.
     */
    @OnClick(R.id.left)
    void left() {
        if (listener != null) listener.onResult(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment instance survives configuration changes, so currentDate and the listener
        // set by the pager are kept instead of reset to their defaults.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar, container, false);
        // Binding must happen here because onViewCreated and both async callbacks use the bound
        // fields.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getView() returns the view just made in onCreateView, so this is the same as passing
        // view.
        updateTitle(getView());

        mCalendarHeaders.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        mCalendarHeaders.setAdapter(new AdapterCalendarHeader(getActivity()));

        mCalendar.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        // The grid adapter is built off the main thread. It is attached, and the content layout
        // shown, only in onPostExecute on the main thread.
        new AsyncTask<Void, Void, AdapterCalendar>() {
            @Override
            protected AdapterCalendar doInBackground(Void... voids) {
                return new AdapterCalendar(getActivity(), currentDate, CalendarFragment.this);
            }

            @Override
            protected void onPostExecute(AdapterCalendar o) {
                super.onPostExecute(o);
                mCalendar.setAdapter(o);
                llContent.setVisibility(View.VISIBLE);
                // Both this task and loadEvents hide the same progress bar, so it disappears when
                // the first of them finishes.
                pbar.setVisibility(View.GONE);
            }
        }.execute();

        // Nested scrolling is turned off for both grids, so they do not run their own
        // nested-scroll handling.
        mCalendar.setNestedScrollingEnabled(false);
        mCalendarHeaders.setNestedScrollingEnabled(false);

        rvEvents.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvEvents.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

    }


}
