/*
 * Lists remittance countries, one row per Country: its name, its logo, an optional update date and
 * an inline list of service name and rate pairs. onCreateViewHolder inflates row_country into a
 * ViewHolderCountry whose fields ButterKnife fills. onBindViewHolder writes one Country into that
 * holder. The adapter keeps the caller's list by reference, so the owner edits that list and calls
 * notifyDataSetChanged to refresh. Tapping a row starts RatesActivity with the Country as the
 * "country" extra.
 */
package com.fenreria.nayapatro.ui.forex;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.pojo.Country;
import com.fenreria.nayapatro.pojo.Services;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterCountry extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Same list object the caller passed in; getItemCount reads its size on every call, so the
     * list must not be null.
     */
    private List<Country> countries;

    public AdapterCountry(Context context, List<Country> countries) {
        this.context = context;
        this.countries = countries;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return this.countries.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderCountry) {
            ViewHolderCountry holderCountry = (ViewHolderCountry) holder;
            holderCountry.name.setText(String.format("%s", this.countries.get(position).getCountry_name()));
            // A non-empty logo URL is loaded by Picasso into the image. Otherwise the launcher
            // icon is set, which also replaces any logo left over from a recycled row.
            if (!TextUtils.isEmpty(this.countries.get(position).getLogo())) {
                Picasso.with(this.context).load(this.countries.get(position).getLogo()).into(holderCountry.image);
            } else {
                holderCountry.image.setImageResource(R.mipmap.ic_launcher);
            }
            // Visibility is set in both branches because holders are reused. A row with a date
            // shows "Updated: " plus that date. A row with an empty date hides the view, even if
            // the previous row showed one.
            if (TextUtils.isEmpty(this.countries.get(position).getDate())) {
                holderCountry.date.setVisibility(View.GONE);
            } else {
                holderCountry.date.setVisibility(View.VISIBLE);
                holderCountry.date.setText("Updated: " + this.countries.get(position).getDate());
            }
            holderCountry.itemView.setOnClickListener(view -> context.startActivity(new Intent(context, RatesActivity.class).putExtra("country", countries.get(position))));
            // Holders are recycled, so the service views from an earlier binding are removed
            // first. Without this, each rebind would add more entries below the old ones.
            holderCountry.ll_service.removeAllViews();
            List<Services> services = countries.get(position).getServices();
            for (int i = 0; i < services.size(); i++) {

                // One item_service view per service, showing its name and its rate after "Rs. ".
                // For example, a rate of 120.5 shows "Rs. 120.5". getServices must return a
                // non-null list, because size() is called on it.
                View view = LayoutInflater.from(context).inflate(R.layout.item_service, null);
                ((TextView) view.findViewById(R.id.service_name)).setText(services.get(i).getService_name());
                ((TextView) view.findViewById(R.id.rate)).setText("Rs. " + services.get(i).getExchange_rate());
                holderCountry.ll_service.addView(view);
            }

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = inflater.inflate(R.layout.row_country, parent, false);
        // Every viewType gets the same holder, since this adapter has only one row layout.
        return new ViewHolderCountry(item);
    }

    class ViewHolderCountry extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView name;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.ll_service)
        LinearLayout ll_service;

        public ViewHolderCountry(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
