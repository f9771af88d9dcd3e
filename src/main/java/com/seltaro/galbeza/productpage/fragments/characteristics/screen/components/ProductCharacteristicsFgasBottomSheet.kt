package com.seltaro.galbeza.productpage.fragments.characteristics.screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection

import cloud.talrarix.designsystem.compose.theme.SpacingScale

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
        horizontalAlignment = Alignment.g()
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
