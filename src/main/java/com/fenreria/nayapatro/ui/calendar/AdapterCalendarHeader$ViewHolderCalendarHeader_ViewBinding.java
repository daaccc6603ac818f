/*
 * Binds the weekday header holder's single dayName TextView by id from the header cell view; the
 * view must exist and be a TextView. unbind() sets the field and the target to null, and throws if
 * called a second time.
 */
package com.fenreria.nayapatro.ui.calendar;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenreria.nayapatro.R;

public class AdapterCalendarHeader$ViewHolderCalendarHeader_ViewBinding implements Unbinder {
  private AdapterCalendarHeader.ViewHolderCalendarHeader target;

  @UiThread
  public AdapterCalendarHeader$ViewHolderCalendarHeader_ViewBinding(
      AdapterCalendarHeader.ViewHolderCalendarHeader target, View source) {
    this.target = target;

    target.dayName = Utils.findRequiredViewAsType(source, R.id.day_name, "field 'dayName'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterCalendarHeader.ViewHolderCalendarHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayName = null;
  }
}
