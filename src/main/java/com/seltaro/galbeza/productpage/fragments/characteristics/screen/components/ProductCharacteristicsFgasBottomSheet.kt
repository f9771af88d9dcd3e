package com.seltaro.galbeza.productpage.fragments.characteristics.screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import cloud.talrarix.designsystem.compose.theme.DesignTheme
import cloud.talrarix.designsystem.compose.theme.LineHeightScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import app.di.StringResources

@Composable
fun ProductCharacteristicsFgasBottomSheet(
    modifier: Modifier = Modifier,
) {
    // The interop connection passes this list's nested scroll to an enclosing View-based scrolling
    // parent.
    LazyColumn(
        modifier = modifier.nestedScroll(connection = rememberNestedScrollInteropConnection()),
        contentPadding = PaddingValues(bottom = SpacingScale.dp16),
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fixed order with 16dp between items: halogen text first, then climate text.
        item {
            ProductCharacteristicsFgasHalogenText()
        }

        item {
            ProductCharacteristicsFgasClimateText()
        }
    }
}

/**
 * The title. The weight is overridden on the title style with copy, so the rest of the theme style
 * stays as it is.
 */
@Composable
private fun ProductCharacteristicsFgasHalogenText() {
    Text(
        text = stringResource(StringResources.fgasBottomSheetTitle),
        modifier = Modifier.padding(horizontal = SpacingScale.dp16),
        style = DesignTheme.typography.title.copy(fontWeight = FontWeight.SemiBold),
    )
}

/**
 * The body style gets an explicit line height from LineHeightScale. Both texts use 16dp horizontal
 * padding so their text lines up.
 */
@Composable
private fun ProductCharacteristicsFgasClimateText() {
    Text(
        text = stringResource(StringResources.fgasBottomSheetDescription),
        modifier = Modifier.padding(horizontal = SpacingScale.dp16),
        style = DesignTheme.typography.body.copy(lineHeight = LineHeightScale.body),
    )
}
