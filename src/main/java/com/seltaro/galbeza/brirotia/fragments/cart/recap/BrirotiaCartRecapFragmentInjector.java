package com.seltaro.galbeza.brirotia.fragments.cart.recap;

/**
 * generatedComponent() is cast to this type in injectOnce, so the component must implement it.
 */
public interface BrirotiaCartRecapFragmentInjector {

    void inject(BrirotiaCartRecapFragment fragment);
}
