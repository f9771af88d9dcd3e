/*
 * Dagger factory that yields the bound Fragment as a PaymentEligibilityFragment; get() reads the
 * fragment provider and passes the value through provideInstance.
 */
package com.seltaro.galbeza.brirotia.fragments.payment.eligibility;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PaymentEligibilityFragmentFactory implements Factory<PaymentEligibilityFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public PaymentEligibilityFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public PaymentEligibilityFragment get() {
      // The provider is read on every call; nothing is stored between calls.
      return provideInstance(fragmentProvider.get());
    }

    public static PaymentEligibilityFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
      // Only keeps the provider; it is not called until get().
      return new PaymentEligibilityFragmentFactory(fragmentProvider);
    }

    /**
     * Returns the fragment as PaymentEligibilityFragment through PaymentEligibilityModule, wrapped
     * by Preconditions.checkNotNullFromProvides.
     */
    public static PaymentEligibilityFragment provideInstance(Fragment fragment) {
        // A null from asEligibilityFragment makes this throw a NullPointerException instead of
        // binding null.
        return Preconditions.checkNotNullFromProvides(PaymentEligibilityModule.INSTANCE.asEligibilityFragment(fragment));
    }
}
