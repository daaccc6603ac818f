/*
 * Declares what a sign reading screen must do: show the loaded readings or an error, hide its
 * progress bar, and supply the injection component.
 */
package com.fenreria.nayapatro.ui.rashifal;

import com.fenreria.nayapatro.di.AppComponent;
import com.fenreria.nayapatro.pojo.RashiMain;

public interface RashifalContract {

    interface View {

        void showRashifal(RashiMain rashiMain);

        void showError(String msg);

        void hideLoading();

        AppComponent getComponent();
    }

}
