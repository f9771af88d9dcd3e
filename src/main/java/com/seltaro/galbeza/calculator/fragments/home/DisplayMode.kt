/*
 * Names the two modes the home fragment reads from its navigation argument.
 */
package com.seltaro.galbeza.calculator.fragments.home

enum class DisplayMode {
    Calculators, Backups
}
