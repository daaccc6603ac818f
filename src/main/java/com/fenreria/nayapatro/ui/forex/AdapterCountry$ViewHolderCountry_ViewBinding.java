/*
 * Connects the four views of one country row to an AdapterCountry.ViewHolderCountry, and later
 * releases them. The constructor finds each view by id in the row and stores it in the holder's
 * field. unbind nulls those fields and drops the holder, so it can run only once.
 */
package com.fenreria.nayapatro.ui.forex;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenreria.nayapatro.R;

public class AdapterCountry$ViewHolderCountry_ViewBinding implements Unbinder {
    private AdapterCountry.ViewHolderCountry target;

    @UiThread
    public AdapterCountry$ViewHolderCountry_ViewBinding(AdapterCountry.ViewHolderCountry target, View source) {
        this.target = target;
        // Each lookup is required: ButterKnife's Utils fails with the quoted field name if the id
        // is absent or the view has another type. The name field is bound to R.id.title, not to an
        // id called name.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.title, "field 'name'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.ll_service = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'll_service'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AdapterCountry.ViewHolderCountry target = this.target;
        // target is cleared before the fields, so a second unbind throws here instead of running
        // on a holder that is already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.name = null;
        target.date = null;
        target.ll_service = null;
    }
}
