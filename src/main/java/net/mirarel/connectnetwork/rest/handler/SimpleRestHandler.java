/*
 * Leaves only onSuccess abstract, so a subclass need handle just the response body. Network errors
 * and failures show a short toast through the application-wide context, failures are also logged,
 * and start and timeout do nothing.
 */
package net.mirarel.connectnetwork.rest.handler;

import android.widget.Toast;

import net.mirarel.connectnetwork.application.CNLogger;
import net.mirarel.connectnetwork.application.CNMobileApplication;
import net.mirarel.connectnetwork.utils.ToastHelper;
import net.mirarel.mobile_app.R;

public abstract class SimpleRestHandler implements RestHandler {

    @Override
    public void onStarted() {
        /* no-op */
    }

    @Override
    public void onNetworkError() {

        ToastHelper.showMessage(CNMobileApplication.context, R.string.common_connectivity_error, Toast.LENGTH_SHORT);
    }

    @Override
    public void onFailure(Exception exception) {

        ToastHelper.showMessage(CNMobileApplication.context, R.string.common_server_error, Toast.LENGTH_SHORT);
        // Logged after the toast so the stack trace is kept even though the user sees only a
        // generic message.
        CNLogger.INSTANCE.loge("SimpleRestHandler.onFailure", exception);
    }

    @Override
    public void onTimeout() {
        /* no-op */
    }
}
