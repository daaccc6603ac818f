/*
 * Interface through which code hands back a single int result.
 */
package com.fenreria.nayapatro.utils;

public interface IntCallback {
    void onResult(int result);
}
