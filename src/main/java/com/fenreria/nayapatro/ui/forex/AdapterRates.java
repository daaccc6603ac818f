/*
 * Shows the remittance services of one country, one row per Rates. Each row shows the service
 * name, its charge in the country's currency, its per-day and per-transaction limits, its exchange
 * rate in rupees, its remarks and its update date. The Country is used only for the currency
 * suffix of the charge and may be null. Rows are inflated from row_rates, and ButterKnife binds
 * their fields.
 */
package com.fenreria.nayapatro.ui.forex;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.pojo.Country;
import com.fenreria.nayapatro.pojo.Rates;

import java.util.List;

public class AdapterRates extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Rates> rates;
    /**
     * Source of the currency text added after each service charge. It may be null, in which case
     * the charge view is not written.
     */
    private Country country;

    public AdapterRates(Context context, List<Rates> rates, Country country) {
        this.rates = rates;
        this.country = country;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.rates.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows are recycled, so each optional line sets its visibility both ways. Each limit and
        // the remarks are hidden when empty. The exchange rate gets "Rs. " in front, and the date
        // gets "Updated: ".
        if (holder instanceof ViewHolderRates) {
            // The charge is written only when a country is present. For example, a charge of 300
            // and a currency of AUD shows "300 AUD".
            if (country != null) {
                ((ViewHolderRates) holder).serviceCharge.setText(rates.get(position).getService_charge() + " " + country.getCurrency());
            }
            ((ViewHolderRates) holder).serviceName.setText(rates.get(position).getService_name());
            ((ViewHolderRates) holder).limitPerDay.setText("* Limit Per day : " + (TextUtils.isEmpty(rates.get(position).getLimit_per_day()) ? "N/A" : rates.get(position).getLimit_per_day()));
            ((ViewHolderRates) holder).limitPerDay.setVisibility(TextUtils.isEmpty(rates.get(position).getLimit_per_day()) ? View.GONE : View.VISIBLE);
            ((ViewHolderRates) holder).limitPerTransaction.setText("* Limit Per Transaction : " + (TextUtils.isEmpty(rates.get(position).getLimit_per_transaction()) ? "N/A" :
                    rates.get(position).getLimit_per_transaction()));
            ((ViewHolderRates) holder).limitPerTransaction.setVisibility(TextUtils.isEmpty(rates.get(position).getLimit_per_transaction()) ? View.GONE : View.VISIBLE);

            ((ViewHolderRates) holder).exchangeRate.setText("Rs. " + rates.get(position).getExchange_rate());
            ((ViewHolderRates) holder).remarks.setVisibility(TextUtils.isEmpty(rates.get(position).getRemarks()) ? View.GONE : View.VISIBLE);
            ((ViewHolderRates) holder).remarks.setText("* " + rates.get(position).getRemarks());
            ((ViewHolderRates) holder).date.setText("Updated: " + rates.get(position).getUpdated_date());
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView attaches the row itself, so attachToRoot is false and the parent is used
        // only for layout params.
        View item = LayoutInflater.from(context).inflate(R.layout.row_rates, parent, false);
        return new ViewHolderRates(item);
    }

    class ViewHolderRates extends RecyclerView.ViewHolder {
        @BindView(R.id.service_name)
        TextView serviceName;
        @BindView(R.id.service_charge)
        TextView serviceCharge;
        @BindView(R.id.limit_per_day)
        TextView limitPerDay;
        @BindView(R.id.limit_per_transaction)
        TextView limitPerTransaction;
        @BindView(R.id.exchange_rate)
        TextView exchangeRate;
        @BindView(R.id.remarks)
        TextView remarks;
        @BindView(R.id.date)
        TextView date;


        public ViewHolderRates(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
