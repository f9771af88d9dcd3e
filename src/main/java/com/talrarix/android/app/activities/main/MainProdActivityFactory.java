/*
 * Dagger factory that yields MainProdActivity by taking the current Activity from the provider and
 * converting it through MainPresenterFactory.INSTANCE.toMainActivity.
 */
package com.talrarix.android.app.activities.main;

import dagger.internal.Factory;

import android.app.Activity;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainProdActivityFactory implements Factory<MainProdActivity> {

    // Hands the activity to the module's provider and returns its result through Preconditions.checkNotNullFromProvides.
    private final javax.inject.Provider<Activity> activityProvider;

    public MainProdActivityFactory(javax.inject.Provider<Activity> activityProvider) {
      this.activityProvider = activityProvider;
    }

    @Override
    public MainProdActivity get() {
      // Each call fetches from the provider and converts again, and nothing is cached here.
      return provideMainProdActivity(activityProvider.get());
    }

    public static MainProdActivityFactory create(javax.inject.Provider<Activity> activityProvider) {
      return new MainProdActivityFactory(activityProvider);
    }

    public static MainProdActivity provideMainProdActivity(Activity activity) {
        // A null from toMainActivity makes checkNotNullFromProvides throw a NullPointerException
        // instead of returning null.
        return Preconditions.checkNotNullFromProvides(MainPresenterFactory.INSTANCE.toMainActivity(activity));
    }

}
