/*
 * Contract that Hilt_InvoicePdfMediaFragment.inject() casts the component to, in order to fill the
 * fragment's members.
 */
package com.seltaro.galbeza.purchases.fragments.pdf;

public interface InvoicePdfMediaFragmentInjector {

    void inject(final InvoicePdfMediaFragment fragment);
}
