/*
 * Provides the concrete screen's note as a lazy-list item lambda, using the intro item's padded,
 * animated, themed text layout with its own string and style.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.concrete.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import androidx.compose.ui.res.stringResource
import app.calculator.di.ResourceIds

/**
 * Opt-in for the experimental animateItemPlacement, callable only inside the LazyItemScope
 * receiver.
 */
@OptIn(ExperimentalFoundationApi::class)
val concreteNoteItem: @Composable LazyItemScope.() -> Unit = {
                Text(
                    text = stringResource(ResourceIds.concreteNote),
                    modifier = Modifier
                        .padding(horizontal = SpacingScale.dp16)
                        .animateItemPlacement(),
                    color = ColorPalettes.content.text,
                    fontStyle = FontStyle.Italic,
                )
            }
