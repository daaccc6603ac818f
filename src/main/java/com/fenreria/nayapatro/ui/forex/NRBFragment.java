/*
 * Shows the NRB open market exchange rates in a pull-to-refresh list. onCreateView injects the
 * presenter and binds the views. onActivityCreated then attaches, which makes the presenter call
 * setupList, and starts the first load; each swipe reloads. Results replace the contents of the
 * currencies list given to the adapter, and onDestroy detaches to cancel requests. The country and
 * rate callbacks do nothing here.
 */
package com.fenreria.nayapatro.ui.forex;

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
import com.fenreria.nayapatro.app.AppUtils;
import com.fenreria.nayapatro.pojo.Country;
import com.fenreria.nayapatro.pojo.NRBResponse;
import com.fenreria.nayapatro.pojo.Rates;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NRBFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ForexContract.View {
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.rv_home)
    RecyclerView rv_currencies;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    /**
     * Created in setupList and handed to the adapter; after that it is edited in place, never
     * reassigned.
     */
    List<NRBResponse.Currency> currencies;
    AdapterCurrency adapter;

    @Inject
    ForexPresenter presenter;

    @Override
    public void showMessage(String message) {
        tv_message.setText(message);
        // The message stays visible only while there are no rows. For example, an error after a
        // successful load hides it behind the existing rows.
        if (currencies.size() == 0)
            tv_message.setVisibility(View.VISIBLE);
        else tv_message.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void showCountries(List<Country> countries) {

    }

    @Override
    public void showRates(List<Rates> rates, Country country) {

    }

    @Override
    public void setupList() {
        // Runs from attachView, so currencies and adapter stay null until then; showMessage and
        // showCurrencies depend on this having run.
        date.setText("Open Market Exchange Rates (" + AppUtils.getTodayDate() + ")");
        currencies = new ArrayList<>();
        rv_currencies.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_currencies.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        adapter = new AdapterCurrency(getActivity(), currencies);
        rv_currencies.setAdapter(adapter);
    }

    @Override
    public void showCurrencies(List<NRBResponse.Currency> currencies) {
        // Replace the previous rows so a refresh does not duplicate them
        this.currencies.clear();
        this.currencies.addAll(currencies);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        refreshLayout.setRefreshing(true);
        tv_message.setText("Loading...");
        tv_message.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        refreshLayout.setRefreshing(false);
        tv_message.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // attachView must come before loadCurrencies because it builds the list the results are
        // written into.
        presenter.attachView(this);
        presenter.loadCurrencies();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nrb, container, false);
        // Injection must happen here, because onActivityCreated, which runs later, uses the
        // presenter.
        getComponent().injectNrbFragment(this);
        ButterKnife.bind(this, view);
        refreshLayout.setOnRefreshListener(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending loads and keeps later callbacks from reaching this fragment.
        presenter.detachView();
    }

    @Override
    public void onRefresh() {
        // loadCurrencies never calls showLoading, so on a swipe only the layout's own spinner
        // shows until hideLoading stops it.
        presenter.loadCurrencies();
    }
}
