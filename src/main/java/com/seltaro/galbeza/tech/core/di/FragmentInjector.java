/*
 * Lets the generated component fill an `AuthGateFragment`'s injected members.
 */
package com.seltaro.galbeza.tech.core.di;

public interface FragmentInjector {
    void inject(AuthGateFragment fragment);
}
