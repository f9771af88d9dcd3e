package com.seltaro.galbeza.productpage.fragments.characteristics.screen.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import cloud.talrarix.designsystem.compose.theme.DesignSystemTheme
import cloud.talrarix.designsystem.compose.theme.LineHeightScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import app.di.StringResources

/**
 * Adds the title as one lazy item. The weight is overridden on the title style with copy, so the
 * rest of the theme style stays as it is.
 */
private val ProductCharacteristicsFgasBottomSheetTitle: LazyListScope.() -> Unit = {
    item {
        Text(
            text = stringResource(StringResources.fgasBottomSheetTitle),
            modifier = Modifier.padding(horizontal = SpacingScale.dp16),
            style = DesignSystemTheme.typography.title.copy(fontWeight = FontWeight.e),
        )
    }
}

/**
 * The body style gets an explicit line height from LineHeightScale. Both blocks use 16dp
 * horizontal padding so their text lines up.
 */
private val ProductCharacteristicsFgasBottomSheetDescription: LazyListScope.() -> Unit = {
    item {
        Text(
            text = stringResource(StringResources.fgasBottomSheetDescription),
            modifier = Modifier.padding(horizontal = SpacingScale.dp16),
            style = DesignSystemTheme.typography.body.copy(lineHeight = LineHeightScale.body),
        )
    }
}
