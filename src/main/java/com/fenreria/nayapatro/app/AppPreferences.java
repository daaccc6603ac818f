/*
 * Wraps the context's default SharedPreferences: construction fills five keys with defaults when
 * absent, reads fall back to an empty string or false when a key is missing, and each write
 * commits synchronously.
 */
package com.fenreria.nayapatro.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppPreferences {

    Context context;
    SharedPreferences prefs;

    public AppPreferences(Context context) {
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        applyDefaults();
    }

    /**
     * Writes only keys that are missing, so a value the user already stored, such as false for
     * pref_notify, survives every new instance.
     */
    public void applyDefaults() {

        if (!hasKey("pref_notify")) {
            putBoolean("pref_notify", true);
        }

        if (!hasKey("pref_push_remittance")) {
            putBoolean("pref_push_remittance", false);
        }

        if (!hasKey("myrashi")) {
            putString("myrashi", "मेष");
        }

        if (!hasKey("sound")) {
            putBoolean("sound", true);
        }

        if (!hasKey("pref_lang")) {
            putString("pref_lang", "English");
        }

    }

    public boolean hasKey(String key) {
        return prefs.contains(key);
    }

    /**
     * commit() writes before returning and gives false when the write fails, so callers can check
     * the result.
     */
    public boolean putString(String key, String val) {
        return prefs.edit().putString(key, val).commit();
    }

    public boolean putBoolean(String key, boolean val) {
        return prefs.edit().putBoolean(key, val).commit();
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }
}
