/*
 * Builds the two activity-result contracts from the activity's ActivityResultRegistry, which
 * ActivityRegistryModule supplies.
 */
package net.mirarel.connectnetwork.di.module

import androidx.activity.result.ActivityResultRegistry

import dagger.Module
import dagger.Provides

import net.mirarel.connectnetwork.ui.breakage.settings.AdvancePaySettingsContract
import net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeContract

@Module
class ActivityModule {

    /**
     * Unscoped, so every injection site gets a new contract instance that wraps the same registry.
     */
    @Provides
    fun provideAdvPaySettingsContract(registry: ActivityResultRegistry): AdvancePaySettingsContract {
        return AdvancePaySettingsContract(registry)
    }

    @Provides
    fun provideChangePasscodeContract(registry: ActivityResultRegistry): ChangePasscodeContract {
        return ChangePasscodeContract(registry)
    }
}
