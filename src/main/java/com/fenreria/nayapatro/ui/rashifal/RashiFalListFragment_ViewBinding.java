package com.fenreria.nayapatro.ui.rashifal;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenreria.nayapatro.R;

public class RashiFalListFragment_ViewBinding implements Unbinder {
  private RashiFalListFragment target;

  @UiThread
  public RashiFalListFragment_ViewBinding(RashiFalListFragment target, View source) {
    this.target = target;

    target.rv_rashi = butterknife.a.b_2.a(source, R.id.rv_home, "field 'rv_rashi'", RecyclerView.class);
    target.tv_message = butterknife.a.b_2.a(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.refreshLayout = butterknife.a.b_2.a(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

}
