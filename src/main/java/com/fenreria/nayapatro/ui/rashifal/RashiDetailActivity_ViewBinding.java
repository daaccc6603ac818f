/*
 * Connects RashiDetailActivity's view fields to the views in a layout and disconnects them again.
 * The constructor assigns each field by id, and unbind() nulls the same fields and the stored
 * target.
 */
package com.fenreria.nayapatro.ui.rashifal;

import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenreria.nayapatro.R;

public class RashiDetailActivity_ViewBinding implements Unbinder {
  private RashiDetailActivity target;

  @UiThread
  public RashiDetailActivity_ViewBinding(RashiDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // its view is of another type.
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  public void unbind() {
    RashiDetailActivity target = this.target;
    // A second unbind() throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to its views.
    target.desc = null;
    target.toolbar = null;
    target.toolbarLayout = null;
  }
}
