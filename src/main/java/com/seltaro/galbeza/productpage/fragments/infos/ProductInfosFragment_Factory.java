package com.seltaro.galbeza.productpage.fragments.infos;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductInfosFragment_Factory implements Factory<ProductInfosFragment> {

    public static ProductInfosFragment provideFragment(Fragment fragment) {
        // A null from asProductInfosFragment fails here instead of being injected.
        return Preconditions.checkNotNullFromProvides(
                ProductInfosFactory.INSTANCE.asProductInfosFragment(fragment)
        );
    }

}
