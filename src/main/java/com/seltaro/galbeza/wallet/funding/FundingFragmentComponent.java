/*
 * Hilt_FundingFragment.inject casts its component to this type to inject FundingFragment.
 */
package com.seltaro.galbeza.wallet.funding;

public interface FundingFragmentComponent {
    void injectFragment(FundingFragment fundingFragment);
}
