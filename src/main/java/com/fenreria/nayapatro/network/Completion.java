package com.fenreria.nayapatro.network;

/**
 * This interface is a callback interface signalling completion
 */

public interface Completion {
    /**
     * Carries no result and no error, only that the work has finished.
     */
    void onDone();
}
