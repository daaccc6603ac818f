/*
 * Loads the home data through DataRepository and forwards it to whichever view is attached, acting
 * as its own result callback. Each fetch subscription is kept in a CompositeSubscription so that
 * detachView can cancel them all, and callbacks that arrive after detach find no view and are
 * dropped. attachView must be called first, because it injects the repository from the view's
 * component.
 */
package com.fenreria.nayapatro.ui.home;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

import com.fenreria.nayapatro.network.DataRepository;
import com.fenreria.nayapatro.pojo.HomeResponse;

import javax.inject.Inject;

public class HomePresenter implements DataRepository.HomeCallback {

    @Inject
    DataRepository homeService;
    private HomeContract.View view;
    private CompositeSubscription disposables = new CompositeSubscription();

    public void initView() {
        if (view != null) {
            view.initViews();
        }
    }

    @Override
    public void onSuccess(HomeResponse response) {
        // Loading is hidden before either part is shown. Each part is shown only when present, so
        // a response with only news leaves the horoscope card as it was.
        if(response!=null && view!=null){
            view.hideLoading();

            if (response.getRashis() != null)
                view.showRashi(response.getRashis().getData());

            if (response.getNews() != null)
                view.showNews(response.getNews());
        }
    }

    @Override
    public void onError(String error) {
        if (view != null) {
            view.hideLoading();
            view.showError(error);
        }
    }

    public void attachView(HomeContract.View newView) {
        this.view = newView;
        // homeService is null until this injection runs, so fetchHome only works after attachView.
        view.getComponent().injectHomePresenter(this);
        initView();
    }

    public void detachView(){
        // clear() unsubscribes every fetch but keeps the container usable for later adds, unlike
        // unsubscribe().
        disposables.clear();
        this.view = null;
    }

    public void fetchHome() {
        if(view!=null){
            view.showLoading();

            Subscription d = homeService.fetchHome(this);
            disposables.add(d);
        }
    }
}
