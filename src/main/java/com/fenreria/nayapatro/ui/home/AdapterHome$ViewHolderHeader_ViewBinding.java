/*
 * Fills each view field of the home header holder from its inflated row, and empties them again on
 * unbind. The constructor looks up every id in the source view and fails at once if an id is
 * missing or its view has the wrong type, naming the quoted field in the message. unbind nulls the
 * same fields and works only once, because the second call finds the target already cleared.
 */
package com.fenreria.nayapatro.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenreria.nayapatro.R;

public class AdapterHome$ViewHolderHeader_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, and that is how a second unbind is detected.
   */
  private AdapterHome.ViewHolderHeader target;

  @UiThread
  public AdapterHome$ViewHolderHeader_ViewBinding(AdapterHome.ViewHolderHeader target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view is not of the given class. A layout
    // change that drops or retypes one of these ids therefore fails when the holder is created,
    // not later when the field is used.
    target.todayNepaliDate = Utils.findRequiredViewAsType(source, R.id.today_date_nepali, "field 'todayNepaliDate'", TextView.class);
    target.todayNepaliMonthYear = Utils.findRequiredViewAsType(source, R.id.today_month_year_nepali, "field 'todayNepaliMonthYear'", TextView.class);
    target.todayNepaliDay = Utils.findRequiredViewAsType(source, R.id.today_day_nepali, "field 'todayNepaliDay'", TextView.class);
    target.todayTithi = Utils.findRequiredViewAsType(source, R.id.today_tithi, "field 'todayTithi'", TextView.class);
    target.dateEng = Utils.findRequiredViewAsType(source, R.id.date_eng, "field 'dateEng'", TextView.class);
    // divider is looked up without a type check, so any kind of view may carry this id.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.todaysEvent = Utils.findRequiredViewAsType(source, R.id.today_event, "field 'todaysEvent'", TextView.class);
    target.cardCalendar = Utils.findRequiredViewAsType(source, R.id.home_patro, "field 'cardCalendar'", ImageView.class);
    target.cardRashifal = Utils.findRequiredViewAsType(source, R.id.home_rashi, "field 'cardRashifal'", ImageView.class);
    target.cardForex = Utils.findRequiredViewAsType(source, R.id.home_forex, "field 'cardForex'", ImageView.class);
    target.cardNews = Utils.findRequiredViewAsType(source, R.id.home_news, "field 'cardNews'", ImageView.class);
    target.cardDictionary = Utils.findRequiredViewAsType(source, R.id.home_dictionary, "field 'cardDictionary'", ImageView.class);
    target.cardAudio = Utils.findRequiredViewAsType(source, R.id.home_audio, "field 'cardAudio'", ImageView.class);
    target.cardRadio = Utils.findRequiredViewAsType(source, R.id.home_radio, "field 'cardRadio'", ImageView.class);
    target.englishDate = Utils.findRequiredViewAsType(source, R.id.english_date, "field 'englishDate'", TextView.class);
    target.rvEvents = Utils.findRequiredViewAsType(source, R.id.rv_events, "field 'rvEvents'", RecyclerView.class);
    target.viewAllEvent = Utils.findRequiredViewAsType(source, R.id.view_all_events, "field 'viewAllEvent'", Button.class);
    target.cardEvents = Utils.findRequiredViewAsType(source, R.id.card_events, "field 'cardEvents'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterHome.ViewHolderHeader target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding lets go of the holder before the fields are cleared, so the holder is no longer
    // reachable through this object.
    this.target = null;

    // Dropping every view reference leaves the holder with no hold on the row's views.
    target.todayNepaliDate = null;
    target.todayNepaliMonthYear = null;
    target.todayNepaliDay = null;
    target.todayTithi = null;
    target.dateEng = null;
    target.divider = null;
    target.todaysEvent = null;
    target.cardCalendar = null;
    target.cardRashifal = null;
    target.cardForex = null;
    target.cardNews = null;
    target.cardDictionary = null;
    target.cardAudio = null;
    target.cardRadio = null;
    target.englishDate = null;
    target.rvEvents = null;
    target.viewAllEvent = null;
    target.cardEvents = null;
  }
}
