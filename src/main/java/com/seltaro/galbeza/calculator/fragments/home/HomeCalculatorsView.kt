package com.seltaro.galbeza.calculator.fragments.home

import app.base.ui.FragmentBase

/**
 * Adds displayMode to FragmentBase for the home calculators screen.
 */
interface HomeCalculatorsView : FragmentBase {
  val displayMode: DisplayMode
}
