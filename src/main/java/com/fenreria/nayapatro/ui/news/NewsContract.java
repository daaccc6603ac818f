/*
 * Declares the calls a news screen must answer so a presenter can switch loading and refresh
 * indicators, stop load-more, show a list, a single item or an error, and hand over the injection
 * component.
 */
package com.fenreria.nayapatro.ui.news;

import com.fenreria.nayapatro.di.AppComponent;
import com.fenreria.nayapatro.pojo.News;

import java.util.List;

public interface NewsContract {

    interface View {

        void showLoading();

        void showRefreshing();

        void hideLoading();

        void showError(String msg);

        void hideLoadMore();

        void showNewsList(List<News> newsList);

        void showNewsDetail(News news);

        AppComponent getComponent();
    }

}
