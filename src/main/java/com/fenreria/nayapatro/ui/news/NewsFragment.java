/*
 * Lists news in a swipe-to-refresh RecyclerView: onActivityCreated attaches the presenter and
 * loads the first page, showNewsList appends each page, and scrolling to the last row asks the
 * presenter for more. loading keeps a second request from starting while one is pending, and
 * canLoadMore stays off once hideLoadMore is called until a swipe refresh clears the list and
 * turns it back on. The fragment needs an arguments Bundle, from which onCreate reads "isPopular".
 */
package com.fenreria.nayapatro.ui.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.base.BaseFragment;
import com.fenreria.nayapatro.pojo.News;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One news list, latest or most viewed by the "isPopular" argument. Pages are appended as the end
 * of the list shows, until the presenter calls hideLoadMore.
 */
public class NewsFragment extends BaseFragment implements NewsContract.View, SwipeRefreshLayout.OnRefreshListener, AdapterNews.OnNewsClickListener {

    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.rv_home)
    RecyclerView rv_news;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;

    @Inject
    NewsPresenter presenter;
    AdapterNews adapter;
    LinearLayoutManager layoutManager;
    /**
     * Held by the adapter, so it is changed in place and never replaced.
     */
    List<News> newsList = new ArrayList<>();
    /**
     * Read once in onCreate; a missing key reads as false.
     */
    boolean isPopular;
    /**
     * Set by showLoading and by a load-more request, cleared by hideLoading and showError.
     */
    boolean loading;
    boolean canLoadMore = true;

    public NewsFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was made without arguments, and this line then
        // throws.
        isPopular = getArguments().getBoolean("isPopular");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_news, container, false);
        getComponent().injectNewsFragment(this);
        ButterKnife.bind(this, v);
        refreshLayout.setOnRefreshListener(this);

        layoutManager = new LinearLayoutManager(getActivity());
        rv_news.setLayoutManager(layoutManager);
        rv_news.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // The adapter keeps a reference to newsList, so later addAll and clear calls show once
        // notifyDataSetChanged runs.
        adapter = new AdapterNews(getActivity(), newsList);
        adapter.setListener(this);
        rv_news.setAdapter(adapter);
        rv_news.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // RecyclerView also calls this after a layout, so a short first page that fits
                // the screen still asks for the next one.
                if (canLoadMore && !loading && newsList.size() > 0
                        && layoutManager.findLastVisibleItemPosition() == newsList.size() - 1) {
                    // With 10 rows, a request goes out when row 9 is the last visible one; loading
                    // is set first so further scroll events before the page arrives send nothing.
                    loading = true;
                    presenter.loadMore();
                }
            }
        });
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.attachView(this);
        presenter.loadNews(isPopular);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onRefresh() {
        // Emptied before the reload, so the first page replaces the old rows instead of adding to
        // them.
        newsList.clear();
        adapter.notifyDataSetChanged();
        // Reset so paging can resume after an earlier hideLoadMore.
        canLoadMore = true;
        presenter.loadNews(isPopular);
    }

    @Override
    public void onNewsClick(News news) {
        startActivity(new Intent(getActivity(), NewsDetailActivity.class).putExtra("news", news));
    }

    /**
     * The message shows only while the list is empty.
     */
    private void showMessage(String msg) {
        tv_message.setText(msg);
        // For example, an error after some rows have loaded sets the text but leaves it hidden and
        // the rows in place.
        tv_message.setVisibility(newsList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading() {
        loading = true;
        refreshLayout.setRefreshing(true);
        showMessage("Loading...");
    }

    @Override
    public void showRefreshing() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        loading = false;
        refreshLayout.setRefreshing(false);
        tv_message.setVisibility(View.GONE);
    }

    @Override
    public void showError(String msg) {
        // Offline, the presenter reports the error without hideLoading.
        loading = false;
        refreshLayout.setRefreshing(false);
        showMessage(msg);
    }

    @Override
    public void hideLoadMore() {
        // Only onRefresh turns paging back on.
        canLoadMore = false;
    }

    @Override
    public void showNewsList(List<News> newsList) {
        // Appends and leaves loading alone, so hideLoading or showError must follow for the next
        // page to be requested.
        this.newsList.addAll(newsList);
        adapter.notifyDataSetChanged();
        tv_message.setVisibility(View.GONE);
    }

    @Override
    public void showNewsDetail(News news) {

    }
}
