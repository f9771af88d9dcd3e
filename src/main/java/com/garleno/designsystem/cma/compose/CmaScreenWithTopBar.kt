/*
 * Wraps screen content in BaseScaffold with a title given as a string resource and a navigation
 * icon that defaults to a close drawable.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import cma.R
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold

@Composable
fun CmaScreenWithTopBar(
    titleRes: Int,
    navigationDrawableRes: Int = R.drawable.ic_close_default,
    navigationPressed: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The title resource is resolved here, so callers pass a resource id. Content receives the
    // scaffold's PaddingValues to apply itself.
    BaseScaffold(
        title = stringResource(titleRes),
        navigationIcon = navigationDrawableRes,
        onBackClick = navigationPressed,
        content = content,
    )
}
