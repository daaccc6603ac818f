package com.fenreria.nayapatro.app;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;

import com.google.firebase.messaging.FirebaseMessaging;

public class MainApplication extends Application {

    /**
     * Application context for static use. It is null until onCreate has run.
     */
    public static Context instance;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseMessaging.getInstance().subscribeToTopic("nayapatro");
        // Installs a VM policy built with no detections.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        instance = this;
    }
}
