/*
 * Reads and writes strings in the private SharedPreferences file named by mName, through one
 * shared instance. The file is fetched from Config's application context on every call, so
 * Config.setApplicationContext must have run first.
 */
package com.talrinex.data.common.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.talrinex.common.Config;

/**
 * Key-value settings kept in the app's SharedPreferences.
 */
public class PreferencesRepository {
    private static final String DEFAULT_NAME = "default_preferences";

    private static PreferencesRepository sDefaultInstance;

    private final String mName;

    private PreferencesRepository(String name) {
        mName = name;
    }

    /**
     * Made on the first call and reused after.
     */
    public static PreferencesRepository getDefaultInstance() {
        if (sDefaultInstance == null) {
            sDefaultInstance = new PreferencesRepository(DEFAULT_NAME);
        }
        return sDefaultInstance;
    }

    public String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public void setString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a getString right
        // after sees the new value.
        preferences().edit().putString(key, value).apply();
    }

    /**
     * Looked up on each call, so it always belongs to the current application context.
     */
    private SharedPreferences preferences() {
        return Config.getApplicationContext().getSharedPreferences(mName, Context.MODE_PRIVATE);
    }
}
