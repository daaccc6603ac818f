/*
 * Declares what a forex screen must offer so ForexPresenter can show loading state, messages, and
 * the country, rate or NRB currency results it fetches.
 */
package com.fenreria.nayapatro.ui.forex;

import com.fenreria.nayapatro.di.AppComponent;
import com.fenreria.nayapatro.pojo.Country;
import com.fenreria.nayapatro.pojo.NRBResponse;
import com.fenreria.nayapatro.pojo.Rates;

import java.util.List;

public interface ForexContract {

    interface View {
        /**
         * ForexPresenter.attachView calls this to inject the presenter's dataRepository.
         */
        AppComponent getComponent();

        void showMessage(String message);

        void showCountries(List<Country> countries);

        void showRates(List<Rates> rates, Country country);

        void setupList();

        void showCurrencies(List<NRBResponse.Currency> currencies);

        void showLoading();

        void hideLoading();

    }


}
