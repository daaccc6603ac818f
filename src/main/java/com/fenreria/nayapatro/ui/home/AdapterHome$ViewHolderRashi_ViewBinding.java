/*
 * Binds the four views of the horoscope card holder by id and nulls them on unbind. Each lookup
 * throws if its id is missing or has the wrong view type, and a second unbind throws because the
 * target is already cleared.
 */
package com.fenreria.nayapatro.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenreria.nayapatro.R;

public class AdapterHome$ViewHolderRashi_ViewBinding implements Unbinder {
  private AdapterHome.ViewHolderRashi target;

  @UiThread
  public AdapterHome$ViewHolderRashi_ViewBinding(AdapterHome.ViewHolderRashi target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // The settings icon is found under rashi_setting, an id that does not match the field name.
    target.setting = Utils.findRequiredViewAsType(source, R.id.rashi_setting, "field 'setting'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterHome.ViewHolderRashi target = this.target;
    // A repeated unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.desc = null;
    target.image = null;
    target.setting = null;
  }
}
