package com.fenreria.nayapatro;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenreria.nayapatro.stub.ApiStandIn;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the app runs in Robolectric against ApiStandIn serving data that the
 * test writes. The app reads the stand-in's address from the same properties the start sets.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {

    protected ApiStandIn api;

    /**
     * Starts the stand-in on the given data, a JSON text such as "{news: [...]}". The stand-in
     * reads the returned object on every call, so a test may change it afterwards.
     */
    protected JsonObject serve(String json) throws Exception {
        JsonObject data = new Gson().fromJson(json, JsonObject.class);
        api = new ApiStandIn(0, data);
        System.setProperty("nayapatro.api.url", api.getBaseUrl());
        System.setProperty("nayapatro.nrb.url", api.getBaseUrl());
        return data;
    }

    @After
    public void stopApi() {
        if (api != null)
            api.stop();
    }

    /**
     * Lets background work and the main looper run until the condition holds, failing after 15s.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean())
                return;
            Thread.sleep(50);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
