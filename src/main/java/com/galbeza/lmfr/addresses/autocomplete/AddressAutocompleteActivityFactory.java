/*
 * Dagger factory that yields the address autocomplete activity from the Activity the component
 * provides. Each get() call reads the Activity from the provider and passes it to the static
 * provideActivity. The conversion therefore lives in one method, which can also be called without
 * a provider. If the module returns null, injection stops with an exception instead of receiving
 * null.
 */
package com.galbeza.lmfr.addresses.autocomplete;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressAutocompleteActivityFactory implements Factory<AddressAutocompleteActivity> {
  private final javax.inject.Provider<Activity> activityProvider;

  public AddressAutocompleteActivityFactory(javax.inject.Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AddressAutocompleteActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static AddressAutocompleteActivityFactory create(javax.inject.Provider<Activity> activityProvider) {
    return new AddressAutocompleteActivityFactory(activityProvider);
  }

  public static AddressAutocompleteActivity provideActivity(Activity activity) {
    // Delegates to AddressAutocompleteModule.asAddressAutocompleteActivity, passing its result through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(AddressAutocompleteModule.INSTANCE.asAddressAutocompleteActivity(activity));
  }
}
