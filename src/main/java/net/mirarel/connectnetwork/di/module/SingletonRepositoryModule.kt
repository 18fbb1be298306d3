/*
 * Supplies the API history repository as one instance shared across the singleton component,
 * backed by the app database that the graph provides.
 */
package net.mirarel.connectnetwork.di.module

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import net.mirarel.connectnetwork.database.CNDatabase
import net.mirarel.connectnetwork.service.repository.debug.AbstractApiHistoryRepository
import net.mirarel.connectnetwork.service.repository.debug.ApiHistoryRepositoryImpl

@Module
class SingletonRepositoryModule {

    @Singleton
    @Provides
    fun provideApiHistoryRepository(database: CNDatabase): AbstractApiHistoryRepository {
        return ApiHistoryRepositoryImpl(database)
    }

}
