/*
 * Shows the exchange rates of one country, chosen either by a Country passed in the intent or by
 * the id query parameter of a link that opened the screen. onCreate binds the views, injects the
 * presenter, attaches and asks it to load rates. showRates then adds the country name to the title
 * and installs a new adapter. An interstitial ad is requested and shown as soon as it loads. When
 * the screen was opened from a link, finishing it starts the splash screen.
 */
package com.fenreria.nayapatro.ui.forex;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.base.BaseActivity;
import com.fenreria.nayapatro.pojo.Country;
import com.fenreria.nayapatro.pojo.NRBResponse;
import com.fenreria.nayapatro.pojo.Rates;
import com.fenreria.nayapatro.ui.home.SplashActivity;

import java.util.List;

import javax.inject.Inject;

public class RatesActivity extends BaseActivity implements ForexContract.View {
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.rv_home)
    RecyclerView rv_rates;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    AdapterRates adapter;
    String rateId = "";
    /**
     * Set whenever no Country extra arrives, even if there is no link either.
     */
    boolean openedFromLink = false;
    Country country;
    private InterstitialAd interstitialAd;
    @Inject
    ForexPresenter presenter;

    @Override
    public void showMessage(String message) {
        // Nothing here hides the message again; only hideLoading does.
        tv_message.setVisibility(View.VISIBLE);
        tv_message.setText(message);
    }

    @Override
    public void showCountries(List<Country> countries) {

    }

    @Override
    public void showRates(List<Rates> rates, Country country) {
        // Appends to the current title: a title "Rates" becomes "Rates (name)", and a second call
        // would add another "(name)".
        this.setTitle(getTitle() + " (" + country.getCountry_name() + ")");
        this.country = country;
        adapter = new AdapterRates(this, rates, country);
        rv_rates.setAdapter(adapter);
    }

    @Override
    public void setupList() {
        rv_rates.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void showCurrencies(List<NRBResponse.Currency> currencies) {

    }

    @Override
    public void showLoading() {
        tv_message.setText("Loading...");
        tv_message.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        tv_message.setVisibility(View.GONE);
    }

    // When opened through a link, return to the app via the splash screen
    @Override
    public void finish() {
        if (openedFromLink){
            // CLEAR_TOP with NEW_TASK brings up the splash screen and clears any activities above
            // it in its task.
            startActivity(new Intent(this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rates);
        ButterKnife.bind(this);
        getComponent().injectRatesActivity(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A Country extra takes priority, and the link data is then ignored.
        country = (Country) getIntent().getSerializableExtra("country");

        if (country == null) {
            Uri rateUri = getIntent().getData();
            openedFromLink=true;
            if (rateUri == null) {
                // With neither a Country nor a link there is nothing to load. openedFromLink is
                // already true, so this finish still starts the splash screen.
                finish();
                return;
            } else {
                rateId = rateUri.getQueryParameter("id");
            }
        } else rateId = country.getId();
        // Must come before loadRates, which does nothing while no view is attached.
        presenter.attachView(this);

        presenter.loadRates(rateId);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Shows the ad the moment it finishes loading, over whatever the screen is
                // showing.
                interstitialAd.show();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button goes through finish, so a screen opened from a link returns to the splash
        // screen; super still runs afterwards.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
}
