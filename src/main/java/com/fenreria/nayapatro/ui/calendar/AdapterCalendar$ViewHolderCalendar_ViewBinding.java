/*
 * Binds a calendar cell holder's two text fields, nepDate and engDate, by id from the cell view;
 * both views must exist and be TextViews. unbind() sets both fields and the stored target back to
 * null.
 */
package com.fenreria.nayapatro.ui.calendar;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenreria.nayapatro.R;

public class AdapterCalendar$ViewHolderCalendar_ViewBinding implements Unbinder {
  private AdapterCalendar.ViewHolderCalendar target;

  @UiThread
  public AdapterCalendar$ViewHolderCalendar_ViewBinding(AdapterCalendar.ViewHolderCalendar target,
      View source) {
    this.target = target;

    target.nepDate = Utils.findRequiredViewAsType(source, R.id.nepaliDate, "field 'nepDate'", TextView.class);
    target.engDate = Utils.findRequiredViewAsType(source, R.id.englishDate, "field 'engDate'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterCalendar.ViewHolderCalendar target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nepDate = null;
    target.engDate = null;
  }
}
