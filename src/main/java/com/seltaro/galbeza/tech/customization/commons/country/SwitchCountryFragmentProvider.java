/*
 * Dagger factory for a SwitchCountryFragment. It takes a Fragment from the injected provider and
 * converts it through SwitchCountryPresenterFactory.INSTANCE, and a null result fails through
 * checkNotNullFromProvides.
 */
package com.seltaro.galbeza.tech.customization.commons.country;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SwitchCountryFragmentProvider implements Factory<SwitchCountryFragment> {
    private final Provider<Fragment> fragmentProvider;

    public SwitchCountryFragmentProvider(Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public SwitchCountryFragment get() {
        // Each call asks fragmentProvider for a Fragment again, so this factory caches nothing
        // itself.
        return provideFragment(fragmentProvider.get());
    }


    /**
     * Static entry point that delegates to the SwitchCountryModule singleton and returns its
     * fragment through Preconditions.checkNotNullFromProvides.
     */
    public static SwitchCountryFragment provideFragment(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(SwitchCountryPresenterFactory.INSTANCE.asSwitchCountryFragment(fragment));
    }
}
