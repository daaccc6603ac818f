/*
 * Makes app start depend on a one-time calendar sync. While the firstTimeSync preference is false,
 * it asks CalendarPresenter to fetch data when online, or shows an offline message and stays on
 * this screen; once the preference is true, it goes straight to the main screen. It takes the
 * calendar view role only to receive onSyncSuccess, which hides the progress bar and moves on; its
 * onSyncStarted and setupPager do nothing.
 */
package com.fenreria.nayapatro.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.base.BaseActivity;
import com.fenreria.nayapatro.app.AppPreferences;
import com.fenreria.nayapatro.app.AppUtils;
import com.fenreria.nayapatro.ui.MainActivity;
import com.fenreria.nayapatro.ui.calendar.CalendarPagerContract;
import com.fenreria.nayapatro.ui.calendar.CalendarPresenter;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements CalendarPagerContract.View {

    @Inject
    AppPreferences preferences;
    @Inject
    CalendarPresenter presenter;
    @BindView(R.id.pbar)
    ProgressBar pBar;
    @BindView(R.id.info)
    TextView info;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        // Injection must come before attachView, because presenter is null until then.
        getComponent().injectSplashActivity(this);
        presenter.attachView(this);

        if (!preferences.getBoolean("firstTimeSync")) {

            if (AppUtils.isNetworkAvailable(this)) {
                presenter.fetchData(true);
            } else {
                pBar.setVisibility(View.GONE);
                info.setText("No internet connection, internet connection is required for first time sync.");
            }
        } else {
            navigateToMain();
        }

    }

    @Override
    public void onSyncStarted() {

    }

    @Override
    public void setupPager() {

    }

    @Override
    public void onSyncSuccess() {
        pBar.setVisibility(View.GONE);
        navigateToMain();
    }

    public void navigateToMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack, so pressing back from the main screen
        // does not return here.
        finish();
    }
}
