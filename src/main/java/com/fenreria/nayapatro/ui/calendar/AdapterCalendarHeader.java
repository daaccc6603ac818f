/*
 * Supplies a fixed row of seven header cells, one per weekday. Each cell shows
 * NepaliFormatter.getDayName for its position in white text. The adapter holds no data except the
 * context it uses to inflate cells.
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
import com.fenreria.nayapatro.utils.NepaliFormatter;

public class AdapterCalendarHeader extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;


    public AdapterCalendarHeader(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Always seven. The count never changes, so the adapter has no update method.
        return 7;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_date_header, parent, false);

        return new ViewHolderCalendarHeader(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The position (0 to 6) goes straight to getDayName as the weekday index.
        if (holder instanceof ViewHolderCalendarHeader) {
            ((ViewHolderCalendarHeader) holder).dayName.setText(NepaliFormatter.getDayName(position));
            ((ViewHolderCalendarHeader) holder).dayName.setTextColor(Color.WHITE);
        }
    }


    class ViewHolderCalendarHeader extends RecyclerView.ViewHolder {

        @BindView(R.id.day_name)
        TextView dayName;

        public ViewHolderCalendarHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
