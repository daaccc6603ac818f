/*
 * Feeds a RecyclerView the day cells of one Nepali month. It starts with firstDayOffset blank
 * cells for the weekdays before day 1, then adds one cell per day showing the Nepali day number in
 * Nepali digits and the matching English day. updateDate() loads the month's TithiMiti rows from
 * the database into a map keyed by date string, and binding reads that map to colour holidays red.
 * Today's cell gets an orange background, and a click on a day cell passes its date to the
 * OnDateClickListener.
 */
package com.fenreria.nayapatro.ui.calendar;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.app.AppUtils;
import com.fenreria.nayapatro.utils.DateConverter;
import com.fenreria.nayapatro.utils.NepaliDate;
import com.fenreria.nayapatro.utils.NepaliFormatter;
import com.fenreria.nayapatro.database.DatabaseHelper;
import com.fenreria.nayapatro.pojo.TithiMiti;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class AdapterCalendar extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final Context context;
    private NepaliDate displayedDate;
    private DatabaseHelper database;
    /**
     * Always between 0 and 6, because DAY_OF_WEEK runs from 1 (Sunday) to 7 and updateDate()
     * subtracts 1.
     */
    private int firstDayOffset = 0;
    /**
     * Today's Nepali date. It is refreshed on each updateDate() call, not on each bind.
     */
    private NepaliDate today;
    private HashMap<String, TithiMiti> tithiMitiMap;
    private OnDateClickListener listener;

    public AdapterCalendar(Context context, NepaliDate displayedDate, OnDateClickListener listener) {
        this.context = context;
        this.listener = listener;
        database = new DatabaseHelper(context);
        updateDate(displayedDate);
    }

    public void updateDate(NepaliDate displayedDate) {

        this.displayedDate = displayedDate;
        // number of empty cells before the first day of the month
        firstDayOffset = new NepaliDate(this.displayedDate.year, this.displayedDate.month, 1).toEnglish().toCalendar().get(Calendar.DAY_OF_WEEK) - 1;
        today = new NepaliDate(Calendar.getInstance()).toNepali();

        // The map is rebuilt on every call, so changing the month drops the old tithi data. If two
        // rows share a date string, the later one replaces the earlier.
        List<TithiMiti> tithiMitis = database.getMonthTithis(this.displayedDate.year, this.displayedDate.month);

        tithiMitiMap = new HashMap<>();
        for (int i = 0; i < tithiMitis.size(); i++) {
            AppUtils.log("Set Map" + tithiMitis.get(i).getDate());
            tithiMitiMap.put(tithiMitis.get(i).getDate(), tithiMitis.get(i));
        }

        // A full refresh is needed, because the item count and every cell can change with the
        // month.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: a 30-day month whose day 1 falls on a Wednesday (DAY_OF_WEEK 4) gives an offset
        // of 3 and 33 cells. Positions 0–2 are blank and position 3 is day 1.
        return DateConverter.getDaysInMonth(displayedDate.year, displayedDate.month) + firstDayOffset;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_date, parent, false);
        return new ViewHolderCalendar(view);


    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Colours and background are set on every bind, in both branches, because recycled holders
        // keep their earlier colours. The today check runs last, so its white text overrides the
        // red or black set before it. Example: today is day 10 and the offset is 3, so position 12
        // is highlighted.
        if (holder instanceof ViewHolderCalendar) {
            TithiMiti item = null;
            // Cells before the offset are blank. The else branch clears the text, hides the
            // English date and removes the click handler, so a recycled cell keeps nothing from
            // its earlier day.
            if (position >= firstDayOffset) {
                ((ViewHolderCalendar) holder).nepDate.setText(NepaliFormatter.toNepaliDigits("" + (position - firstDayOffset + 1)));
                // d is final so that the click lambda captures this cell's own date.
                final NepaliDate d = new NepaliDate(displayedDate.year, displayedDate.month, position - firstDayOffset + 1);
                String en = "" + d.toEnglish().day;
                ((ViewHolderCalendar) holder).engDate.setText(en);

                ((ViewHolderCalendar) holder).engDate.setVisibility(View.VISIBLE);
                // The lookup only finds an entry when NepaliDate.toString() matches the TithiMiti
                // date string exactly. A miss leaves item null, so the day is not coloured as a
                // holiday.
                item = tithiMitiMap.get(d.toString());
                ((ViewHolderCalendar) holder).itemView.setOnClickListener(v -> {
                    if (listener != null) {

                        listener.onDateClicked(d);
                    }
                });

            } else {
                ((ViewHolderCalendar) holder).nepDate.setText("");
                ((ViewHolderCalendar) holder).engDate.setVisibility(View.GONE);
                ((ViewHolderCalendar) holder).itemView.setOnClickListener(null);
            }

            // last column of the week and holidays are shown in red
            if ((position % 7 == 6) || (item != null && item.getIs_holiday() == 1)) {
                ((ViewHolderCalendar) holder).nepDate.setTextColor(context.getResources().getColor(R.color.h_red_500));
                ((ViewHolderCalendar) holder).engDate.setTextColor(context.getResources().getColor(R.color.h_red_500));
            } else {
                ((ViewHolderCalendar) holder).nepDate.setTextColor(Color.BLACK);
                ((ViewHolderCalendar) holder).engDate.setTextColor(Color.GRAY);
            }


            // highlight today's cell
            if (displayedDate.year == today.year && displayedDate.month == today.month && position == today.day - 1 + firstDayOffset) {

                ((ViewHolderCalendar) holder).itemView.setBackgroundColor(context.getResources().getColor(R.color.h_orange_700));
                ((ViewHolderCalendar) holder).nepDate.setTextColor(context.getResources().getColor(R.color.h_white_1000));
                ((ViewHolderCalendar) holder).engDate.setTextColor(context.getResources().getColor(R.color.h_white_1000));
            } else {
                ((ViewHolderCalendar) holder).itemView.setBackgroundColor(Color.WHITE);
            }
        }
    }


    /**
     * Used by this adapter and by AdapterEvents. It receives the Nepali date of the tapped cell or
     * event row.
     */
    public interface OnDateClickListener {
        void onDateClicked(NepaliDate date);
    }

    class ViewHolderCalendar extends RecyclerView.ViewHolder {

        @BindView(R.id.nepaliDate)
        TextView nepDate;

        @BindView(R.id.englishDate)
        TextView engDate;


        public ViewHolderCalendar(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
