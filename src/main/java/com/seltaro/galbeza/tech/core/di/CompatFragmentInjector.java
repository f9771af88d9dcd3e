/*
 * Lets the generated component fill a `NavGraphFragment`'s injected members.
 */
package com.seltaro.galbeza.tech.core.di;

public interface CompatFragmentInjector {

    void inject(NavGraphFragment fragment);
}
