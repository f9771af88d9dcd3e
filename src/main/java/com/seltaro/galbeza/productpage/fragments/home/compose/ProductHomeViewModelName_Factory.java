/*
 * Binds a String for Dagger to the product home view model class name. It has no dependencies, so
 * create and the constructor take no providers.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductHomeViewModelName_Factory implements Factory<String> {

    public ProductHomeViewModelName_Factory() {
    }

    @Override
    public String get() {
      // Each call reads the name again through provideViewModelName, and nothing is stored in the
      // factory.
      return provideViewModelName();
    }

    public static ProductHomeViewModelName_Factory create() {
      return new ProductHomeViewModelName_Factory();
    }


    /**
     * Static so the component can call it directly. It throws only if the name is null.
     */
    public static String provideViewModelName() {
        return Preconditions.checkNotNullFromProvides(
                ProductHomeViewModelName.viewModelClassName()
        );
    }

}
