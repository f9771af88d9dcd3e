/*
 * Provides a parameterless composable that renders ProductAskQuestionGraph with fixed state: an
 * empty question and shouldShowFirstname set to true.
 */
package com.seltaro.galbeza.productpage.fragments.qna.question.add.ui

import androidx.compose.runtime.Composable
import com.seltaro.galbeza.productpage.fragments.qna.question.add.ProductAskQuestionState

internal object ComposableSingletonsProductAskQuestionGraphKt {
    /**
     * Each of the ten trailing lambdas is an empty handler, so any interaction in the graph does
     * nothing here.
     */
    val `lambda-1`: @Composable (() -> Unit) = {
        ProductAskQuestionGraph(
            ProductAskQuestionState(
                productId="80030041",
                productLabel="Makita Ddf 483 Rm1j 18 V Li-ion Perceuse Visseuse Sans Fil Avec Boîtier Makpa...",
                shouldShowFirstname=true,
                question=""
            ),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }
}
