/*
 * A closed set of top app bar kinds, medium and small, which a when can match exhaustively.
 */
package com.seltaro.galbeza.designsytem.compose.components.base

sealed class TopAppBarKind {
    data object MediumTopAppBar : TopAppBarKind()
    data object SmallTopAppBar : TopAppBarKind()
}
