/*
 * Shows a message as a short or long Toast in the given context, making a new Toast on each call.
 */
package com.talrinex.common.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts.
 */
public class Tt {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
