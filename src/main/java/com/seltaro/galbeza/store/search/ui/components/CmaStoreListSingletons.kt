/*
 * Supplies a store list header as a single composable lambda kept in an object. Because the lambda
 * is created only once, the lazy list receives the same instance on every recomposition instead of
 * a new lambda each time.
 */
package com.seltaro.galbeza.store.search.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import cloud.talrarix.designsystem.compose.theme.FontSizeScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import app.inject2.StringIds

object CmaStoreListSingletons {
    /**
     * The LazyItemScope receiver lets this be passed straight in as a lazy list item's content.
     * The header text is looked up with stringResource each time it composes, so it follows locale
     * changes.
     */
    val itemLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            modifier = Modifier.padding(top = SpacingScale.dp24),
            text = stringResource(StringIds.storeListHeader),
            fontSize = FontSizeScale.headerSize,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
