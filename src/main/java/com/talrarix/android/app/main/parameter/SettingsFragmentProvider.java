/*
 * Makes the current SettingsFragment injectable: get() pulls the Fragment from the stored provider
 * each time and passes it to SettingsPresenterFactory.asSettingsFragment.
 */
package com.talrarix.android.app.main.parameter;

import dagger.internal.Factory;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

public final class SettingsFragmentProvider implements Factory<SettingsFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public SettingsFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public SettingsFragment get() {
      return provide(fragmentProvider.get());
    }

    public static SettingsFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new SettingsFragmentProvider(fragmentProvider);
    }


    /**
     * A null from asSettingsFragment raises a NullPointerException via checkNotNullFromProvides
     * instead of reaching callers.
     */
    public static SettingsFragment provide(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(SettingsPresenterFactory.INSTANCE.asSettingsFragment(fragment));
    }
}
