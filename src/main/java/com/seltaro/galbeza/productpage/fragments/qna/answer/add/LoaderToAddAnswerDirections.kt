/*
 * Builds the navigation action from the loader to the add-answer destination, carrying the
 * product, the question and the breadcrumbs. The factory only wraps the three values. The work
 * happens when arguments is read: each object goes into a new Bundle as Parcelable or
 * Serializable, chosen by checking its declared class at runtime.
 */
package com.seltaro.galbeza.productpage.fragments.qna.answer.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.IdResources
import com.seltaro.galbeza.productpage.model.Question
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import java.io.Serializable

public class LoaderToAddAnswerDirections private constructor() {
  public companion object {
    @JvmStatic
    public fun loaderToAddAnswer(
      productKey: ProductDescriptionDataUi,
      questionKey: Question,
      productBreadcrumbs: Array<String>
    ): NavDirections = LoaderToAddAnswerAction(productKey, questionKey, productBreadcrumbs)
  }

  /**
   * Because this is a data class with an Array property, equals and hashCode compare
   * productBreadcrumbs by reference. Two actions with arrays of the same content are equal only if
   * they share the same array instance.
   */
  private data class LoaderToAddAnswerAction(
    public val productKey: ProductDescriptionDataUi,
    public val questionKey: Question,
    public val productBreadcrumbs: Array<String>
  ) : NavDirections {
    override val actionId: Int = IdResources.loaderToAddAnswer

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable. The test is made on the declared class, not on the instance. If the class
        // implements neither, reading arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java)) {
          result.putParcelable("productKey", this.productKey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java)) {
          result.putSerializable("productKey", this.productKey as Serializable)
        } else {
          throw UnsupportedOperationException(ProductDescriptionDataUi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Question::class.java)) {
          result.putParcelable("questionKey", this.questionKey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Question::class.java)) {
          result.putSerializable("questionKey", this.questionKey as Serializable)
        } else {
          throw UnsupportedOperationException(Question::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These three keys must match the ones ProductAddAnswerFragmentArgs.fromBundle reads;
        // renaming one side breaks the other.
        result.putStringArray("productBreadcrumbs", this.productBreadcrumbs)
        return result
      }
  }
}
