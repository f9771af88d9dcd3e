/*
 * Declares a view that exposes nullable painting characteristics alongside the BaseView contract.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.paint

import mvp.BaseView
import com.seltaro.galbeza.tech.environment.model.PaintingCharacteristics

interface PaintingStateSource : BaseView {
    val paintingCharacteristics: PaintingCharacteristics?
}
