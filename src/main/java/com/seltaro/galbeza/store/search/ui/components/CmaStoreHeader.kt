/*
 * Draws a store list section title from a string resource, in normal weight at 16sp with 16dp of
 * space above it.
 */
package com.seltaro.galbeza.store.search.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale

/**
 * Title line above a group of stores in the list.
 */
@Composable
fun CmaStoreHeader(@StringRes textHeader: Int) {
    // textHeader must be a string resource id. stringResource resolves it for the current
    // configuration, so the title follows the device language.
    Text(
        text = stringResource(id = textHeader),
        modifier = Modifier.padding(top = SpacingScale.dp16),
        fontSize = SpScale.sp16,
        fontWeight = FontWeight.Normal
    )
}
