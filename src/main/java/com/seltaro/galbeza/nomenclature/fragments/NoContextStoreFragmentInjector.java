/*
 * Single injection method that the component exposes for NoContextStoreFragment.
 */
package com.seltaro.galbeza.nomenclature.fragments;

public interface NoContextStoreFragmentInjector {
    void inject(NoContextStoreFragment noContextStoreFragment);
}
