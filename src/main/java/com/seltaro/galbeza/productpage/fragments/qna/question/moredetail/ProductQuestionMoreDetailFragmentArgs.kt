/*
 * Holds the two required navigation arguments of the detail screen, a product description and a
 * question, and rebuilds them from a Bundle. fromBundle reads each key in turn and checks that the
 * declared type can be stored in a Bundle. It rejects a missing key or a null value with an
 * exception, so a constructed instance always holds both values. equals and hashCode use both
 * fields in the same order, so instances built from equal values behave as the same key.
 */
package com.seltaro.galbeza.productpage.fragments.qna.question.moredetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.productpage.model.Question
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import java.io.Serializable

class ProductQuestionMoreDetailFragmentArgs(
    val productDescription: ProductDescriptionDataUi,
    val question: Question
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProductQuestionMoreDetailFragmentArgs

        if (productDescription != other.productDescription) return false
        if (question != other.question) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productDescription.hashCode()
        // Standard 31-multiplier combination: the result is 31 × hash(productDescription) +
        // hash(question), in Int arithmetic that wraps on overflow.
        result = 31 * result + question.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductQuestionMoreDetailFragmentArgs(productDescription=$productDescription, question=$question)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductQuestionMoreDetailFragmentArgs {
            // Setting the class loader before reading lets the bundle unparcel this module's own
            // classes.
            bundle.classLoader = ProductQuestionMoreDetailFragmentArgs::class.java.classLoader
            val __productDescription : ProductDescriptionDataUi?
            if (bundle.containsKey("productDescription")) {
                // The check is on the declared class, not on the stored value, so for a given
                // class it either always passes or always throws.
                if (Parcelable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java)
                ) {
                    __productDescription = bundle.get("productDescription") as ProductDescriptionDataUi?
                } else {
                    throw UnsupportedOperationException(
                        ProductDescriptionDataUi::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but maps to null is rejected separately from a missing
                // key, with a different message.
                if (__productDescription == null) {
                    throw IllegalArgumentException("Argument \"productDescription\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productDescription\" is missing and does not have an android:defaultValue")
            }
            val __question : Question?
            if (bundle.containsKey("question")) {
                if (Parcelable::class.java.isAssignableFrom(Question::class.java) ||
                    Serializable::class.java.isAssignableFrom(Question::class.java)
                ) {
                    __question = bundle.get("question") as Question?
                } else {
                    throw UnsupportedOperationException(
                        Question::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__question == null) {
                    throw IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"question\" is missing and does not have an android:defaultValue")
            }
            return ProductQuestionMoreDetailFragmentArgs(__productDescription, __question)
        }
    }
}
