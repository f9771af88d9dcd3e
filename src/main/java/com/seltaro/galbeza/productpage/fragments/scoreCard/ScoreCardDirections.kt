/*
 * Builds the navigation action from the score-card screen to a web view, packing the URL and the
 * toolbar flag into a Bundle.
 */
package com.seltaro.galbeza.productpage.fragments.scoreCard

import android.os.Bundle
import androidx.navigation.NavDirections
import app.di.IdResources

class ScoreCardDirections private constructor() {

    companion object {
        fun toWebview(
            url: String?,
            forceToolbarDisplay: Boolean
        ): NavDirections = ScoreCardToWebview(url, forceToolbarDisplay)
    }

    data class ScoreCardToWebview(
        val url: String?,
        val forceToolbarDisplay: Boolean
    ) : NavDirections {
        /**
         * The action ID is resolved once per instance from IdResources.
         */
        override val actionId: Int = IdResources.actionScoreCardToWebview
        /**
         * Each read builds a new Bundle. A null url is stored as a null string under "url", not
         * left out.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putBoolean("forceToolbarDisplay", this.forceToolbarDisplay)
                return result
            }
    }
}
