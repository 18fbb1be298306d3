/*
 * Supplies the splash view model to a host. Only a SplashScreenActivity is accepted, because the
 * lookup uses that activity's viewModels delegate.
 */
package net.mirarel.connectnetwork.ui.splashscreen

import android.app.Activity

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import net.mirarel.connectnetwork.ui.CNViewModelProvider

class SplashActivityViewModelProvider : CNViewModelProvider{
    override fun <T : ViewModel> requireViewModel(activity: Activity): T {
        if (activity is SplashScreenActivity) {
            // viewModels returns the activity-scoped instance, so it survives configuration
            // changes. The cast to T is unchecked.
            return  activity.viewModels<SplashActivityViewModelImpl>().value as T
        }
        // Any other activity type fails immediately with a generic Exception.
        throw Exception("Invalid Activity has been used")
    }

    override fun <T : ViewModel> requireViewModel(fragment: Fragment): T {
        TODO("Not yet implemented")
    }
}
