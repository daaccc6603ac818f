/*
 * Declares the injection entry points that activities, fragments and presenters call to have their
 * fields filled in place; DaggerAppComponent implements each one by passing the target to a
 * matching members injector. Views and presenters have separate entry points. A view injection
 * only supplies a presenter object. That presenter's DataRepository members are filled only when
 * the matching inject...Presenter method is later called on it.
 */
package com.fenreria.nayapatro.di;

import com.fenreria.nayapatro.ui.MainActivity;
import com.fenreria.nayapatro.ui.calendar.CalendarPagerFragment;
import com.fenreria.nayapatro.ui.calendar.CalendarPresenter;
import com.fenreria.nayapatro.ui.forex.ForexFragment;
import com.fenreria.nayapatro.ui.forex.ForexPresenter;
import com.fenreria.nayapatro.ui.forex.NRBFragment;
import com.fenreria.nayapatro.ui.forex.RatesActivity;
import com.fenreria.nayapatro.ui.home.HomeFragment;
import com.fenreria.nayapatro.ui.home.HomePresenter;
import com.fenreria.nayapatro.ui.home.SplashActivity;
import com.fenreria.nayapatro.ui.news.NewsDetailActivity;
import com.fenreria.nayapatro.ui.news.NewsFragment;
import com.fenreria.nayapatro.ui.news.NewsPresenter;
import com.fenreria.nayapatro.ui.news.NewsTabFragment;
import com.fenreria.nayapatro.ui.rashifal.RashifalFragment;
import com.fenreria.nayapatro.ui.rashifal.RashifalPresenter;

import javax.inject.Singleton;

@Singleton
public interface AppComponent {
  /**
   * Each method takes an object that is already built and fills its members; none of them returns
   * a value.
   */
  void injectMainActivity(MainActivity target);
  void injectCalendarPagerFragment(CalendarPagerFragment target);
  /**
   * The presenter methods pair with the view methods: a view gets its presenter from one, and that
   * presenter gets its repository from the other.
   */
  void injectCalendarPresenter(CalendarPresenter presenter);
  void injectForexFragment(ForexFragment forexFragment);
  void injectNrbFragment(NRBFragment nrbFragment);
  void injectRatesActivity(RatesActivity ratesActivity);
  void injectForexPresenter(ForexPresenter forexPresenter);
  void injectHomeFragment(HomeFragment homeFragment);
  void injectSplashActivity(SplashActivity target);
  void injectHomePresenter(HomePresenter target);
  void injectNewsDetailActivity(NewsDetailActivity target);
  void injectNewsFragment(NewsFragment newsFragment);
  void injectNewsTabFragment(NewsTabFragment newsTabFragment);
  void injectNewsPresenter(NewsPresenter presenter);
  void injectRashifalFragment(RashifalFragment rashifalFragment);
  void injectRashifalPresenter(RashifalPresenter presenter);

}
