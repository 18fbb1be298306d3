/*
 * Exposes the current activity's ActivityResultRegistry so the contracts built in ActivityModule
 * can use it.
 */
package net.mirarel.connectnetwork.di.module

import android.content.Context

import androidx.activity.result.ActivityResultRegistry
import androidx.appcompat.app.AppCompatActivity

import dagger.Module
import dagger.Provides

@Module
class ActivityRegistryModule {
    @Provides
    fun provideActivityResultRegistry(activity: Context): ActivityResultRegistry {
        // A Context that is not an AppCompatActivity, such as the application context, fails here
        // with IllegalArgumentException.
        return ((activity as? AppCompatActivity)?.activityResultRegistry ?: throw IllegalArgumentException("You must use AppCompatActivity"))
    }
}
