package com.fenreria.nayapatro.base;

import android.support.v7.app.AppCompatActivity;

import com.fenreria.nayapatro.app.MainApplication;
import com.fenreria.nayapatro.di.AppComponent;

/**
 * Activities reach the application's one AppComponent through getComponent.
 */
public class BaseActivity extends AppCompatActivity {

    public AppComponent getComponent() {
        return MainApplication.getComponent();
    }
}
