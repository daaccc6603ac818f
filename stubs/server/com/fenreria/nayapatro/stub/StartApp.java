package com.fenreria.nayapatro.stub;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenreria.nayapatro.R;
import com.fenreria.nayapatro.ui.MainActivity;
import com.fenreria.nayapatro.ui.home.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric as the launcher would, against ApiStandIn on the sample data, and
 * prints what the home screen shows. Not part of the test suite (its name matches no test
 * pattern); run it with: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiStandIn api = new ApiStandIn(0, new File("stubs/server/sample-data.json"));
        System.setProperty("nayapatro.api.url", api.getBaseUrl());
        System.setProperty("nayapatro.nrb.url", api.getBaseUrl());

        // Robolectric has built MainApplication; the launcher starts SplashActivity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();

        // The first sync runs on background threads and posts back to the main looper.
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            idle();
            Intent started = shadowOf(splash).getNextStartedActivity();
            if (started != null && MainActivity.class.getName().equals(started.getComponent().getClassName()))
                next = started;
        }
        if (next == null) {
            print(splash);
            api.stop();
            throw new AssertionError("MainActivity did not open");
        }

        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView home = main.findViewById(R.id.rv_home);
        // Header and rashi card, then the news rows.
        for (int i = 0; i < 300 && (home.getAdapter() == null || home.getAdapter().getItemCount() < 3); i++)
            idle();
        for (int i = 0; i < 5; i++)
            idle();

        print(main);
        api.stop();
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void print(Activity activity) {
        System.out.println("title: " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    /**
     * Every shown, non-empty text on screen, one a line; a closed drawer lies off screen.
     */
    private static void print(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect()))
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(((TextView) view).getText().toString().replace('\n', ' '));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
        }
    }
}
