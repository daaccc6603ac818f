/*
 * Shows a list of TithiMiti events as rows of formatted date and event text, in red for holidays
 * and grey otherwise. Tapping a row turns its stored date string back into a NepaliDate and passes
 * it to an OnDateClickListener, the same listener type the calendar grid uses.
 */
package com.fenreria.nayapatro.ui.calendar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.app.AppUtils;
import com.fenreria.nayapatro.utils.NepaliDate;
import com.fenreria.nayapatro.pojo.TithiMiti;

import java.util.List;

public class AdapterEvents extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    /**
     * Kept as passed in. getItemCount reads its size on each call.
     */
    private List<TithiMiti> events;
    private AdapterCalendar.OnDateClickListener dateListener;

    public AdapterEvents(Context context, List<TithiMiti> events, AdapterCalendar.OnDateClickListener dateListener) {
        this.context = context;
        this.events = events;
        this.dateListener = dateListener;
    }

    @Override
    public int getItemCount() {
        return events.size();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_events, parent, false);

        return new ViewHolderEvents(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolderEvents) {
            ((ViewHolderEvents) holder).date.setText(AppUtils.formatDate(events.get(position).getDate()));
            ((ViewHolderEvents) holder).event.setText(events.get(position).getEvents());
            ((ViewHolderEvents) holder).date.setTextColor(context.getResources().getColor(events.get(position).getIs_holiday() == 1 ? R.color.h_red_500 : R.color.h_grey_700));
            ((ViewHolderEvents) holder).event.setTextColor(context.getResources().getColor(events.get(position).getIs_holiday() == 1 ? R.color.h_red_500 : R.color.h_grey_700));
            // A new listener is set on every bind, replacing whatever a recycled row had.
            holder.itemView.setOnClickListener(v -> {
                if (dateListener != null) {
                    // stored date has the form year-month-day
                    String[] x = events.get(position).getDate().split("-");
                    // Example: "2075-05-12" splits into three parts and becomes NepaliDate(2075,
                    // 5, 12). Integer.parseInt throws NumberFormatException if a part is not a
                    // number.
                    if (x.length > 0) {
                        NepaliDate date = new NepaliDate(Integer.parseInt(x[0]), Integer.parseInt(x[1]), Integer.parseInt(x[2]));
                        dateListener.onDateClicked(date);
                    }
                }
            });
        }
    }


    class ViewHolderEvents extends RecyclerView.ViewHolder {

        @BindView(R.id.date)
        TextView date;

        @BindView(R.id.event)
        TextView event;

        public ViewHolderEvents(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
