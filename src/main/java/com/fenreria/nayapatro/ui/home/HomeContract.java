/*
 * Declares what the home presenter may ask of its screen: the injection component, showing
 * horoscope, news, loading state and errors, and setting up its views.
 */
package com.fenreria.nayapatro.ui.home;

import com.fenreria.nayapatro.di.AppComponent;
import com.fenreria.nayapatro.pojo.News;
import com.fenreria.nayapatro.pojo.Rashi;

import java.util.List;

public interface HomeContract {

    interface View {

        AppComponent getComponent();

        void showRashi(Rashi data);

        void showNews(List<News> news);

        void showLoading();

        void hideLoading();

        void showError(String msg);

        void initViews();
    }
}
