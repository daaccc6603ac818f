package com.fenreria.nayapatro.ui.forex;

import dagger.MembersInjector;

import com.fenreria.nayapatro.network.DataRepository;

import javax.inject.Provider;

/**
 * Fills the public networkService field from the provider at injection time. A null instance
 * throws NullPointerException.
 */
public final class ForexPresenterMembersInjector implements MembersInjector<ForexPresenter> {
    private final Provider<DataRepository> networkServiceProvider;

    public ForexPresenterMembersInjector(Provider<DataRepository> networkServiceProvider) {
        // This is checked only when assertions are enabled.
        assert networkServiceProvider != null;
        this.networkServiceProvider = networkServiceProvider;
    }

    public static MembersInjector<ForexPresenter> create(Provider<DataRepository> networkServiceProvider) {
        return new ForexPresenterMembersInjector(networkServiceProvider);
    }

    @Override
    public void injectMembers(ForexPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.networkService = networkServiceProvider.get();
    }

}
