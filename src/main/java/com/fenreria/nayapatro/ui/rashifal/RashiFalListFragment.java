/*
 * Lists the sign readings from one RashiResponse and opens a sign's detail screen when it is
 * tapped. newInstance stores the response in the arguments, onCreate reads it back, onCreateView
 * inflates and binds the views and turns off swipe-to-refresh, and onActivityCreated builds the
 * adapter and shows either the list or a "No data available" message. Android calls these in that
 * order, so the response and bound views are ready when the list is filled. The response's date
 * goes with each tapped sign to RashiDetailActivity.
 */
package com.fenreria.nayapatro.ui.rashifal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.pojo.Rashi;
import com.fenreria.nayapatro.pojo.RashiResponse;
import com.fenreria.nayapatro.ui.rashifal.adapter.AdapterRashifal;

public class RashiFalListFragment extends Fragment implements AdapterRashifal.OnRashiClickListener {

    @BindView(R.id.rv_home)
    RecyclerView rv_rashi;
    AdapterRashifal adapter;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    /**
     * Read from the arguments in onCreate; stays null when the fragment was made without
     * newInstance.
     */
    RashiResponse response;

    public RashiFalListFragment() {
    }

    /**
     * The response must be Serializable for the bundle, and it is kept there so a recreated
     * fragment can read it again.
     */
    public static RashiFalListFragment newInstance(RashiResponse response) {
        RashiFalListFragment fragment = new RashiFalListFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRashiClick(Rashi rashi) {
        // This is only called through the adapter, which exists only when response and its data
        // are non-null, so getDate() has a response to read.
        startActivity(new Intent(getActivity(), RashiDetailActivity.class).putExtra("rashi", rashi).putExtra("date", response.getDate()));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rv_rashi.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A missing response or missing data shows the message and sets no adapter at all.
        if (response == null || response.getData() == null) {
            tv_message.setText("No data available");
            tv_message.setVisibility(View.VISIBLE);
        } else {
            adapter = new AdapterRashifal(getActivity(), response.getData());
            adapter.setListener(this);
            rv_rashi.setAdapter(adapter);
            // Data that is present but empty still gets an adapter; the message covers a count of
            // 0.
            if (adapter.getItemCount() == 0) {
                tv_message.setText("No data available");
                tv_message.setVisibility(View.VISIBLE);
            } else {
                tv_message.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            response = (RashiResponse) getArguments().getSerializable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuses the fragment_news layout, whose ids match the bound fields rv_home, tv_message
        // and refresh.
        View v = inflater.inflate(R.layout.fragment_news, container, false);
        ButterKnife.bind(this, v);
        // The list is fixed by the response passed in, so pull-to-refresh is switched off.
        refreshLayout.setEnabled(false);
        return v;
    }
}
