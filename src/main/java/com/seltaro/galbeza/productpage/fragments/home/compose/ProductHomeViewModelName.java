/*
 * Holds the fully qualified class name of the product home view model as a fixed string.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose;

public final class ProductHomeViewModelName {

    public static String viewModelClassName() {
        return "com.seltaro.galbeza.productpage.fragments.home.compose.ProductHomeViewModel";
    }

}
