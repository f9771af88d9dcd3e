package com.seltaro.galbeza.tech.customization.commons.country;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SwitchCountryFragmentProvider implements Factory<SwitchCountryFragment> {

    /**
     * Static entry point that delegates to the SwitchCountryModule singleton and returns its
     * fragment through Preconditions.d.
     */
    public static SwitchCountryFragment provideFragment(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(SwitchCountryModule.INSTANCE.provideFragment(fragment));
    }
}
