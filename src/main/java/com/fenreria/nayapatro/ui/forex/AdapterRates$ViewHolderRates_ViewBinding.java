/*
 * Connects the seven text views of a rate row to an AdapterRates.ViewHolderRates. The constructor
 * finds each view by id in the row and stores it in the matching holder field. unbind clears those
 * fields and the holder reference, and a second call throws.
 */
package com.fenreria.nayapatro.ui.forex;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenreria.nayapatro.R;

public class AdapterRates$ViewHolderRates_ViewBinding implements Unbinder {
    private AdapterRates.ViewHolderRates target;

    @UiThread
    public AdapterRates$ViewHolderRates_ViewBinding(AdapterRates.ViewHolderRates target, View source) {
        this.target = target;
        // Each lookup is required. ButterKnife's Utils fails with the quoted field name if the id
        // is missing from row_rates or the view is not a TextView, so renaming an id in the layout
        // breaks here at bind time.
        target.serviceName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'serviceName'", TextView.class);
        target.serviceCharge = Utils.findRequiredViewAsType(source, R.id.service_charge, "field 'serviceCharge'", TextView.class);
        target.limitPerDay = Utils.findRequiredViewAsType(source, R.id.limit_per_day, "field 'limitPerDay'", TextView.class);
        target.limitPerTransaction = Utils.findRequiredViewAsType(source, R.id.limit_per_transaction, "field 'limitPerTransaction'", TextView.class);
        target.exchangeRate = Utils.findRequiredViewAsType(source, R.id.exchange_rate, "field 'exchangeRate'", TextView.class);
        target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterRates.ViewHolderRates target = this.target;
        // The holder reference is nulled before its fields, so this check is what makes repeated
        // unbind calls fail loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.serviceName = null;
        target.serviceCharge = null;
        target.limitPerDay = null;
        target.limitPerTransaction = null;
        target.exchangeRate = null;
        target.remarks = null;
        target.date = null;
    }
}
