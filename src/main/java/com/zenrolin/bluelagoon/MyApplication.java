package com.zenrolin.bluelagoon;

import android.app.Application;
import android.text.TextUtils;

import com.talrinex.common.Config;
import com.talrinex.common.util.GsonUtils;
import com.talrinex.data.common.preference.PreferencesRepository;
import com.talrinex.data.http.data.LoginData;

/**
 * The application. It points Config at the API address and answers the login state from the
 * stored token and login data.
 */
public class MyApplication extends Application {

    private static MyApplication sInstance;

    public static MyApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Config.setApplicationContext(this);
        // The system property "apistub.url" wins over the string resource.
        String url = System.getProperty("apistub.url");
        Config.sApiUrl = TextUtils.isEmpty(url) ? getString(R.string.api_url) : url;
    }

    /** Logged in while a token is stored. */
    public boolean isLogin() {
        return !TextUtils.isEmpty(PreferencesRepository.getDefaultInstance().getString("TOKEN", ""));
    }

    /** The user detail stored as JSON under PREFERENCE_LOGIN_DATA; null when none is stored. */
    public LoginData getLoginData() {
        String json = PreferencesRepository.getDefaultInstance().getString("PREFERENCE_LOGIN_DATA", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GsonUtils.toObject(json, LoginData.class);
    }

    /** VIP as the stored user record says. */
    public boolean isVip() {
        LoginData loginData = getLoginData();
        return loginData != null && loginData.getUser() != null && loginData.getUser().isVip();
    }
}
