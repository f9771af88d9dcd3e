package com.seltaro.galbeza.productpage.fragments.home;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductHomeFragment_Factory implements Factory<ProductHomeFragment> {

    public static ProductHomeFragment provideFragment(Fragment fragment) {
        // A null from asProductHomeFragment fails here instead of being injected.
        return Preconditions.checkNotNullFromProvides(
                ProductHomePresenterFactory.INSTANCE.asProductHomeFragment(fragment)
        );
    }

}
