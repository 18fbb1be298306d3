/*
 * Provides a single Room database instance, stored in a file named cn-database, for the whole
 * component.
 */
package net.mirarel.connectnetwork.di.module

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import net.mirarel.connectnetwork.database.CNDatabase

@Module
class DatabaseModule {
    @Provides
    @Singleton
    fun provideDBInstance(@ApplicationContext appContext: Context): CNDatabase {
        return Room.databaseBuilder(
            appContext,
            CNDatabase::class.java, "cn-database"
        ).build()
    }
}
