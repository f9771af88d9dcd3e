/*
 * Casts a generic Fragment to the wallpaper calculator fragment and builds a presenter bound to a
 * given view.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.wallpaper

import androidx.fragment.app.Fragment

object CalculatorWallpaperFactory {

    fun requireFragment(fragment: Fragment): CalculatorWallpaperFragment {
        return fragment as CalculatorWallpaperFragment
    }

    fun createPresenter(view: CalculatorWallpaperView): CalculatorWallpaperPresenter {
        return CalculatorWallpaperPresenter(view)
    }
}
