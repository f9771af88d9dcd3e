package com.seltaro.galbeza.purchases.fragments.details.brirotia;

/**
 * The component returned by generatedComponent() is cast to this type in
 * Hilt_BrirotiaHistoryFragment.inject().
 */
public interface BrirotiaHistoryFragmentInjector {

    void inject(final BrirotiaHistoryFragment fragment);
}
