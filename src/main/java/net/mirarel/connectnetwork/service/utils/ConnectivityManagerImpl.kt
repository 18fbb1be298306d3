/*
 * Answers isNetworkConnected from the system ConnectivityManager, looked up through the
 * application context on each call.
 */
package net.mirarel.connectnetwork.service.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import net.mirarel.connectnetwork.application.CNMobileApplication

/**
 * Connected means there is an active network over Wi-Fi, cellular or ethernet.
 */
class ConnectivityManagerImpl : AbstractConnectivityManager() {
    override fun isNetworkConnected(): Boolean {
        val connectivityManager = CNMobileApplication.getContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no default network, activeNetwork is null and no capabilities come back, so the
        // check below reports false; transports other than Wi-Fi, cellular or ethernet also give
        // false.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return capabilities != null &&
            (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
    }
}
