/*
 * Holds ready-made composable lambdas for list and column content: two full-width dividers for
 * lazy list items and a notice with no title. Each lambda is stored in an object property, so the
 * same instance is reused across recompositions instead of being created again.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.aerator.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import com.garleno.designsystem.cma.compose.CmaNotificationOfType
import com.garleno.designsystem.cma.compose.CmaNotificationType
import app.calculator.di.ResourceIds

object ComposableSingletonsCalculatorAeratorGraphKt {
    /**
     * fillParentMaxWidth comes from LazyItemScope, so this lambda works only as the content of a
     * lazy list item. The two divider lambdas draw the same line.
     */
    val firstDividerLambda: @Composable LazyItemScope.() -> Unit = {
        Divider(
            modifier = Modifier.fillParentMaxWidth(),
            color = ColorPalettes.neutralPalette().dividerColor(),
        )
    }

    val secondDividerLambda: @Composable LazyItemScope.() -> Unit = {
        Divider(
            modifier = Modifier.fillParentMaxWidth(),
            color = ColorPalettes.neutralPalette().dividerColor(),
        )
    }

    /**
     * The information notice is shown without a title.
     */
    val informationNoticeLambda: @Composable ColumnScope.() -> Unit = {
        CmaNotificationOfType(
            type = CmaNotificationType.Information,
            title = null,
            message = stringResource(ResourceIds.aeratorInformation),
        )
    }
}
