/*
 * Two height options for a progress bar: Small and Big.
 */
package com.seltaro.galbeza.designsytem.compose.components.mozaic

public enum class ProgressBarHeight {
    Small,
    Big
}
