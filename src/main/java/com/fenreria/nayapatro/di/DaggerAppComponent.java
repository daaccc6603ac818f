/*
 * Wires the app's object graph by hand. Builder collects or defaults the two modules, the
 * constructor runs initialize once, and each inject method hands its target to an injector
 * prepared there. Network objects form a chain (Retrofit feeds NetworkService, which feeds
 * DataRepository), each wrapped in DoubleCheck so one instance is created on first use and reused.
 * Views receive presenters from providers, while presenters receive the repository through
 * separate members injectors. Fields are written only in initialize and only read after it.
 */
package com.fenreria.nayapatro.di;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import com.fenreria.nayapatro.app.AppPreferences;
import com.fenreria.nayapatro.network.DataRepository;
import com.fenreria.nayapatro.network.NetworkService;
import com.fenreria.nayapatro.network.NetworkServiceFactory;
import com.fenreria.nayapatro.network.RepositoryFactory;
import com.fenreria.nayapatro.network.RetrofitFactory;
import com.fenreria.nayapatro.network.RetrofitModule;
import com.fenreria.nayapatro.ui.MainActivity;
import com.fenreria.nayapatro.ui.MainActivity_MembersInjector;
import com.fenreria.nayapatro.ui.calendar.CalendarPagerFragment;
import com.fenreria.nayapatro.ui.calendar.CalendarPagerFragment_MembersInjector;
import com.fenreria.nayapatro.ui.calendar.CalendarPresenter;
import com.fenreria.nayapatro.ui.calendar.CalendarPresenter_MembersInjector;
import com.fenreria.nayapatro.ui.forex.ForexFragment;
import com.fenreria.nayapatro.ui.forex.ForexFragmentMembersInjector;
import com.fenreria.nayapatro.ui.forex.ForexPresenter;
import com.fenreria.nayapatro.ui.forex.ForexPresenterMembersInjector;
import com.fenreria.nayapatro.ui.forex.NRBFragment;
import com.fenreria.nayapatro.ui.forex.NRBFragmentMembersInjector;
import com.fenreria.nayapatro.ui.forex.RatesActivity;
import com.fenreria.nayapatro.ui.forex.RatesActivityMembersInjector;
import com.fenreria.nayapatro.ui.home.HomeFragment;
import com.fenreria.nayapatro.ui.home.HomeFragment_MembersInjector;
import com.fenreria.nayapatro.ui.home.HomePresenter_MembersInjector;
import com.fenreria.nayapatro.ui.home.HomePresenter;
import com.fenreria.nayapatro.ui.home.SplashActivity;
import com.fenreria.nayapatro.ui.home.SplashActivityMembersInjector;
import com.fenreria.nayapatro.ui.news.NewsDetailActivity;
import com.fenreria.nayapatro.ui.news.NewsDetailActivity_MembersInjector;
import com.fenreria.nayapatro.ui.news.NewsFragment;
import com.fenreria.nayapatro.ui.news.NewsFragment_MembersInjector;
import com.fenreria.nayapatro.ui.news.NewsPresenter;
import com.fenreria.nayapatro.ui.news.NewsPresenter_MembersInjector;
import com.fenreria.nayapatro.ui.news.NewsTabFragment;
import com.fenreria.nayapatro.ui.rashifal.RashifalFragment;
import com.fenreria.nayapatro.ui.rashifal.RashifalFragment_MembersInjector;
import com.fenreria.nayapatro.ui.rashifal.RashifalPresenter;
import com.fenreria.nayapatro.ui.rashifal.RashifalPresenter_MembersInjector;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build(), since the constructor is private.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each MembersInjector field fills one target type, and each Provider field yields one
   * dependency, cached or not depending on whether initialize wrapped it in DoubleCheck.
   */
  private MembersInjector<CalendarPagerFragment> calendarPagerFragmentMembersInjector;
  private Provider<Retrofit> retrofitProvider;
  private Provider<NetworkService> networkServiceProvider;
  private Provider<DataRepository> dataRepositoryProvider;
  private MembersInjector<CalendarPresenter> calendarPresenterMembersInjector;
  private MembersInjector<ForexFragment> forexFragmentMembersInjector;
  private MembersInjector<NRBFragment> nrbFragmentMembersInjector;
  private MembersInjector<ForexPresenter> forexPresenterMembersInjector;
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;
  private MembersInjector<NewsPresenter> newsPresenterMembersInjector;
  private Provider<NewsPresenter> newsPresenterProvider;
  private MembersInjector<NewsFragment> newsFragmentMembersInjector;
  private Provider<CalendarPresenter> calendarPresenterProvider;
  private Provider<RashifalPresenter> rashifalPresenterProvider;
  private MembersInjector<RashifalFragment> rashifalFragmentMembersInjector;
  private MembersInjector<RatesActivity> ratesActivityMembersInjector;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private Provider<ForexPresenter> forexPresenterProvider;
  private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;
  private Provider<HomePresenter> homePresenterProvider;
  private MembersInjector<RashifalPresenter> rashifalPresenterMembersInjector;
  private MembersInjector<HomePresenter> homePresenterMembersInjector;
  private Provider<AppPreferences> appPreferencesProvider;
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * build() always passes this, so builder is never null when reached through it.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Order matters: factories receive provider objects rather than values, so each field must be
   * assigned before a later line passes it on; reordering would hand them null.
   */
  private void initialize(final Builder builder) {

    // This starts the chain: networkServiceProvider is built from this provider, and
    // dataRepositoryProvider is built from that one.
    this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(builder.networkModule));

    // Passing retrofitProvider rather than a Retrofit leaves the moment of calling it to
    // NetworkServiceFactory.
    this.networkServiceProvider =
        DoubleCheck.provider(NetworkServiceFactory.create(builder.networkModule, retrofitProvider));

    // dataRepositoryProvider is the one DataRepository provider handed to every presenter members
    // injector below.
    this.dataRepositoryProvider = DoubleCheck.provider(RepositoryFactory.create(builder.networkModule, networkServiceProvider));

    // Used only by injectNewsPresenter, to fill a NewsPresenter's repository members.
    this.newsPresenterMembersInjector =
        NewsPresenter_MembersInjector.create(dataRepositoryProvider);

    // The presenter comes from AppModule alone. Its repository members are filled only when
    // injectNewsPresenter is called on it. The presenters that detach their view are not shared:
    // each view gets its own, so one view's detach cannot cut off another's results.
    this.newsPresenterProvider =
        NewsPresenterProvider.create(builder.appModule);

    this.newsFragmentMembersInjector =
        NewsFragment_MembersInjector.create(newsPresenterProvider);

    this.newsDetailActivityMembersInjector =
        NewsDetailActivity_MembersInjector.create(newsPresenterProvider);

    // The shared CalendarPresenter gets its DataRepository members only through this injector, via
    // injectCalendarPresenter.
    this.calendarPresenterMembersInjector =
        CalendarPresenter_MembersInjector.create(dataRepositoryProvider);

    // Wrapped in DoubleCheck, unlike the other presenter providers, so CalendarPagerFragment,
    // SplashActivity and MainActivity all receive the one CalendarPresenter, created on first
    // request.
    this.calendarPresenterProvider =
        DoubleCheck.provider(CalendarPresenterProvider.create(builder.appModule));

    this.calendarPagerFragmentMembersInjector =
        CalendarPagerFragment_MembersInjector.create(calendarPresenterProvider);

    this.rashifalPresenterMembersInjector =
        RashifalPresenter_MembersInjector.create(dataRepositoryProvider);

    // Not wrapped, so every get() builds a fresh RashifalPresenter through AppModule.
    this.rashifalPresenterProvider =
        RashifalPresenterProvider.create(builder.appModule);

    this.rashifalFragmentMembersInjector =
        RashifalFragment_MembersInjector.create(rashifalPresenterProvider);

    this.forexPresenterMembersInjector =
        ForexPresenterMembersInjector.create(dataRepositoryProvider);

    // Not wrapped either, so ForexFragment, RatesActivity and NRBFragment each draw a separate
    // ForexPresenter from it.
    this.forexPresenterProvider =
        ForexPresenterProvider.create(builder.appModule);

    this.forexFragmentMembersInjector =
        ForexFragmentMembersInjector.create(forexPresenterProvider);

    this.ratesActivityMembersInjector =
        RatesActivityMembersInjector.create(forexPresenterProvider);

    // Not wrapped; HomeFragment is its only consumer here.
    this.homePresenterProvider =
        HomePresenterProvider.create(builder.appModule);

    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(homePresenterProvider);

    this.nrbFragmentMembersInjector =
        NRBFragmentMembersInjector.create(forexPresenterProvider);

    this.homePresenterMembersInjector =
        HomePresenter_MembersInjector.create(dataRepositoryProvider);

    // Cached, so every use shares one AppPreferences; its construction, and the read of
    // MainApplication.instance, wait until the first get().
    this.appPreferencesProvider =
        DoubleCheck.provider(AppPreferencesProvider.create(builder.appModule));

    // SplashActivity is the only target given two providers: the shared CalendarPresenter and the
    // cached AppPreferences.
    this.splashActivityMembersInjector =
        SplashActivityMembersInjector.create(calendarPresenterProvider, appPreferencesProvider);

    // Shares calendarPresenterProvider with SplashActivity and CalendarPagerFragment, so
    // MainActivity holds the same presenter instance they do.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(calendarPresenterProvider);
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void injectCalendarPagerFragment(CalendarPagerFragment target) {
    calendarPagerFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void injectCalendarPresenter(CalendarPresenter presenter) {
    calendarPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injectForexFragment(ForexFragment forexFragment) {
    forexFragmentMembersInjector.injectMembers(forexFragment);
  }

  @Override
  public void injectNrbFragment(NRBFragment nrbFragment) {
    nrbFragmentMembersInjector.injectMembers(nrbFragment);
  }

  @Override
  public void injectRatesActivity(RatesActivity ratesActivity) {
    ratesActivityMembersInjector.injectMembers(ratesActivity);
  }

  @Override
  public void injectForexPresenter(ForexPresenter forexPresenter) {
    forexPresenterMembersInjector.injectMembers(forexPresenter);
  }

  @Override
  public void injectHomeFragment(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void injectSplashActivity(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void injectHomePresenter(HomePresenter presenter) {
    homePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injectNewsDetailActivity(NewsDetailActivity newsDetailActivity) {
    newsDetailActivityMembersInjector.injectMembers(newsDetailActivity);
  }

  @Override
  public void injectNewsFragment(NewsFragment newsFragment) {
    newsFragmentMembersInjector.injectMembers(newsFragment);
  }

  @Override
  public void injectNewsTabFragment(NewsTabFragment newsTabFragment) {
    // NewsTabFragment has no injected members
    MembersInjectors
        .noOp()
        .injectMembers(newsTabFragment);
  }

  @Override
  public void injectNewsPresenter(NewsPresenter presenter) {
    newsPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void injectRashifalFragment(RashifalFragment fragment) {
    rashifalFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectRashifalPresenter(RashifalPresenter presenter) {
    rashifalPresenterMembersInjector.injectMembers(presenter);
  }

  /**
   * Modules are optional: build() substitutes a default for any setter not called, while the
   * setters reject null outright.
   */
  public static final class Builder {
    private RetrofitModule networkModule;
    private AppModule appModule;

    private Builder() {
    }

    public Builder setAppModule(AppModule appModule) {
      // checkNotNull throws NullPointerException on null, so a null module can never reach build()
      // through a setter.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setNetworkModule(RetrofitModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public AppComponent build() {
      // Defaults are created at build time, so two builders that set nothing get separate module
      // instances.
      if (networkModule == null) {
        this.networkModule = new RetrofitModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Each build() returns a new component, and DoubleCheck caching lives in that component, so
      // the shared Retrofit, repository, CalendarPresenter and AppPreferences are shared only
      // within one component.
      return new DaggerAppComponent(this);
    }
  }
}
