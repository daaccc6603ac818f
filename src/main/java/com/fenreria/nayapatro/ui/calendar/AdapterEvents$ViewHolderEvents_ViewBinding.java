/*
 * Binds an event row holder's date and event TextViews by id from the row view; both views must
 * exist and be TextViews. unbind() sets both fields and the target to null, and a second unbind()
 * throws IllegalStateException.
 */
package com.fenreria.nayapatro.ui.calendar;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenreria.nayapatro.R;

public class AdapterEvents$ViewHolderEvents_ViewBinding implements Unbinder {
  private AdapterEvents.ViewHolderEvents target;

  @UiThread
  public AdapterEvents$ViewHolderEvents_ViewBinding(AdapterEvents.ViewHolderEvents target,
      View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.event = Utils.findRequiredViewAsType(source, R.id.event, "field 'event'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterEvents.ViewHolderEvents target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.event = null;
  }
}
