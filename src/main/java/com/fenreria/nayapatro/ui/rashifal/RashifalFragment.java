/*
 * Hosts the sign readings as tabbed pages and connects them to a RashifalPresenter. onCreateView
 * injects the presenter and binds the views, onActivityCreated attaches this fragment as the
 * presenter's view and starts the load, and the presenter's callbacks then hide the progress bar
 * and fill the pager or show a toast. onDestroy detaches the presenter so late results no longer
 * reach this fragment.
 */
package com.fenreria.nayapatro.ui.rashifal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.app.AppUtils;
import com.fenreria.nayapatro.base.BaseFragment;
import com.fenreria.nayapatro.pojo.RashiMain;
import com.fenreria.nayapatro.ui.rashifal.adapter.RashiPagerAdapter;

import javax.inject.Inject;

public class RashifalFragment extends BaseFragment implements RashifalContract.View {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.pbar)
    ProgressBar pbar;

    @Inject
    RashifalPresenter presenter;
    RashiPagerAdapter adapter;

    public RashifalFragment() {
    }

    @Override
    public void showRashifal(RashiMain rashiMain) {
        // A new adapter is built for each result, and the child fragment manager ties the page
        // fragments to this fragment's lifecycle.
        adapter = new RashiPagerAdapter(getChildFragmentManager(), rashiMain);
        mViewPager.setAdapter(adapter);
        // Builds the tabs from the pager adapter's page titles.
        tabLayout.setupWithViewPager(mViewPager);

    }

    @Override
    public void showError(String msg) {
        AppUtils.showToast(getActivity(), msg);
    }

    @Override
    public void hideLoading() {
        pbar.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run after onCreateView, where the presenter is injected, and before loadRashifal,
        // because attaching is what gives the presenter its repository.
        presenter.attachView(this);
        presenter.loadRashifal();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_rashifal, container, false);
        // Injection comes before binding, so the presenter is set before any later lifecycle step
        // uses it.
        getComponent().injectRashifalFragment(this);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching cancels pending requests and clears the view reference, so a result that
        // arrives later touches no destroyed views.
        presenter.detachView();
    }
}
