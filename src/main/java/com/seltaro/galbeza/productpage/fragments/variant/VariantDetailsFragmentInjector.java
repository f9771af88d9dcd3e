/*
 * Component contract that Hilt_VariantDetailsFragment.inject() casts to, in order to fill a
 * VariantDetailsFragment's members.
 */
package com.seltaro.galbeza.productpage.fragments.variant;

public interface VariantDetailsFragmentInjector {

    void inject(final VariantDetailsFragment fragment);
}
