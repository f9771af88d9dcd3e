/*
 * A view contract that supplies the current terrace characteristics, which may be null.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.terrace

import mvp.BaseView
import com.seltaro.galbeza.tech.environment.model.TerraceCharacteristics

interface TerraceCharacteristicsProvider : BaseView {
    fun getTerraceCharacteristics(): TerraceCharacteristics?
}
