/*
 * Builds the navigation action from this screen to adding an answer, carrying the product
 * description and the question. The companion's toAddAnswer wraps both in
 * QuestionMoreDetailToAddAnswer. Each read of its arguments property writes them into a fresh
 * Bundle under productKey and questionKey. A value is stored as Parcelable when its class
 * implements Parcelable, otherwise as Serializable, and otherwise an exception is thrown.
 */
package com.seltaro.galbeza.productpage.fragments.qna.question.moredetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.di.IdResources
import com.seltaro.galbeza.productpage.model.Question
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import java.io.Serializable

/**
 * The private constructor means the class only serves as a namespace for the action type and its
 * factory.
 */
class ProductQuestionMoreDetailFragmentDirections private constructor() {
    class QuestionMoreDetailToAddAnswer(
         val productKey: ProductDescriptionDataUi,

         val questionKey: Question
    ) : NavDirections {
        override val actionId: Int = IdResources.questionMoreDetailToAddAnswer

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a class that implements both interfaces is
                // always stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java)) {
                    result.putParcelable("productKey", this.productKey as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java)) {
                    result.putSerializable("productKey", this.productKey as Serializable)
                } else {
                    throw UnsupportedOperationException(ProductDescriptionDataUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(Question::class.java)) {
                    result.putParcelable("questionKey", this.questionKey as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Question::class.java)) {
                    result.putSerializable("questionKey", this.questionKey as Serializable)
                } else {
                    throw UnsupportedOperationException(Question::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Equality compares both keys with the same exact-class rule as the argument holder, so a
         * subclass instance never equals this one.
         */
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || this::class != other::class) {
                return false
            }
            other as QuestionMoreDetailToAddAnswer
            if (this.productKey != other.productKey) {
                return false
            }
            if (this.questionKey != other.questionKey) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = productKey.hashCode()
            result = 31 * result + questionKey.hashCode()
            return result
        }

        override fun toString(): String {
            return "QuestionMoreDetailToAddAnswer(productKey=$productKey, questionKey=$questionKey)"
        }
    }

    companion object {
        fun toAddAnswer(productKey: ProductDescriptionDataUi, questionKey: Question, ):
                NavDirections = QuestionMoreDetailToAddAnswer(productKey, questionKey)
    }
}
