/*
 * Adapts AppModule.provideCalendarPresenter to Dagger's Factory interface: get() delegates to
 * provide(), which calls the module every time and throws if it returned null. No caching happens
 * here; DaggerAppComponent wraps this factory in DoubleCheck so that a single CalendarPresenter is
 * shared.
 */
package com.fenreria.nayapatro.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenreria.nayapatro.ui.calendar.CalendarPresenter;

/**
 * @see AppModule#provideCalendarPresenter()
 */
public final class CalendarPresenterProvider implements Factory<CalendarPresenter> {
  private final AppModule module;

  public CalendarPresenterProvider(AppModule module) {
    // Checked only when Java assertions are enabled; otherwise a null module first shows up when
    // provide() calls it.
    assert module != null;
    this.module = module;
  }

  @Override
  public CalendarPresenter get() {
    return provide();
  }

  public static Factory<CalendarPresenter> create(AppModule module) {
    return new CalendarPresenterProvider(module);
  }

  public CalendarPresenter provide() {
    return Preconditions.checkNotNull(module.provideCalendarPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
