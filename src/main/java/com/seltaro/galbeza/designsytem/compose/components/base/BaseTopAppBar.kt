/*
 * Draws a Material 3 top app bar in either the small or the medium layout, chosen by a
 * TopAppBarKind value. Both layouts share the same title and navigation-icon helpers, the same
 * caller-supplied actions and the same colours. The background colour is used for the container in
 * both its resting and scrolled states, and the title text colour is derived from that same
 * background. When a scroll behaviour is supplied and the bar has started to collapse, a shadow of
 * the given elevation is added to the caller's modifier.
 */
package com.seltaro.galbeza.designsytem.compose.components.base

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SmallSpacings

import com.seltaro.galbeza.designsytem.DrawableIds
import com.seltaro.galbeza.designsytem.compose.utils.contrastingTextColor

/**
 * With no scrollBehavior, isScrolled is always false and no shadow is drawn. With one, a
 * collapsedFraction of 0.005 still gives no shadow, while 0.2 does.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BaseTopAppBar(
    modifier: Modifier = Modifier,
    title: String = "",
    titleStyle: TextStyle = MaterialTheme.typography.titleLarge,
    titleMaxLines: Int = Int.MAX_VALUE,
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    showNavigationIcon: Boolean = true,
    navigationIconTint: Color = ColorPalettes.neutralPalette().main,
    navigationIcon: Int = DrawableIds.navigationBack,
    actions: @Composable RowScope.() -> Unit = {},
    onBackClick: () -> Unit = { },
    titleTestTag: String = "",
    navigationIconTestTag: String = "",
    elevation: Dp = SmallSpacings.dp4,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    baseTopAppBarDefault: TopAppBarKind = TopAppBarKind.SmallTopAppBar,
) {
    // The shadow only appears once the bar has started to collapse.
    val isScrolled = scrollBehavior?.state?.collapsedFraction?.let { it > 0.01f } == true

    // The shadow is chained after the caller's modifier, so it draws with whatever size and
    // padding the caller already set.
    val appBarModifier = if (isScrolled) modifier.shadow(elevation) else modifier

    // Only the two listed kinds produce a bar; any other kind reaches the empty branch and
    // composes nothing.
    when (baseTopAppBarDefault) {
        is TopAppBarKind.SmallTopAppBar -> {
            // Both container colours are set to backgroundColor, so the bar keeps the same colour
            // when content scrolls beneath it. The conditional shadow is then the only visual sign
            // of scrolling.
            TopAppBar(
                title = { ProvideTextStyle(titleStyle) { TopAppBarTitle(titleTestTag, title, backgroundColor, titleMaxLines) } },
                modifier = appBarModifier,
                navigationIcon = {
                    TopAppBarNavigationIcon(navigationIconTestTag, showNavigationIcon, onBackClick, navigationIcon, navigationIconTint)
                },
                actions = actions,
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = backgroundColor,
                    scrolledContainerColor = backgroundColor
                ),
                scrollBehavior = scrollBehavior,
            )
        }
        is TopAppBarKind.MediumTopAppBar -> {
            // This branch is wired exactly like the small bar, so the two kinds differ only in
            // layout and collapse behaviour.
            MediumTopAppBar(
                title = {
                    ProvideTextStyle(titleStyle) { TopAppBarTitle(titleTestTag, title, backgroundColor, titleMaxLines) }
                },
                modifier = appBarModifier,
                navigationIcon = {
                    TopAppBarNavigationIcon(navigationIconTestTag, showNavigationIcon, onBackClick, navigationIcon, navigationIconTint)
                },
                actions = actions,
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = backgroundColor,
                    scrolledContainerColor = backgroundColor
                ),
                scrollBehavior = scrollBehavior,
            )
        }
        else -> {}
    }
}




@Composable
private fun TopAppBarNavigationIcon(
    navigationIconTestTag: String,
    showNavigationIcon: Boolean,
    onBackClick: () -> Unit,
    navigationIcon: Int,
    navigationIconTint: Color
) {
    // When the icon is hidden, the navigation slot stays empty and onBackClick cannot be triggered
    // from the bar.
    if (showNavigationIcon) {
        IconButton(onClick = onBackClick) {
            // The null contentDescription gives accessibility services no label for this button.
            Icon(
                painter = painterResource(id = navigationIcon),
                contentDescription = null,
                modifier = Modifier
                    .testTag(navigationIconTestTag),
                tint = navigationIconTint
            )
        }
    }
}

@Composable
private fun TopAppBarTitle(
    titleTestTag: String,
    title: String,
    backgroundColor: Color,
    titleMaxLines: Int

) {
    // The colour comes from backgroundColor rather than the theme, so the title contrasts with
    // custom backgrounds. The default of Int.MAX_VALUE lines means the ellipsis only appears when
    // a caller sets a lower limit.
    Text(
        text = title,
        modifier = Modifier.testTag(titleTestTag),
        color = backgroundColor.contrastingTextColor(),
        maxLines = titleMaxLines,
        overflow = TextOverflow.Ellipsis
    )
}
