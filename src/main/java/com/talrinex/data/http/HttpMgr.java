/*
 * Builds the app's single Retrofit client on first use and hands out the Api implementation
 * created from it. The OkHttp client logs network traffic, applies a common-parameters interceptor
 * that gets a Bearer token, and uses 30-second connect, read and write timeouts.
 */
package com.talrinex.data.http;

import android.text.TextUtils;

import com.sydebex.icer.http.CommonParamsInterceptor;
import com.sydebex.icer.http.LogInterceptor;
import com.talrinex.common.Config;
import com.talrinex.data.common.preference.PreferencesRepository;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpMgr {

    private static HttpMgr INSTANCE;

    private Api mApi; //在构造方法中被创建
    private Retrofit mRetrofit;
    private OkHttpClient mOkHttpClient;

    private HttpMgr() throws Exception {
        if (TextUtils.isEmpty(Config.sApiUrl)) {
            throw new Exception("Base url is null!");
        }

        mOkHttpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(new LogInterceptor())
                .addInterceptor(new CommonParamsInterceptor() {
                    @Override
                    public String getAuthorization() {

                        // The token is read from preferences each time the interceptor calls this
                        // method, so a token saved after login applies without rebuilding the
                        // client.
                        return "Bearer " + PreferencesRepository.getDefaultInstance().getString("TOKEN", "");
                    }
                })
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        mRetrofit = new Retrofit.Builder()
                .client(mOkHttpClient)
                .baseUrl(Config.sApiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        mApi = mRetrofit.create(Api.class);
    }

    /**
     * This lazy creation is not synchronized. If the constructor throws because the base URL is
     * empty, INSTANCE stays null and creation is tried again on the next call.
     */
    private static HttpMgr getInstance() {
        if (INSTANCE == null) {
            try {
                INSTANCE = new HttpMgr();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return INSTANCE;
    }

    public static Api getApi() {
        // Throws NullPointerException when construction failed, so callers never receive a null
        // Api.
        return Objects.requireNonNull(getInstance()).mApi;
    }

}
