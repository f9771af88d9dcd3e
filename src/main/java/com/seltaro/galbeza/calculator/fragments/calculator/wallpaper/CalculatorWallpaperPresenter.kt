/*
 * Holds the wallpaper calculator form as strings in CalculatorWallpaperState and turns them into
 * numeric parameters for the SDK's calculation and storage. When the view is created, it loads the
 * saved calculation that matches the view's calculatorId and fills the roll fields from product
 * characteristics when they are given. It recalculates only if a saved calculation was found.
 * calculate and save both rebuild the parameters from the current state through reduceState, so
 * the fields must be set before either is called.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.wallpaper

import com.garleno.calculators.features.CalculationWallpaper
import com.garleno.calculators.features.CalculationWallpaperParams
import com.garleno.calculators.features.CalculationWallpaperResults
import com.garleno.calculators.calculators
import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.tech.core.extensions.formatNumber
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.parseDouble
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter

class CalculatorWallpaperPresenter(view: CalculatorWallpaperView) :
    StatefulPresenter<CalculatorWallpaperView, CalculatorWallpaperState>(view) {

    override fun initialState(): CalculatorWallpaperState {
        return CalculatorWallpaperState()
    }

    fun reset() {
        reduceState {
            CalculatorWallpaperState()
        }
    }

    fun calculate() {
        // The lambda runs against the current state, and its return value becomes the new state.
        reduceState {
            val wallpaperParams = CalculationWallpaperParams(
                wallLength = wallLength?.parseDouble(),
                wallHeight = wallHeight?.parseDouble(),
                rollLength = rollLength?.parseDouble(),
                rollWidth = rollWidth?.parseDouble(),
                // An empty connection height counts as missing
                connectionHeight = (connectionHeight ?: "").takeIf { it.isNotEmpty() }?.parseDouble()
            )

            // A result of any other type becomes null, which clears the earlier results.
            copy(results = wallpaperParams.calculate() as? CalculationWallpaperResults)
        }
    }

    fun save(name: String) {
        reduceState {
            val wallpaperId = view?.calculatorId
            val params = CalculationWallpaperParams(
                wallLength = wallLength?.parseDouble(),
                wallHeight = wallHeight?.parseDouble(),
                rollLength = rollLength?.parseDouble(),
                rollWidth = rollWidth?.parseDouble(),
                connectionHeight = connectionHeight?.parseDouble()
            )
            // An update happens only when a loaded calculation is saved under its unchanged name;
            // a new name stores a separate calculation and leaves the old one in place.
            if (wallpaperId != null && name == this.name) {
                CustomerMobileSDK.calculators.update(wallpaperId, name, params)
            } else {
                CustomerMobileSDK.calculators.add(name, params)
            }
            // Keeping the saved name means a later save with the same name becomes an update,
            // provided the view has a calculatorId.
            copy(name = name)
        }
    }

    fun displayCreationDialog() {
        reduceState {
            copy(shouldDisplayDialog = true)
        }
    }

    fun hideCreationDialog() {
        reduceState {
            copy(shouldDisplayDialog = false)
        }
    }

    override fun onViewCreated() {
        super.onViewCreated()
        val calculatorWallpaper =
            CustomerMobileSDK.calculators.calculations.find {
                // A null calculatorId matches nothing, so the form starts empty.
                view?.calculatorId?.let { id -> it.id == id } ?: false
            } as? CalculationWallpaper

        // Product characteristics take precedence over the saved calculation
        val formattedRollLength = (view?.characteristics?.rollLength
            ?: calculatorWallpaper?.params?.rollLength)?.formatNumber()
        val formattedRollWidth = (view?.characteristics?.rollWidth
            ?: calculatorWallpaper?.params?.rollWidth)?.formatNumber()
        val formattedConnectionHeight = (view?.characteristics?.connectionHeight
            ?: calculatorWallpaper?.params?.connectionHeight)?.formatNumber()

        // With no saved calculation and no characteristics, the name and every form field become
        // null.
        reduceState {
            copy(
                name = calculatorWallpaper?.name,
                wallLength = calculatorWallpaper?.params?.wallLength?.formatNumber(),
                wallHeight = calculatorWallpaper?.params?.wallHeight?.formatNumber(),
                rollLength = formattedRollLength,
                rollWidth = formattedRollWidth,
                connectionHeight = formattedConnectionHeight
            )
        }

        // Results are computed only for a loaded calculation, so a new form opens without results
        // even when characteristics have filled the roll fields.
        if (calculatorWallpaper.isNotNull()) {
            calculate()
        }
    }
}
