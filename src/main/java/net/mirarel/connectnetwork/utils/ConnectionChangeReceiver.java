/*
 * Handles connectivity broadcasts: when no active network is reported and the mobile network is
 * missing or disconnected, it shows a toast, logs the loss and calls
 * PassCodeUtils.enableForceLogout. The context from the latest broadcast is kept in a field for
 * showLoginActivity, so that method depends on onReceive having run first.
 */
package net.mirarel.connectnetwork.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import net.mirarel.connectnetwork.application.CNLogger;
import net.mirarel.connectnetwork.ui.login.LoginActivity;
import net.mirarel.mobile_app.R;

/**
 * Runs the connection-loss handling only when neither an active network nor a connected mobile
 * network is reported.
 */
public class ConnectionChangeReceiver extends BroadcastReceiver
{
    /**
     * This is the context of the most recent broadcast. It stays null until onReceive first runs.
     */
    private Context mContext;

    @Override
    public void onReceive(final Context context, final Intent intent)
    {
        mContext = context;

        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo wifi, mobile;
        // Despite the variable name, this holds the active network of any type, not only Wi-Fi.
        wifi = cm.getActiveNetworkInfo();
        mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // No active network plus no mobile network gives the loss path. No active network but a
        // connected mobile network does nothing.
        if (wifi == null && (mobile == null || !mobile.isConnected())) {
            Toast.makeText(context, R.string.common_server_error, Toast.LENGTH_LONG).show();
            CNLogger.INSTANCE.logd("ConnectionChangeReceiver.onReceive connection has been lost");

            //Enable force logout flag to force user to logout after app enable again
            try
            {
                // Any exception from the call is swallowed, so the receiver always returns
                // normally and the toast and log still stand.
                PassCodeUtils.enableForceLogout(mContext, false);
            } catch (Exception ex) {}
        }
    }

    /**
     * Starts LoginActivity from the stored broadcast context. Calling it before any broadcast
     * throws NullPointerException because mContext is still null.
     */
    public void showLoginActivity()
    {
        Intent intent = new Intent(mContext, LoginActivity.class);
        mContext.startActivity(intent);
    }
}
