/*
 * Runs the app's main screen: a toolbar with a drawer toggle, a navigation drawer, an ad banner
 * and a content area that shows one screen fragment at a time. Picks from the drawer and requests
 * from the home adapter both go through navigate(), which either calls showFragment() or starts an
 * outside action, and then refreshes the banner. showFragment() records in isHomeShown whether the
 * home screen is up, and finish() reads that flag so that leaving any other screen returns to home
 * instead of closing. onCreate injects the calendar presenter, attaches it and asks it for data
 * once.
 */
package com.fenreria.nayapatro.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.base.BaseActivity;
import com.fenreria.nayapatro.app.AppUtils;
import com.fenreria.nayapatro.ui.calendar.CalendarPagerContract;
import com.fenreria.nayapatro.ui.calendar.CalendarPagerFragment;
import com.fenreria.nayapatro.ui.calendar.CalendarPresenter;
import com.fenreria.nayapatro.ui.forex.ForexTabFragment;
import com.fenreria.nayapatro.ui.home.AboutUsFragment;
import com.fenreria.nayapatro.ui.home.AdapterHome;
import com.fenreria.nayapatro.ui.home.HomeFragment;
import com.fenreria.nayapatro.ui.home.SettingActivity;
import com.fenreria.nayapatro.ui.news.NewsTabFragment;
import com.fenreria.nayapatro.ui.rashifal.RashifalFragment;

import javax.inject.Inject;

/**
 * Hosts the navigation drawer and swaps each screen into R.id.content_main. It also takes calendar
 * presenter callbacks through CalendarPagerContract.View and navigation requests from the home
 * adapter.
 */
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, CalendarPagerContract.View, AdapterHome.NavigationListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;


    @BindView(R.id.nav_view)
    NavigationView navigationView;

    @BindView(R.id.app_bar)
    AppBarLayout appBar;

    @Inject
    CalendarPresenter calendarPresenter;


    @BindView(R.id.adView)
    AdView mAdView;

    /**
     * Set only by showFragment(). It is true while the last fragment shown is a HomeFragment, and
     * finish() uses it to choose between going home and really finishing.
     */
    boolean isHomeShown;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before setSupportActionBar, because toolbar and the other bound views
        // are null until it runs.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Injection has to come before attachView, since calendarPresenter is null until injected.
        getComponent().injectMainActivity(this);
        calendarPresenter.attachView(this);

        calendarPresenter.fetchData(false);


        // The toggle puts the drawer icon on toolbar and opens or closes the drawer. syncState
        // makes the icon match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();


        navigationView.setNavigationItemSelectedListener(this);

        // Home is shown first, so isHomeShown starts true. The "Home" title is ignored, because
        // showFragment sets a fixed title for home.
        showFragment(new HomeFragment(), "Home");
        updateAdVisibility();
    }


    @Override
    public void onBackPressed() {
        // Back closes an open drawer and stays on the screen. Otherwise the superclass handles it,
        // and since fragments are never added to the back stack, that ends in finish() below.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * With ads enabled this shows the banner and starts a new ad load on each call; otherwise it
     * hides the banner.
     */
    private void updateAdVisibility() {
        if (AppUtils.shouldShowAds(this)) {
            mAdView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();

            mAdView.loadAd(adRequest);
        } else {
            mAdView.setVisibility(View.GONE);
        }
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        navigate(item.getItemId());

        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the picked item as selected in the drawer.
        return true;
    }

    @Override
    public void setupPager() {

    }

    @Override
    public void onSyncStarted() {

    }

    @Override
    public void onSyncSuccess() {

    }


    /**
     * id is a menu item id. Rate, share and settings leave the current
     * screen, title and isHomeShown unchanged. An unknown id only refreshes the ad.
     */
    @Override
    public void navigate(int id) {

        // Each screen gets a new fragment instance, so a screen's state is lost when you switch
        // away and come back.
        if (id == R.id.nav_news) {
            showFragment(new NewsTabFragment(), getString(R.string.news));

        } else if (id == R.id.nav_horoscope) {
            showFragment(new RashifalFragment(), getString(R.string.horoscope));

        } else if (id == R.id.nav_calendar) {
            showFragment(new CalendarPagerFragment(), getString(R.string.calendar));

        } else if (id == R.id.nav_home) {
            showFragment(new HomeFragment(), getString(R.string.home));

        } else if (id == R.id.nav_forex) {
            // the forex screen never shows the ad banner
            showFragment(new ForexTabFragment(), getString(R.string.forex));
            // Returning here skips updateAdVisibility(), which would otherwise show the banner
            // again when ads are enabled.
            mAdView.setVisibility(View.GONE);
            return;

        } else if (id == R.id.nav_rateus) {
            AppUtils.openAppPage(this);
        } else if (id == R.id.nav_share) {
            AppUtils.shareApp(this);
        } else if (id == R.id.nav_about) {
            showFragment(new AboutUsFragment(), getString(R.string.about_us));

        } else if (id == R.id.nav_setting) {
            startActivity(new Intent(MainActivity.this, SettingActivity.class));
        }

        updateAdVisibility();

    }


    /**
     * Replaces whatever is in content_main and adds nothing to the back stack. For a HomeFragment
     * the title argument is ignored in favour of a fixed title, and the app bar becomes fully
     * transparent (alpha 00). Every other screen gets its own title and the primary colour.
     */
    public void showFragment(Fragment fragment, String title) {
        isHomeShown = (fragment instanceof HomeFragment);
        getSupportFragmentManager().beginTransaction().replace(R.id.content_main, (fragment)).commit();
        getSupportActionBar().setTitle(isHomeShown ? "नयाँ पात्रो" : title);
        appBar.setBackgroundColor(isHomeShown ? Color.parseColor("#00ffffff") : getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void finish() {
        // leaving any other screen goes back to home first
        if (!isHomeShown) {
            showFragment(new HomeFragment(), getString(R.string.home));

        } else {
            super.finish();
        }
    }
}
