/*
 * Drives a news list and a news detail screen: attachView stores the view and injects the
 * repository, then loadNews, loadMore or loadNewsDetail start requests whose results come back
 * through the NewsCallback methods. The page counter and popular flag are state shared by
 * loadNews, which resets the page to 1, loadMore, which advances it, and onError, which steps it
 * back. Each request's Subscription goes into one composite so detachView can cancel them
 * together, and every callback checks the view for null because a response may arrive after
 * detach.
 */
package com.fenreria.nayapatro.ui.news;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import com.fenreria.nayapatro.app.AppUtils;
import com.fenreria.nayapatro.app.MainApplication;
import com.fenreria.nayapatro.network.DataRepository;
import com.fenreria.nayapatro.pojo.News;

import java.util.List;

import javax.inject.Inject;

public class NewsPresenter implements DataRepository.NewsCallback {

    private NewsContract.View view;
    /**
     * Page of the current list, starting at 1; loadNews sets it to 1 and loadMore increments
     * before fetching, so the first load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Remembered from the last loadNews so later pages come from the same list.
     */
    private boolean popular = false;
    private Subscription subscription;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Inject
    public DataRepository newsApi;


    public void attachView(NewsContract.View view) {
        this.view = view;
        // The repository field is only filled by this injection, so attachView must come before
        // any load call or newsApi is still null.
        view.getComponent().injectNewsPresenter(this);
        start();
    }

    public void start() {

        if (view != null) {
            view.showRefreshing();
        }
    }

    public void detachView() {
        // unsubscribe() leaves the composite unsubscribed for good, so any subscription added to
        // it afterwards is cancelled as soon as it is added.
        subscriptions.unsubscribe();
        view = null;
    }

    @Override
    public void onListSuccess(List<News> newsList) {
        if (view != null) {
            view.hideLoading();

            // A batch of 7 hides load-more and shows the 7 items; a batch of 10 shows them and
            // keeps load-more; an empty batch hides load-more and reports no data only when it was
            // page 1.
            if (newsList.size() > 0) {
                if (newsList.size() < 10) {
                    view.hideLoadMore();
                }
                view.showNewsList(newsList);
            } else {
                view.hideLoadMore();
                if (page == 1) {
                    if (newsList.size() == 0) {
                        view.showError("No data available.");
                    }

                }
            }
        }
    }

    @Override
    public void onNewsSuccess(News news) {
        if (view != null) {
            view.hideLoading();
            view.showNewsDetail(news);
        }
    }

    @Override
    public void onError(String msg) {
        // A failed later page is asked for again by the next loadMore.
        if (page > 1)
            page--;
        if (view != null) {
            view.hideLoading();
            view.showError(msg);
        }
    }

    public void loadNews(boolean isPopular) {
        if (view != null) {
            this.popular = isPopular;
            view.showLoading();

            AppUtils.log("mView !=null");
            // Offline, the popular flag is still updated but the page is left as it was and no
            // request starts.
            if (AppUtils.isNetworkAvailable(MainApplication.instance)) {
                page = 1;
                subscription = newsApi.fetchNewsList(this, page, isPopular);
                subscriptions.add(subscription);
            } else {
                view.showError("No internet connection.");
            }
        }
    }

    public void loadMore() {
        // Uses the popular flag from the last loadNews, so a first list of popular items keeps
        // loading popular pages.
        page++;
        subscription = newsApi.fetchNewsList(this, page, popular);
        subscriptions.add(subscription);
    }

    public void loadNewsDetail(String newsId) {
        if(view!=null) {
            view.showLoading();
            // Detail results come back through onNewsSuccess, and failures go to onError, which
            // leaves page alone while it is 1.
            subscription = newsApi.fetchNewsDetail(this, newsId);
            subscriptions.add(subscription);
        }
    }
}
