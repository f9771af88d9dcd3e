package com.seltaro.galbeza.brirotia.fragments.home;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrirotiaScannerFragment_Factory implements Factory<BrirotiaScannerFragment> {

    /**
     * Delegates to BrirotiaScannerModule.INSTANCE and returns the result after Preconditions.d.
     */
    public static BrirotiaScannerFragment createFragment(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(BrirotiaScannerModule.INSTANCE.asScannerFragment(fragment));
    }
}
