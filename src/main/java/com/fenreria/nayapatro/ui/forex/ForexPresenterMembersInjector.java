/*
 * Dagger member injection for ForexPresenter keeps a DataRepository provider and calls get() once
 * per injection. The static create method only wraps the constructor. The constructor's non-null
 * check is an assert, so it applies only when assertions are enabled.
 */
package com.fenreria.nayapatro.ui.forex;

import dagger.MembersInjector;

import com.fenreria.nayapatro.network.DataRepository;

import javax.inject.Provider;

/**
 * Fills the public dataRepository field from the provider at injection time. A null instance
 * throws NullPointerException.
 */
public final class ForexPresenterMembersInjector implements MembersInjector<ForexPresenter> {
    private final Provider<DataRepository> dataRepositoryProvider;

    public ForexPresenterMembersInjector(Provider<DataRepository> dataRepositoryProvider) {
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    public static MembersInjector<ForexPresenter> create(Provider<DataRepository> dataRepositoryProvider) {
        return new ForexPresenterMembersInjector(dataRepositoryProvider);
    }

    @Override
    public void injectMembers(ForexPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Whether presenters share a repository depends on the scope of the provider, not on this
        // class.
        instance.dataRepository = dataRepositoryProvider.get();
    }

}
