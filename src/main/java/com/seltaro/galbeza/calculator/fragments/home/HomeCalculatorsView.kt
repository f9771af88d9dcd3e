package com.seltaro.galbeza.calculator.fragments.home

import app.base.ui.FragmentBase

/**
 * Adds getDisplayMode to FragmentBase for the home calculators screen.
 */
interface HomeCalculatorsView : FragmentBase {
  fun getDisplayMode(): DisplayMode
}
