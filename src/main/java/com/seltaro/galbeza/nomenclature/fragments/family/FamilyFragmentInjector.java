package com.seltaro.galbeza.nomenclature.fragments.family;

/**
 * Single injection method that the component exposes for FamilyFragment.
 */
public interface FamilyFragmentInjector {
    void inject(FamilyFragment familyFragment);
}
