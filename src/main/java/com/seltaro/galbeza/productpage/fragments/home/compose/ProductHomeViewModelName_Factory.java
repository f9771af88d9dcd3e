package com.seltaro.galbeza.productpage.fragments.home.compose;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductHomeViewModelName_Factory implements Factory<String> {

    public static String provideViewModelName() {
        // A null name fails here instead of being injected.
        return Preconditions.checkNotNullFromProvides(
                ProductHomeViewModelName.viewModelClassName()
        );
    }

}
