/*
 * Forwards each call to android.util.Log at the level its one-letter name stands for.
 */
package com.talrinex.common.util;

import android.util.Log;

/**
 * Short names for android.util.Log; a is the assert level.
 */
public class Ll {

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void a(String tag, String msg) {
        // println writes at the priority it is given, here ASSERT, the highest.
        Log.println(Log.ASSERT, tag, msg);
    }
}
