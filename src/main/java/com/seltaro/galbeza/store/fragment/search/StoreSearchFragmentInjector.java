/*
 * Lets the generated component fill a `StoreSearchFragment`'s injected members.
 */
package com.seltaro.galbeza.store.fragment.search;

public interface StoreSearchFragmentInjector {

    void inject(StoreSearchFragment fragment);
}
