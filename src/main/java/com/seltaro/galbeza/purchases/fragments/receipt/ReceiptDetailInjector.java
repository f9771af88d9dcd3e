/*
 * Contract that the fragment's component is cast to so it can inject a ReceiptDetailFragment.
 */
package com.seltaro.galbeza.purchases.fragments.receipt;

public interface ReceiptDetailInjector {

    void injectFragment(ReceiptDetailFragment fragment);
}
