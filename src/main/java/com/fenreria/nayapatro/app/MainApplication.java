/*
 * Application entry point that subscribes to the nayapatro messaging topic, sets a StrictMode VM
 * policy, and publishes itself and a newly built Dagger component through static fields.
 */
package com.fenreria.nayapatro.app;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;

import com.google.firebase.messaging.FirebaseMessaging;
import com.fenreria.nayapatro.di.AppComponent;
import com.fenreria.nayapatro.di.DaggerAppComponent;

public class MainApplication extends Application {

    public static Context instance;

    /**
     * The app's one component, built anew with each application instance.
     */
    private static AppComponent component;

    /**
     * Returns null until onCreate has run.
     */
    public static AppComponent getComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseMessaging.getInstance().subscribeToTopic("nayapatro");
        // This policy is built with no detections enabled and replaces any VM policy already in
        // effect.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        instance = this;
        component = DaggerAppComponent.newBuilder().build();
    }
}
