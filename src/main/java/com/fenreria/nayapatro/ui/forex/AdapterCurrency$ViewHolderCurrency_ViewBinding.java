/*
 * Connects the five views of a currency row to an AdapterCurrency.ViewHolderCurrency. The
 * constructor finds each view by id and stores it in the holder. unbind nulls the holder's fields
 * and can be called only once.
 */
package com.fenreria.nayapatro.ui.forex;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenreria.nayapatro.R;

public class AdapterCurrency$ViewHolderCurrency_ViewBinding implements Unbinder {
    private AdapterCurrency.ViewHolderCurrency target;

    @UiThread
    public AdapterCurrency$ViewHolderCurrency_ViewBinding(AdapterCurrency.ViewHolderCurrency target, View source) {
        this.target = target;
        target.currency = Utils.findRequiredViewAsType(source, R.id.currency, "field 'currency'", TextView.class);
        // Each lookup fails with the quoted field name if the id is missing or the type differs.
        // Note that the quantity field is bound to R.id.qty.
        target.quantity = Utils.findRequiredViewAsType(source, R.id.qty, "field 'quantity'", TextView.class);
        target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", TextView.class);
        target.sell = Utils.findRequiredViewAsType(source, R.id.sell, "field 'sell'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
        AdapterCurrency.ViewHolderCurrency target = this.target;
        // Clearing target first makes a repeated unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.currency = null;
        target.quantity = null;
        target.buy = null;
        target.sell = null;
        target.image = null;
    }
}
