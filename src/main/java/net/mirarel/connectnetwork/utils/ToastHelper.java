package net.mirarel.connectnetwork.utils;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Shows a toast with the given text or string resource and duration (Toast.LENGTH_SHORT/LONG).
 */
public class ToastHelper {

    public static void showMessage(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void showMessage(Context context, @StringRes int messageId, int duration) {
        Toast.makeText(context, messageId, duration).show();
    }
}
