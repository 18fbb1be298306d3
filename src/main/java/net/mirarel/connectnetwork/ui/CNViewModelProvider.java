package net.mirarel.connectnetwork.ui;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

/**
 * Gives an Activity or a Fragment the view model of its screen; T is inferred at the call site.
 */
public interface CNViewModelProvider {

    <T extends ViewModel> T requireViewModel(@NonNull Activity activity);

    <T extends ViewModel> T requireViewModel(@NonNull Fragment fragment);
}
