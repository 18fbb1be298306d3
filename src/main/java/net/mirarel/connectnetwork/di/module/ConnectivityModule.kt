/*
 * Binds AbstractConnectivityManager to ConnectivityManagerImpl, so consumers depend only on the
 * abstract type.
 */
package net.mirarel.connectnetwork.di.module

import dagger.Module
import dagger.Provides

import net.mirarel.connectnetwork.service.utils.AbstractConnectivityManager
import net.mirarel.connectnetwork.service.utils.ConnectivityManagerImpl

@Module
class ConnectivityModule {
    /**
     * Unscoped: each injection creates a new ConnectivityManagerImpl.
     */
    @Provides
    fun provideConnectivityManager(): AbstractConnectivityManager {
        return ConnectivityManagerImpl()
    }
}
