/*
 * Builds AppPreferences and one presenter per screen. The factory classes in this package call
 * these methods. DaggerAppComponent decides which results are reused, because only its DoubleCheck
 * wrappers keep an instance.
 */
package com.fenreria.nayapatro.di;

import com.fenreria.nayapatro.app.AppPreferences;
import com.fenreria.nayapatro.app.MainApplication;
import com.fenreria.nayapatro.ui.calendar.CalendarPresenter;
import com.fenreria.nayapatro.ui.forex.ForexPresenter;
import com.fenreria.nayapatro.ui.home.HomePresenter;
import com.fenreria.nayapatro.ui.news.NewsPresenter;
import com.fenreria.nayapatro.ui.rashifal.RashifalPresenter;

import javax.inject.Singleton;

public class AppModule {
    @Singleton
    AppPreferences provideAppPreferences() {
        // Reads the static MainApplication.instance, so it must not run before that field is set;
        // the cached provider calls it only on first use.
        return new AppPreferences(MainApplication.instance);
    }

    @Singleton
    NewsPresenter provideNewsPresenter(){
        return new NewsPresenter();
    }

    @Singleton
    CalendarPresenter provideCalendarPresenter(){return new CalendarPresenter();}

    @Singleton
    RashifalPresenter provideRashifalPresenter(){
        return new RashifalPresenter();
    }

    @Singleton
    ForexPresenter provideForexPresenter(){ return new ForexPresenter();}

    @Singleton
    HomePresenter provideHomePresenter(){return new HomePresenter();}

}
