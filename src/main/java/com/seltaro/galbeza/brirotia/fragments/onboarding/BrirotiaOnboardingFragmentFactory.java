/*
 * Dagger factory that turns the bound Fragment into a BrirotiaOnboardingFragment binding; get()
 * reads the provider and routes the value through the static provideInstance.
 */
package com.seltaro.galbeza.brirotia.fragments.onboarding;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class BrirotiaOnboardingFragmentFactory implements Factory<BrirotiaOnboardingFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public BrirotiaOnboardingFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public BrirotiaOnboardingFragment get() {
      // The provider is read on each call and no result is cached here.
      return provideInstance(fragmentProvider.get());
    }

    public static BrirotiaOnboardingFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
      // Just stores the provider; nothing is resolved until get().
      return new BrirotiaOnboardingFragmentFactory(fragmentProvider);
    }

    /**
     * Returns the fragment as BrirotiaOnboardingFragment through BrirotiaOnboardingModule,
     * wrapped by Preconditions.checkNotNullFromProvides before return.
     */
    public static BrirotiaOnboardingFragment provideInstance(Fragment fragment) {
        // A null from toBrirotiaOnboardingFragment makes this throw a NullPointerException instead
        // of binding null.
        return Preconditions.checkNotNullFromProvides(BrirotiaOnboardingModule.INSTANCE.toBrirotiaOnboardingFragment(fragment));
    }
}
