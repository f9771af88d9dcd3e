/*
 * Entry point that fills the dependencies of a SamplesDetailsFragment.
 */
package com.seltaro.galbeza.productpage.fragments.samples;

public interface SamplesDetailsFragmentInjector {

    void inject(SamplesDetailsFragment fragment);
}
