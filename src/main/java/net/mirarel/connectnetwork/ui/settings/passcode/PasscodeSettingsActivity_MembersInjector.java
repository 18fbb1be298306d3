/*
 * Fills the changePasscodeContract field of a PasscodeSettingsActivity. injectMembers asks the
 * stored provider for a contract on each call and hands it to the static setter, which writes the
 * field directly.
 */
package net.mirarel.connectnetwork.ui.settings.passcode;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.mirarel.connectnetwork.ui.settings.passcode.change.ChangePasscodeContract;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasscodeSettingsActivity_MembersInjector implements MembersInjector<PasscodeSettingsActivity> {
  // Queried on every injectMembers call, so each injection takes whatever instance the provider
  // yields at that moment.
  private final Provider<ChangePasscodeContract> changePasscodeContractProvider;

  public PasscodeSettingsActivity_MembersInjector(
      Provider<ChangePasscodeContract> changePasscodeContractProvider) {
    this.changePasscodeContractProvider = changePasscodeContractProvider;
  }

  public static MembersInjector<PasscodeSettingsActivity> create(
      Provider<ChangePasscodeContract> changePasscodeContractProvider) {
    return new PasscodeSettingsActivity_MembersInjector(changePasscodeContractProvider);
  }

  // Overload for javax.inject providers: Providers.asDaggerProvider adapts them to dagger's
  // Provider type before construction.
  public static MembersInjector<PasscodeSettingsActivity> create(
      javax.inject.Provider<ChangePasscodeContract> changePasscodeContractProvider) {
    return new PasscodeSettingsActivity_MembersInjector(Providers.asDaggerProvider(changePasscodeContractProvider));
  }

  @Override
  public void injectMembers(PasscodeSettingsActivity instance) {
    injectChangePasscodeContract(instance, changePasscodeContractProvider.get());
  }

  public static void injectChangePasscodeContract(PasscodeSettingsActivity instance,
      ChangePasscodeContract changePasscodeContract) {
    // The value is stored as passed, with no null check, and the field must be reachable from this
    // package for this write to compile.
    instance.changePasscodeContract = changePasscodeContract;
  }
}
