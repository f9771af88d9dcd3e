/*
 * View contract adding the optional tile characteristics, which the presenter prefers over saved
 * sizes.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.tile

import mvp.BaseView
import com.seltaro.galbeza.tech.environment.model.FloorTileCharacteristics

interface CalculatorFloorTileView : BaseView {
    val characteristics: FloorTileCharacteristics?
}
