/*
 * Contract the fragment component implements to inject the members of a BrirotiaLoaderFragment.
 */
package com.seltaro.galbeza.brirotia.fragments.loader;

public interface BrirotiaLoaderFragmentInjector {
    void injectBrirotiaLoaderFragment(BrirotiaLoaderFragment brirotiaLoaderFragment);
}
