/*
 * Holds one composable lambda that draws ProductAskQuestionGraph from a fixed
 * ProductAskQuestionState, so no caller state is needed.
 */
package com.seltaro.galbeza.productpage.fragments.qna.question.add.ui

import androidx.compose.runtime.Composable
import com.seltaro.galbeza.productpage.fragments.qna.question.add.ProductAskQuestionState

/**
 * As an object, this holds the lambda as a single instance, built on first access and then reused.
 */
internal object ComposableSingletonsProductAddAnswerGraphKt {
    /**
     * Shows ProductAskQuestionGraph with fixed sample product data, an empty question and ten
     * no-op callbacks.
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
