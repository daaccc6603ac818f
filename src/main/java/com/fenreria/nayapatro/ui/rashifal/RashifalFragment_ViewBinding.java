/*
 * Connects RashifalFragment's view fields to the views in its layout and disconnects them again.
 * The constructor assigns each field by id, and unbind() nulls the same fields and the stored
 * target.
 */
package com.fenreria.nayapatro.ui.rashifal;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenreria.nayapatro.R;

public class RashifalFragment_ViewBinding implements Unbinder {
  private RashifalFragment target;

  @UiThread
  public RashifalFragment_ViewBinding(RashifalFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.pbar = Utils.findRequiredViewAsType(source, R.id.pbar, "field 'pbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RashifalFragment target = this.target;
    // A second unbind() throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the fragment's references to its views.
    target.mViewPager = null;
    target.tabLayout = null;
    target.pbar = null;
  }
}
