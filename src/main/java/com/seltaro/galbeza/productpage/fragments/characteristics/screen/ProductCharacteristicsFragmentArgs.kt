/*
 * Typed navigation arguments with one required product, rebuilt from a Bundle by fromBundle.
 */
package com.seltaro.galbeza.productpage.fragments.characteristics.screen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.productpage.widgets.models.ProductDescriptionUi
import java.io.Serializable

data class ProductCharacteristicsFragmentArgs(
    val product: ProductDescriptionUi
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductCharacteristicsFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own product class.
            bundle.classLoader = ProductCharacteristicsFragmentArgs::class.java.classLoader

            val __product : ProductDescriptionUi?
            if (bundle.containsKey("product")) {
                // The check looks at the class, not the stored value, so it gives the same result
                // on every call; a wrong stored type fails later at the cast.
                if (Parcelable::class.java.isAssignableFrom(ProductDescriptionUi::class.java) || Serializable::class.java.isAssignableFrom(ProductDescriptionUi::class.java)) {
                    __product = bundle.get("product") as ProductDescriptionUi?
                } else {
                    throw UnsupportedOperationException(ProductDescriptionUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A null stored under the key is rejected here and a missing key is rejected
                // below, so a returned instance always holds a product.
                if (__product == null) {
                    throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            }

            return ProductCharacteristicsFragmentArgs(__product)
        }
    }
}
