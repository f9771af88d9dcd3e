/*
 * Hilt_BrirotiaScannerFragment casts its component to this interface to inject the fragment.
 */
package com.seltaro.galbeza.brirotia.fragments.home;

public interface BrirotiaScannerFragmentInjector {

    void inject(BrirotiaScannerFragment fragment);
}
