/*
 * Dagger member injection for ForexFragment sets its presenter field from the provider, calling
 * get() once per injection. The constructor checks the provider only by an assert, so that check
 * runs only when assertions are enabled.
 */
package com.fenreria.nayapatro.ui.forex;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForexFragmentMembersInjector implements MembersInjector<ForexFragment> {
    private final Provider<ForexPresenter> presenterProvider;

    public ForexFragmentMembersInjector(Provider<ForexPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ForexFragment> create(Provider<ForexPresenter> presenterProvider) {
        return new ForexFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ForexFragment instance) {
        // A null fragment is rejected before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

}
