/*
 * Checks under Robolectric that the application builds its Hilt singleton component and has its
 * worker factory injected, then that an activity gets its injected fields and can obtain its view
 * model, whose constructor takes a repository argument, through the activity's default factory.
 */
package net.mirarel.connectnetwork.application;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import net.mirarel.connectnetwork.ui.settings.passcode.PasscodeSettingsActivity;
import net.mirarel.connectnetwork.ui.settings.passcode.PasscodeSettingsViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HiltGraphTest {

    @Test
    public void activityGetsItsViewModelFromTheApplicationComponent() {
        // The cast only holds because Robolectric creates the manifest's application class, as
        // this test sets no application in a Config.
        CNMobileApplication app = (CNMobileApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.generatedComponent() instanceof CNMobileApplication_HiltComponents.SingletonC);
        assertNotNull(app.workerFactory);

        // Only create() runs, so the contract field must already be set by the end of onCreate.
        PasscodeSettingsActivity activity = Robolectric.buildActivity(PasscodeSettingsActivity.class).create().get();
        assertNotNull(activity.changePasscodeContract);
        // A new key makes the activity's default factory build the @Inject view model (repository
        // argument) afresh: only Hilt's factory can.
        assertNotNull(new ViewModelProvider(activity).get("hilt", PasscodeSettingsViewModel.class));
    }
}
