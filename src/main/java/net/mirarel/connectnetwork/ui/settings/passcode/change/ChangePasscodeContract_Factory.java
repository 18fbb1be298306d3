/*
 * Creates ChangePasscodeContract objects for Dagger. get takes an ActivityResultRegistry from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package net.mirarel.connectnetwork.ui.settings.passcode.change;

import androidx.activity.result.ActivityResultRegistry;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasscodeContract_Factory implements Factory<ChangePasscodeContract> {
  // Queried on each get call, so every contract is built around the registry that the provider
  // supplies at that moment.
  private final Provider<ActivityResultRegistry> registryProvider;

  public ChangePasscodeContract_Factory(Provider<ActivityResultRegistry> registryProvider) {
    this.registryProvider = registryProvider;
  }

  @Override
  public ChangePasscodeContract get() {
    return newInstance(registryProvider.get());
  }

  // Accepts a javax.inject provider and adapts it with Providers.asDaggerProvider before
  // construction.
  public static ChangePasscodeContract_Factory create(
      javax.inject.Provider<ActivityResultRegistry> registryProvider) {
    return new ChangePasscodeContract_Factory(Providers.asDaggerProvider(registryProvider));
  }

  public static ChangePasscodeContract_Factory create(
      Provider<ActivityResultRegistry> registryProvider) {
    return new ChangePasscodeContract_Factory(registryProvider);
  }

  public static ChangePasscodeContract newInstance(ActivityResultRegistry registry) {
    return new ChangePasscodeContract(registry);
  }
}
