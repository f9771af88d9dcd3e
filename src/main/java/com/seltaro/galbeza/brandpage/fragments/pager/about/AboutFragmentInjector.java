/*
 * Injection hook that Hilt_AboutFragment casts its component to and calls.
 */
package com.seltaro.galbeza.brandpage.fragments.pager.about;

public interface AboutFragmentInjector {
    void inject(AboutFragment fragment);
}
