/*
 * Builds a screen frame by filling a Material3 Scaffold with a BaseTopAppBar, a snackbar host, an
 * optional floating action button and an optional bottom bar. A single scroll behavior, when one
 * is requested, is shared in two places. It is attached to the scaffold as a nested-scroll
 * connection and also passed to the top bar, so scrolling the content can collapse the bar.
 */
package com.seltaro.galbeza.designsytem.compose.components.base

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.TextStyle

import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import com.seltaro.galbeza.designsytem.DrawableIds

/**
 * The opt-in is required because TopAppBarDefaults scroll behaviors and rememberTopAppBarState are
 * experimental Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BaseScaffold(
    title: String = "",
    titleStyle: TextStyle = MaterialTheme.typography.titleLarge,
    topAppBarKind: TopAppBarKind = TopAppBarKind.SmallTopAppBar,
    scrollBehaviorKind: ScrollBehaviorKind? = null,
    titleMaxLines: Int = Int.MAX_VALUE,
    snackbarHostState: SnackbarHostState = remember {
        // The default state is remembered, so it survives recomposition. A caller that wants to
        // show snackbars must pass its own state and call showSnackbar on it.
        SnackbarHostState()
    },
    toolbarColor: Color = MaterialTheme.colorScheme.surface,
    backgroundColor: Color = MaterialTheme.colorScheme.background,
    showBackButton: Boolean = true,
    navigationIconTint: Color = ColorPalettes.neutralPalette().defaultIconTint(),
    navigationIcon: Int = DrawableIds.navigationBack,
    onBackClick: () -> Unit = { },
    floatingActionButton : @Composable () -> Unit = { },
    bottomBar: @Composable () -> Unit = { },
    actions: @Composable RowScope.() -> Unit = {},
    titleTestTag: String = "",
    navigationIconTestTag: String = "",
    content: @Composable (PaddingValues) -> Unit,
    ) {
    // Only ExitUntilCollapsedScrollBehavior yields a behavior; null or any other kind gives null,
    // and the bar then stays fixed. The remembered TopAppBarState keeps the collapse offset across
    // recompositions.
    val baseTopAppBarScrollBehaviorRes = when (scrollBehaviorKind) {
        is ScrollBehaviorKind.ExitUntilCollapsedScrollBehavior -> TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
        else -> {null} }

    // Without this modifier the scaffold never forwards content scroll deltas to the behavior, so
    // the bar would not collapse even though it receives the behavior.
    val finalModifier = if (baseTopAppBarScrollBehaviorRes != null) Modifier.nestedScroll(baseTopAppBarScrollBehaviorRes.nestedScrollConnection) else Modifier

    // Scaffold hands PaddingValues to content, sized to the top and bottom bars. Content should
    // apply them to avoid drawing underneath those bars.
    Scaffold(modifier = finalModifier,
        topBar = {
        BaseTopAppBar(
            modifier = Modifier,
            title = title,
            titleMaxLines = titleMaxLines,
            backgroundColor = toolbarColor,
            showNavigationIcon = showBackButton,
            navigationIconTint = navigationIconTint,
            navigationIcon = navigationIcon,
            actions = actions,
            onBackClick = onBackClick,
            titleTestTag = titleTestTag,
            navigationIconTestTag = navigationIconTestTag,
            scrollBehavior = baseTopAppBarScrollBehaviorRes,
            baseTopAppBarDefault = topAppBarKind,
            titleStyle = titleStyle
        )},
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState
            )
        },
        floatingActionButton = floatingActionButton,
        bottomBar = bottomBar,
        containerColor = backgroundColor,
        content = content)
}
