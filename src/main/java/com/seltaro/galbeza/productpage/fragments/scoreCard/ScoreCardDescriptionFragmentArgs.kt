/*
 * Holds the one required navigation argument of the score-card description screen and rebuilds it
 * from a Bundle under the key "score_card", failing loudly when it is absent or null.
 */
package com.seltaro.galbeza.productpage.fragments.scoreCard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.search_commons.models.scorecard.dataUi.ScoreCardDataUi
import java.io.Serializable

data class ScoreCardDescriptionFragmentArgs(
    val scoreCard: ScoreCardDataUi
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScoreCardDescriptionFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the Parcelable or Serializable
            // ScoreCardDataUi with this module's classes.
            bundle.classLoader = ScoreCardDescriptionFragmentArgs::class.java.classLoader
            if (bundle.containsKey("score_card")) {
                val scoreCard: ScoreCardDataUi?
                if (Parcelable::class.java.isAssignableFrom(ScoreCardDataUi::class.java) || Serializable::class.java.isAssignableFrom(ScoreCardDataUi::class.java)) {
                    // A stored null casts to null and is rejected below, while a value of another
                    // type throws ClassCastException here.
                    scoreCard = bundle.get("score_card") as ScoreCardDataUi?
                    if (scoreCard == null) {
                        throw IllegalArgumentException("Argument \"score_card\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException("${ScoreCardDataUi::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return ScoreCardDescriptionFragmentArgs(scoreCard)
            } else {
                // A missing key gets its own message, separate from a key that is present with a
                // null value.
                throw IllegalArgumentException("Required argument \"score_card\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
