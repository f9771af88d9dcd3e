/*
 * Contract the fragment component implements to inject the members of a BrirotiaLoyaltyFragment.
 */
package com.seltaro.galbeza.brirotia.fragments.loyalty;

public interface BrirotiaLoyaltyFragmentInjector {
    void injectBrirotiaLoyaltyFragment(BrirotiaLoyaltyFragment brirotiaLoyaltyFragment);
}
