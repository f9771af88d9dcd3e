package com.seltaro.galbeza.nomenclature.fragments.filter;

/**
 * Member injector for PlpFilterFragment.
 */
public interface PlpFilterFragmentInjector {

    /**
     * The object returned by generatedComponent() in Hilt_PlpFilterFragment is cast to this type, so it must
     * implement it.
     */
    void injectPlpFilterFragment(PlpFilterFragment fragment);
}
