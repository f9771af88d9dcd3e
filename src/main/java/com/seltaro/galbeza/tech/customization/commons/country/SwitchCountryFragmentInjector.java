/*
 * Interface through which the component injects a SwitchCountryFragment.
 */
package com.seltaro.galbeza.tech.customization.commons.country;

public interface SwitchCountryFragmentInjector {

    void injectSwitchCountryFragment(SwitchCountryFragment switchCountryFragment);
}
