/*
 * Declares the injection entry point a component uses to fill a FundingItemDetailFragment's
 * members.
 */
package com.seltaro.galbeza.wallet.funding.detail;

public interface FundingItemDetailFragmentComponent {
    void injectFragment(FundingItemDetailFragment fragment);
}
