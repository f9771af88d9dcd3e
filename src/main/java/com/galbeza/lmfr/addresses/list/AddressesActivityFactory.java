/*
 * Dagger factory that yields the addresses list activity from the Activity the component provides.
 * Each get() call reads the Activity from the provider and hands it to the static provideActivity.
 * The conversion therefore lives in one method, which can also be called directly. A null from the
 * module stops injection with an exception.
 */
package com.galbeza.lmfr.addresses.list;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressesActivityFactory implements Factory<AddressesActivity> {
  private final javax.inject.Provider<Activity> activityProvider;

  public AddressesActivityFactory(javax.inject.Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AddressesActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static AddressesActivityFactory create(javax.inject.Provider<Activity> activityProvider) {
    return new AddressesActivityFactory(activityProvider);
  }

  public static AddressesActivity provideActivity(Activity activity) {
    // Delegates to AddressesActivityModule.provideHost, passing its result through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(AddressesActivityModule.INSTANCE.provideHost(activity));
  }
}
