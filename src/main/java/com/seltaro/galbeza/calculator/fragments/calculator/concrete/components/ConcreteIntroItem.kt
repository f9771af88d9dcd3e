/*
 * Provides the concrete screen's introductory paragraph as a lazy-list item lambda, with text from
 * a string resource named through ResourceIds.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.concrete.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import androidx.compose.ui.res.stringResource
import app.calculator.di.ResourceIds

/**
 * The opt-in covers animateItemPlacement, which needs the LazyItemScope receiver and animates the
 * text when its slot moves.
 */
@OptIn(ExperimentalFoundationApi::class)
val concreteIntroItem: @Composable LazyItemScope.() -> Unit = {
            Text(
                text = stringResource(ResourceIds.concreteIntro),
                modifier = Modifier
                    .padding(horizontal = SpacingScale.dp16)
                    .animateItemPlacement(),
                color = ColorPalettes.content.text,
            )
        }
