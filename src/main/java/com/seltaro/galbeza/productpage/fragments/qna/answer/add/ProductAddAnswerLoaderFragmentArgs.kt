/*
 * Rebuilds the loader screen's arguments from a Bundle: the product and the question, read in that
 * order. Each key must be present, of a supported type and non-null, or an
 * IllegalArgumentException or UnsupportedOperationException is thrown. Keys it does not read, such
 * as productBreadcrumbs, are allowed in the bundle and are left untouched.
 */
package com.seltaro.galbeza.productpage.fragments.qna.answer.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.productpage.model.Question
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import java.io.Serializable

public data class ProductAddAnswerLoaderFragmentArgs(
  public val productKey: ProductDescriptionDataUi,
  public val questionKey: Question
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProductAddAnswerLoaderFragmentArgs {
      // Sets the loader before any bundle.get so that the model classes can be resolved while
      // unparcelling.
      bundle.setClassLoader(ProductAddAnswerLoaderFragmentArgs::class.java.classLoader)
      val __productKey : ProductDescriptionDataUi?
      if (bundle.containsKey("productKey")) {
        if (Parcelable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java)) {
          // The nullable cast lets a present-but-null value reach the explicit null check. A value
          // of another type throws ClassCastException here instead.
          __productKey = bundle.get("productKey") as ProductDescriptionDataUi?
        } else {
          throw UnsupportedOperationException(ProductDescriptionDataUi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__productKey == null) {
          throw IllegalArgumentException("Argument \"productKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productKey\" is missing and does not have an android:defaultValue")
      }
      // The question is read only after the product passes, so when both keys are bad, the error
      // reports productKey.
      val __questionKey : Question?
      if (bundle.containsKey("questionKey")) {
        if (Parcelable::class.java.isAssignableFrom(Question::class.java) ||
            Serializable::class.java.isAssignableFrom(Question::class.java)) {
          __questionKey = bundle.get("questionKey") as Question?
        } else {
          throw UnsupportedOperationException(Question::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__questionKey == null) {
          throw IllegalArgumentException("Argument \"questionKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"questionKey\" is missing and does not have an android:defaultValue")
      }
      // Both locals are known to be non-null here because every null path above throws.
      return ProductAddAnswerLoaderFragmentArgs(__productKey, __questionKey)
    }
  }
}
