package net.mirarel.connectnetwork.service.utils

/**
 * Tells whether the device currently has a usable network.
 */
abstract class AbstractConnectivityManager {
    abstract fun isNetworkConnected(): Boolean
}
