/*
 * Contract that the fragment's component is cast to so it can inject a ReceiptsFragment.
 */
package com.seltaro.galbeza.purchases.fragments.tabs.receipts;

public interface ReceiptsFragmentInjector {

    void injectFragment(ReceiptsFragment fragment);
}
