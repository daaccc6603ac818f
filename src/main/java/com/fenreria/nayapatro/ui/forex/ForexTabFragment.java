/*
 * The outer forex screen: a bottom navigation bar switches the child content area between
 * NRBFragment and ForexFragment, with a banner ad shown below. onCreateView binds the views and
 * loads the ad. onActivityCreated then puts ForexFragment into R.id.content as the first tab,
 * installs the navigation listener and shows a notice dialog.
 */
package com.fenreria.nayapatro.ui.forex;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.app.AppUtils;

public class ForexTabFragment extends Fragment implements BottomNavigationView.OnNavigationItemSelectedListener {
    @BindView(R.id.navigation)
    BottomNavigationView navigationView;
    @BindView(R.id.adView)
    AdView mAdView;


    private void loadAd() {
        // The ad view is shown and a plain AdRequest is made only when AppUtils.shouldShowAds
        // returns true; otherwise the view is hidden.
        if (AppUtils.shouldShowAds(getActivity())) {
            mAdView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
        } else {
            mAdView.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_forex_tab, container, false);
        ButterKnife.bind(this, v);
        loadAd();
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The child fragment manager ties the child's lifecycle to this fragment. replace keeps
        // only one child in R.id.content.
        getChildFragmentManager().beginTransaction().replace(R.id.content, new ForexFragment()).commit();
        navigationView.setOnNavigationItemSelectedListener(this);
        // A notice dialog with a fixed title and message. Its Ok button has a null listener, so it
        // only dismisses. It appears every time onActivityCreated runs.
        new AlertDialog.Builder(getActivity())
                .setTitle("जानकारी")
                .setMessage("प्रिय प्रयोगकर्ता,\n" +
                        "मानवीय त्रुटि तथा विनिमय दर अध्यावधिक गर्ने क्रममा हुनसक्ने ढिलाइले यहाँ उपलब्ध विनिमय दर कहिलेकाहीँ फरक पर्न पनि सक्छ। बिदेश बाट नेपाल पैसा पठाउँदा सम्बन्धित बैंक तथा एक्सचेञ्ज कम्पनीको काउन्टरमा सेवाशुल्क तथा विनिमय दर बुझेर मात्र पैसा पठाउनु राम्रो हुनेछ, यद्यपि तपाईंहरुलाई  निरन्तर, सही र बिश्वसनिय आँकडा उपलब्ध गराउने प्रतिबद्धता  हामी जाहेर  गर्दछौं ।")
                .setPositiveButton("Ok", null)
                .show();


    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // action_forex shows NRBFragment and action_remitance shows ForexFragment. Each tap
        // creates a new instance, even when the same item is chosen again.
        switch (item.getItemId()) {
            case R.id.action_forex:
                getChildFragmentManager().beginTransaction().replace(R.id.content, new NRBFragment()).commit();
                break;
            case R.id.action_remitance:
                getChildFragmentManager().beginTransaction().replace(R.id.content, new ForexFragment()).commit();
                break;
        }
        // Returning true marks the tapped item as selected, including ids not matched by the
        // switch.
        return true;
    }
}
