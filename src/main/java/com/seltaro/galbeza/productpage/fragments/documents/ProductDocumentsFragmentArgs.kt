/*
 * Holds the typed arguments of the documents screen and rebuilds them from a Bundle. The documents
 * array is required, while the product id and name are optional strings that become null when
 * absent. fromBundle is the way in from a bundle, and equals, hashCode and toString each cover all
 * three fields.
 */
package com.seltaro.galbeza.productpage.fragments.documents

import android.os.Bundle
import androidx.navigation.NavArgs

internal class ProductDocumentsFragmentArgs(
    val documents: Array<com.seltaro.galbeza.tech.navigation.model.Media> ,
    val productId: kotlin.String?,
    val productName: kotlin.String?,
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductDocumentsFragmentArgs) return false

        if (this.documents != other.documents) return false
        if (this.productId != other.productId) return false
        if (this.productName != other.productName) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from the array's content hash. Each later field multiplies the running result by
        // 31 before adding its own hash, and a null string adds 0.
        var result = documents.contentHashCode()
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (productName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductDocumentsFragmentArgs(documents=${documents.contentToString()}, productId=$productId, productName=$productName)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDocumentsFragmentArgs {
            // Sets the class loader so that the bundle can unparcel Media, an app class, when the
            // array is read.
            bundle.setClassLoader(ProductDocumentsFragmentArgs::class.java.classLoader)
            val __documents : Array<com.seltaro.galbeza.tech.navigation.model.Media>?
            if (bundle.containsKey("documents")) {
                // Each Parcelable is cast to Media, so an element of any other type throws
                // ClassCastException. A stored null array maps to null and is rejected just below.
                __documents = bundle.getParcelableArray("documents")?.map { parcelable -> parcelable as com.seltaro.galbeza.tech.navigation.model.Media }?.toTypedArray()
                if (__documents == null) {
                    throw IllegalArgumentException("Argument \"documents\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing documents key fails here because this argument has no default.
                throw IllegalArgumentException("Required argument \"documents\" is missing and does not have an android:defaultValue")
            }
            val __productId : kotlin.String?
            if (bundle.containsKey("productId")) {
                // A key that is present but holds null still yields null, the same result as an
                // absent key.
                __productId = bundle.getString("productId")
            } else {
                __productId = null
            }
            val __productName : kotlin.String?
            if (bundle.containsKey("productName")) {
                __productName = bundle.getString("productName")
            } else {
                __productName = null
            }
            return ProductDocumentsFragmentArgs(__documents, __productId, __productName)
        }
    }
}
