/*
 * Shows short or long toasts from text or a string resource, keeping one static Toast so each new
 * message cancels the previous one instead of queueing behind it.
 */
package com.ds.find.utils;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class ToastUtils {

    /**
     * The last toast shown through any of the four methods.
     */
    private static Toast toast;

    public static void show(Context context, String text) {
        if (toast != null) toast.cancel();
        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showLong(Context context, String text) {
        if (toast != null) toast.cancel();
        toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        toast.show();
    }

    public static void show(Context context, @StringRes int textId) {
        if (toast != null) toast.cancel();
        toast = Toast.makeText(context, textId, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showLong(Context context, @StringRes int textId) {
        if (toast != null) toast.cancel();
        toast = Toast.makeText(context, textId, Toast.LENGTH_LONG);
        toast.show();
    }
}
