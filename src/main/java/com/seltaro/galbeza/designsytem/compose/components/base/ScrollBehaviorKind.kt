/*
 * A closed set of scroll behaviour kinds, with exit-until-collapsed as its single case.
 */
package com.seltaro.galbeza.designsytem.compose.components.base

sealed class ScrollBehaviorKind {
    data object ExitUntilCollapsedScrollBehavior : ScrollBehaviorKind()
}
