/*
 * Hosts the home list and the pull-to-refresh spinner, and hands each result from HomePresenter to
 * AdapterHome. onCreateView binds the views, injects the presenter and attaches it (attachView
 * builds the adapter through initViews), and only then registers the refresh listener. The first
 * fetch waits for onActivityCreated, so the adapter already exists when results arrive. The
 * presenter is detached in onDestroy, which cancels its pending subscriptions.
 */
package com.fenreria.nayapatro.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.base.BaseFragment;
import com.fenreria.nayapatro.app.AppUtils;
import com.fenreria.nayapatro.pojo.News;
import com.fenreria.nayapatro.pojo.Rashi;

import java.util.List;

import javax.inject.Inject;

/**
 * Home screen driven by HomePresenter through HomeContract.View. Pulling to refresh fetches
 * again.
 */
public class HomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, HomeContract.View {

    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    AdapterHome adapter;
    @Inject
    HomePresenter presenter;

    @Override
    public void showRashi(Rashi rashi) {
        adapter.setRashi(rashi);
        // A full refresh is needed because adding the horoscope card shifts every news row down by
        // one.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNews(List<News> news) {
        adapter.setNews(news);
        // news must be non-null here. HomePresenter checks for that before calling. A full
        // refresh, as the number of news rows may change.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showError(String msg) {
        AppUtils.showToast(getActivity(), msg);
    }

    @Override
    public void initViews() {
        if(!AppUtils.isNetworkAvailable(getActivity()))
            refreshLayout.setRefreshing(false);

        rvHome.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new adapter reads the upcoming events from the database in its constructor, so
        // recreating it is what refreshes them.
        adapter = new AdapterHome(getActivity());
        rvHome.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        // Injection has to happen before attachView, which dereferences presenter.
        getComponent().injectHomeFragment(this);

        presenter.attachView(this);
        presenter.initView();

        refreshLayout.setOnRefreshListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Starts the first load and shows the spinner. Later loads come from onRefresh.
        presenter.fetchHome();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching here cancels in-flight fetches, and any callback that still arrives finds no
        // view.
        presenter.detachView();
    }

    @Override
    public void onRefresh() {
        presenter.fetchHome();
    }
}
