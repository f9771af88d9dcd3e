/*
 * Injection hook that Hilt_PagerAboutFragment casts its component to and calls.
 */
package com.seltaro.galbeza.brandpage.fragments.pager;

public interface PagerAboutFragmentInjector {
    void inject(PagerAboutFragment fragment);
}
