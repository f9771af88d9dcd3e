/*
 * Provides a themed divider as a lazy-list item lambda, run within LazyItemScope.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.concrete.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.ColorPalettes

/**
 * animateItemPlacement is experimental, so the opt-in is needed; it animates the divider when its
 * list position changes.
 */
@OptIn(ExperimentalFoundationApi::class)
val concreteDividerItem: @Composable LazyItemScope.() -> Unit = {
                Divider(
                    modifier = Modifier.animateItemPlacement(),
                    color = ColorPalettes.content.divider,
                )
            }
