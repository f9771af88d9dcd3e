package com.seltaro.galbeza.brirotia.fragments.cart;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartFragmentFactory implements Factory<BrirotiaCartFragment> {
    /**
     * A null result from the module throws NullPointerException instead of being bound as null.
     */
    public static BrirotiaCartFragment provideFragment(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(BrirotiaCartModule.INSTANCE.provideCartFragment(fragment));
    }
}
