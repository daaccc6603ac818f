package com.fenreria.nayapatro.b;

/**
 * Single-method callback that receives one int result.
 */
public interface IntCallback {
    void onResult(int result);
}
