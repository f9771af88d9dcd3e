/*
 * Rebuilds the add-answer screen's three arguments from a Bundle, as the reverse of the
 * loader-to-add-answer action. fromBundle first sets the class loader. It then handles the keys in
 * a fixed order: productKey, questionKey, productBreadcrumbs. For each key it checks that the key
 * is present, that the type is supported and that the value is non-null, and it throws at the
 * first failure. A returned instance therefore never holds a missing value.
 */
package com.seltaro.galbeza.productpage.fragments.qna.answer.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.productpage.model.Question
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import java.io.Serializable

/**
 * As a data class with an Array property, equality compares productBreadcrumbs by reference, not
 * by content.
 */
public data class ProductAddAnswerFragmentArgs(
  public val productKey: ProductDescriptionDataUi,
  public val questionKey: Question,
  public val productBreadcrumbs: Array<String>
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProductAddAnswerFragmentArgs {
      // This has to run before bundle.get so the bundle can resolve the ProductDescriptionDataUi
      // and Question classes while unparcelling them.
      bundle.setClassLoader(ProductAddAnswerFragmentArgs::class.java.classLoader)
      val __productKey : ProductDescriptionDataUi?
      if (bundle.containsKey("productKey")) {
        // A key that maps to null passes the nullable cast and fails at the null check. For
        // example, a Bundle that holds productKey mapped to null gets the "marked as non-null"
        // error. A Bundle with no productKey at all gets the "missing" error. A stored value of
        // some other type is not caught here and fails the cast with ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java)) {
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
      val __productBreadcrumbs : Array<String>?
      if (bundle.containsKey("productBreadcrumbs")) {
        // If the key holds something other than a String array, getStringArray returns null
        // instead of throwing. That case is then reported through the null check below.
        __productBreadcrumbs = bundle.getStringArray("productBreadcrumbs")
        if (__productBreadcrumbs == null) {
          throw IllegalArgumentException("Argument \"productBreadcrumbs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productBreadcrumbs\" is missing and does not have an android:defaultValue")
      }
      // All three values are proven non-null by this point, so the nullable locals are passed to
      // the non-null constructor parameters.
      return ProductAddAnswerFragmentArgs(__productKey, __questionKey, __productBreadcrumbs)
    }
  }
}
