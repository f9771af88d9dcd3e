/*
 * Gives CmaProductVariantComponent a variant list with two groups and discards variant clicks. The
 * first group has two values that differ only in their boolean argument, and the second group has
 * a single value with that argument set to true.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.component

import androidx.compose.runtime.Composable
import com.seltaro.galbeza.productpage.model.VariantUi
import com.seltaro.galbeza.productpage.model.VariantValueUi

/**
 * The list is rebuilt on every run of the lambda, while the lambda is created once.
 */
internal object ComposableSingletonsCmaProductVariantComponentKt {
    /** Preview of [CmaProductVariantComponent] with two sample variants. */
    val twoVariantsPreview: @Composable () -> Unit = {
        CmaProductVariantComponent(
            data = listOf(
                VariantUi(
                    "test",
                    listOf(
                        VariantValueUi("test", "value", "id", false, null),
                        VariantValueUi("test", "value", "id", true, null)
                    )
                ),
                VariantUi("test", listOf(VariantValueUi("test", "value", "id", true, null)))
            ),
            onVariantClick = {}
        )
    }
}
