package com.seltaro.galbeza.loyaltysubscription.ui.advantages;

// Injects the dependencies of the advantages fragment.
public interface LoyaltyProgramAdvantagesFragmentComponent {

    /**
     * Called from Hilt_LoyaltyProgramAdvantagesFragment.inject, at most once per fragment
     * instance.
     */
    void inject(LoyaltyProgramAdvantagesFragment loyaltyProgramAdvantagesFragment);
}
