package com.seltaro.galbeza.loyaltysubscription.ui.loader;

// Injects the dependencies of the loader fragment.
public interface LoyaltyLoaderFragmentComponent {

    /**
     * Called from Hilt_LoyaltyLoaderFragment.inject, at most once per fragment instance.
     */
    void inject(LoyaltyLoaderFragment fragment);
}
