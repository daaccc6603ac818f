package com.fenreria.nayapatro.base;

import android.support.v4.app.Fragment;

import com.fenreria.nayapatro.app.MainApplication;
import com.fenreria.nayapatro.di.AppComponent;

/**
 * Fragments reach the application's one AppComponent through getComponent.
 */
public class BaseFragment extends Fragment {

    public AppComponent getComponent() {
        return MainApplication.getComponent();
    }
}
