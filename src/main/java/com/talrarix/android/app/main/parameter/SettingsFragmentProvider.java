package com.talrarix.android.app.main.parameter;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFragmentProvider implements Factory<SettingsFragment> {

    public static SettingsFragment provide(Fragment fragment) {
        // The cast comes from SettingsPresenterFactory, not from this package's provider classes.
        // A null result throws.
        return Preconditions.checkNotNullFromProvides(SettingsPresenterFactory.INSTANCE.asSettingsFragment(fragment));
    }
}
