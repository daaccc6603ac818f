/*
 * Connects RashiFalListFragment's view fields to the views in its inflated layout and disconnects
 * them again. The constructor assigns each field by id, and unbind() nulls the same fields and the
 * stored target.
 */
package com.fenreria.nayapatro.ui.rashifal;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenreria.nayapatro.R;

public class RashiFalListFragment_ViewBinding implements Unbinder {
  private RashiFalListFragment target;

  @UiThread
  public RashiFalListFragment_ViewBinding(RashiFalListFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.rv_rashi = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rv_rashi'", RecyclerView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RashiFalListFragment target = this.target;
    // A second unbind() throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment's views be collected after its view is destroyed.
    target.rv_rashi = null;
    target.tv_message = null;
    target.refreshLayout = null;
  }
}
