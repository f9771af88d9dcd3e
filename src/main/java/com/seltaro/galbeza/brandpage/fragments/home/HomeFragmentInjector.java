/*
 * Contract through which the component injects dependencies into a BrandFragment.
 */
package com.seltaro.galbeza.brandpage.fragments.home;

public interface HomeFragmentInjector {
    void inject(BrandFragment fragment);
}
