package com.talrinex.common;

import android.content.Context;

/**
 * App-wide settings. The application sets the context and the API base URL at start.
 */
public class Config {
    public static boolean DEBUG = true;

    /**
     * Base URL of the HTTP API, ending with "/".
     */
    public static String sApiUrl;

    private static Context sApplicationContext;

    public static Context getApplicationContext() {
        return sApplicationContext;
    }

    public static void setApplicationContext(Context context) {
        sApplicationContext = context;
    }

    /**
     * The web page of one article.
     */
    public static String getArticleUrl(String id) {
        return sApiUrl + "public/article/page?id=" + id;
    }
}
