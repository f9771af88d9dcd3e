/*
 * View contract for the wallpaper calculator, exposing optional product characteristics that fill
 * the roll fields.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.wallpaper

import mvp.BaseView
import com.seltaro.galbeza.tech.environment.model.WallpaperCharacteristics

interface CalculatorWallpaperView : BaseView {
    val characteristics: WallpaperCharacteristics?
}
