/*
 * Shows a static screen: onCreateView only inflates a fixed layout, passing false so the inflater
 * does not attach the view to the container, since the fragment manager adds it itself.
 */
package com.fenreria.nayapatro.ui.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenreria.nayapatro.R;

public class AboutUsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about_us, container, false);
    }
}
