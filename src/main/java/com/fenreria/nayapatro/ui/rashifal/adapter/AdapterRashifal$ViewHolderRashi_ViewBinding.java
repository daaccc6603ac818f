/*
 * Binds the three view fields of a rashi row holder to the views with matching ids inside the row,
 * and later clears them. The constructor fills the fields, and unbind nulls both those fields and
 * the stored target.
 */
package com.fenreria.nayapatro.ui.rashifal.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenreria.nayapatro.R;

public class AdapterRashifal$ViewHolderRashi_ViewBinding implements Unbinder {
  private AdapterRashifal.ViewHolderRashi target;

  @UiThread
  public AdapterRashifal$ViewHolderRashi_ViewBinding(AdapterRashifal.ViewHolderRashi target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not the given class, and
    // the quoted field name is used in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterRashifal.ViewHolderRashi target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.image = null;
    target.desc = null;
  }
}
