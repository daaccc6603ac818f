/*
 * Loads the sign readings through the repository and passes the outcome to the attached view.
 * attachView injects the repository, loadRashifal starts the request, and onSuccess or onError
 * hide loading and show either the result or the message, but only while a view is attached.
 */
package com.fenreria.nayapatro.ui.rashifal;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import com.fenreria.nayapatro.network.DataRepository;
import com.fenreria.nayapatro.pojo.RashiMain;

import javax.inject.Inject;

public class RashifalPresenter implements DataRepository.RashiCallback {

    private RashifalContract.View view;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Inject
    DataRepository api;

    public void attachView(RashifalContract.View view) {
        this.view = view;
        view.getComponent().injectRashifalPresenter(this);
        onViewReady();
    }

    /**
     * Runs at the end of attachView and does nothing yet.
     */
    public void onViewReady() {
    }

    public void detachView() {
        // clear() cancels pending requests but keeps the composite usable, so a later attachView
        // and loadRashifal can still fetch.
        subscriptions.clear();
        view = null;
    }

    @Override
    public void onSuccess(RashiMain rashiMain) {
        if (view != null) {
            view.hideLoading();
            view.showRashifal(rashiMain);
        }
    }

    @Override
    public void onError(String msg) {
        if (view != null) {
            view.hideLoading();
            view.showError(msg);
        }
    }

    public void loadRashifal() {

        // api is only set in attachView, so this must follow attachView.
        Subscription subscription = api.fetchRashi(this);
        subscriptions.add(subscription);
    }

}
