/*
 * Shows the remittance country list in a pull-to-refresh RecyclerView and acts as the view for
 * ForexPresenter. onCreateView injects dependencies and binds the views. onActivityCreated
 * attaches this fragment to the presenter and asks for data. setupList must run before onRefresh,
 * showCountries or showMessage, because they use the list and adapter it creates. The countries
 * live in one ArrayList shared with AdapterCountry, which is updated in place and followed by
 * notifyDataSetChanged. The presenter is detached in onDestroy.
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
import com.fenreria.nayapatro.pojo.Country;
import com.fenreria.nayapatro.pojo.NRBResponse;
import com.fenreria.nayapatro.pojo.Rates;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows remittance countries in a swipe-to-refresh list. The presenter pushes data and status
 * through the ForexContract.View callbacks.
 */
public class ForexFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ForexContract.View {
    @BindView(R.id.tv_message)
    TextView tv_message;

    @BindView(R.id.rv_home)
    RecyclerView rv_countries;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;

    AdapterCountry adapter;
    /**
     * The same list instance is handed to AdapterCountry in setupList. Assigning a new list here
     * would leave the adapter showing the old one, which is why updates use clear and addAll.
     */
    List<Country> countries;
    @Inject
    ForexPresenter presenter;

    public ForexFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_news, container, false);
        // Injection happens here so that presenter is set before onActivityCreated uses it.
        // Binding must come before the listener is set, since refreshLayout is null until then.
        getComponent().injectForexFragment(this);
        ButterKnife.bind(this, v);
        refreshLayout.setOnRefreshListener(this);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attaching first makes sure the callbacks from fetchCurrencies reach this view.
        presenter.attachView(this);
        presenter.fetchCurrencies();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onRefresh() {
        // Emptying the list right away removes the old rows while the new fetch runs.
        // showCountries then refills the same list.
        this.countries.clear();
        adapter.notifyDataSetChanged();
        presenter.fetchCurrencies();
    }

    @Override
    public void showCurrencies(List<NRBResponse.Currency> currencies) {

    }

    @Override
    public void showCountries(List<Country> countries) {
        // The list is replaced in place rather than reassigned, so the adapter keeps seeing it.
        this.countries.clear();
        this.countries.addAll(countries);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRates(List<Rates> rates, Country country) {

    }

    @Override
    public void showMessage(String message) {
        tv_message.setText(message);
        // The message stays visible only when there is nothing else to show. After a failed first
        // load with 0 countries, the text appears. With 5 countries already listed, it is hidden.
        if (countries.size() == 0) {
            tv_message.setVisibility(View.VISIBLE);
        } else {
            tv_message.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        refreshLayout.setRefreshing(true);
        // tv_message doubles as the loading text. hideLoading hides it again, and showMessage
        // decides its visibility afterwards.
        tv_message.setText("Loading...");
        tv_message.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        refreshLayout.setRefreshing(false);
        tv_message.setVisibility(View.GONE);
    }

    @Override
    public void setupList() {
        // Creates the shared list, a vertical layout with dividers, and the adapter over that
        // list. This must precede any call that reads countries or adapter.
        countries = new ArrayList<>();
        rv_countries.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_countries.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        adapter = new AdapterCountry(getActivity(), countries);
        rv_countries.setAdapter(adapter);
    }
}
