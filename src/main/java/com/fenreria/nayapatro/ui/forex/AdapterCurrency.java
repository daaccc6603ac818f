/*
 * Shows one row per currency: its code, its unit quantity, its buy and sell values, and a flag.
 * The constructor builds a code-to-Flags map once from Flags.getFlagList. For each row, a matching
 * entry gives an asset path, which loadBitmap decodes into the flag image, and a country name that
 * replaces the code label. If no entry matches, or the flag fails to load, the row falls back to
 * the ic_forex drawable.
 */
package com.fenreria.nayapatro.ui.forex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.pojo.Flags;
import com.fenreria.nayapatro.pojo.NRBResponse;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

public class AdapterCurrency extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<NRBResponse.Currency> currencies;
    /**
     * Keyed by the same strings that getBaseCurrency returns; a code with no entry gets the
     * default icon.
     */
    private HashMap<String, Flags> flags;

    public AdapterCurrency(Context context, List<NRBResponse.Currency> currencies) {
        this.context = context;
        this.currencies = currencies;
        flags = Flags.getFlagList();
    }

    /**
     * The path is relative to the app's assets folder. AssetManager.open throws if that asset is
     * missing, and the caller catches that to show the default icon.
     */
    public Bitmap loadBitmap(String url) throws Exception {
        InputStream inputStream = context.getAssets().open(url);
        Bitmap bmp = BitmapFactory.decodeStream(inputStream);
        inputStream.close();
        return bmp;
    }

    @Override
    public int getItemCount() {
        return this.currencies.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The text fields are written before the flag lookup. If no flag matches, or loading
        // throws, the label keeps the currency code. With a match, it is overwritten by the
        // country name.
        if (holder instanceof ViewHolderCurrency) {
            ((ViewHolderCurrency) holder).currency.setText(currencies.get(position).getBaseCurrency());
            ((ViewHolderCurrency) holder).quantity.setText(currencies.get(position).getBaseValue());
            ((ViewHolderCurrency) holder).buy.setText(currencies.get(position).getTargetBuy());
            ((ViewHolderCurrency) holder).sell.setText(currencies.get(position).getTargetSell());

            try {
                Flags flag = flags.get(currencies.get(position).getBaseCurrency());
                if (flag != null) {
                    Bitmap bitmap = loadBitmap(flag.getFlag());
                    ((ViewHolderCurrency) holder).image.setImageBitmap(bitmap);
                    ((ViewHolderCurrency) holder).currency.setText(flag.getCountry());
                } else {
                    ((ViewHolderCurrency) holder).image.setImageResource(R.drawable.ic_forex);
                }
            } catch (Exception e) {
                ((ViewHolderCurrency) holder).image.setImageResource(R.drawable.ic_forex);
                // Any failure in the lookup or the decode, such as a missing asset, ends here. The
                // row keeps its code label and shows ic_forex instead of a stale flag.
                e.printStackTrace();
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View item = LayoutInflater.from(context).inflate(R.layout.row_nrb_rates, parent, false);
        return new ViewHolderCurrency(item);
    }

    class ViewHolderCurrency extends RecyclerView.ViewHolder {
        @BindView(R.id.currency)
        TextView currency;
        @BindView(R.id.qty)
        TextView quantity;
        @BindView(R.id.buy)
        TextView buy;
        @BindView(R.id.sell)
        TextView sell;
        @BindView(R.id.image)
        ImageView image;

        public ViewHolderCurrency(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
