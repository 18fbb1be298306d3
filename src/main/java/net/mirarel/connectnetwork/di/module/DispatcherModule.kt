/*
 * Supplies Dispatchers.IO under the name IO; an injection site must ask for a CoroutineDispatcher
 * with @Named("IO") to receive it.
 */
package net.mirarel.connectnetwork.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
class DispatcherModule {
    @Provides
    @Named("IO")
    fun provideIODispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }
}
