/*
 * Drives the paint calculator form: it seeds state from a stored paint calculation and product
 * characteristics, recomputes results, toggles the dialogs and saves. Every change goes through
 * reduceState, whose block has the current CalculatorPaintState as receiver and returns the state
 * that replaces it. onViewCreated fills the form first. calculate and save both rebuild
 * CalculationPaintParams from the text fields, and save writes through the SDK's calculators
 * store.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.paint

import com.garleno.calculators.calculators
import com.garleno.calculators.features.CalculationPaint
import com.garleno.calculators.features.CalculationPaintParams
import com.garleno.calculators.features.CalculationPaintResults
import com.garleno.calculators.features.SupportType
import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.tech.core.extensions.formatNumber
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.orDefault
import com.seltaro.galbeza.tech.core.extensions.parseDouble
import com.seltaro.galbeza.tech.core.extensions.parseDoubleOrZero
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter

internal class CalculatorPaintPresenter(val v: PaintingStateSource) :
  StatefulPresenter<PaintingStateSource, CalculatorPaintState>(v) {

  override fun initialState() = CalculatorPaintState()

  override fun onViewCreated() {
    super.onViewCreated()

    // A missing calculatorId or an entry of another calculation type leaves paint null, so the form
    // starts from defaults.
    val paint = CustomerMobileSDK.calculators.calculations.find {
      it.id == v.calculatorId
    } as? CalculationPaint

    // Product characteristics take precedence over the saved calculation
    val paintYield = view?.paintingCharacteristics?.paintYield?.formatNumber() ?: paint?.params?.paintYield?.formatNumber() ?:"10"
    // Can capacity comes only from product characteristics, never from the saved params, so it
    // stays null without them.
    val canCapacity = view?.paintingCharacteristics?.canCapacity?.formatNumber()

    reduceState {
      copy(
        name = paint?.name,
        wallLength = paint?.params?.wallLength?.formatNumber(),
        wallHeight = paint?.params?.wallHeight?.formatNumber(),
        windowCount = paint?.params?.windowCount.orDefault(),
        doorCount = paint?.params?.doorCount.orDefault(),
        layerCount = paint?.params?.layerCount.orDefault(2),
        supportType = paint?.params?.supportType ?: SupportType.values().last(),
        paintYield = paintYield,
        canCapacity = canCapacity
      )
    }

    // Results are computed on open only for a found calculation, so a fresh form shows none until
    // calculate is called.
    if (paint.isNotNull()) {
      calculate()
    }
  }

  fun calculate() {
    reduceState {
      copy(
        results = CalculationPaintParams(
          wallLength = wallLength.parseDoubleOrZero(),
          wallHeight = wallHeight.parseDoubleOrZero(),
          windowCount = windowCount,
          doorCount = doorCount,
          layerCount = layerCount,
          supportType = supportType,
          paintYield = paintYield.parseDoubleOrZero(),
          canCapacity = canCapacity.parseDouble()
        ).calculate() as? CalculationPaintResults
      )
    }
  }

  fun displayCreationDialog() {
    reduceState {
      copy(
        shouldDisplaySaveDialog = true
      )
    }
  }

  fun displaySupportTypeDialog() {
    reduceState {
      copy(
        shouldDisplaySupportTypeDialog = true
      )
    }
  }

  fun hideSupportTypeDialog() {
    reduceState {
      copy(
        shouldDisplaySupportTypeDialog = false
      )
    }
  }

  fun hideCreationDialog() {
    reduceState {
      copy(
        shouldDisplaySaveDialog = false
      )
    }
  }

  fun reset() {
    reduceState {
      // Replaces the whole state, clearing name, results and dialog flags, with the state's
      // constructor defaults rather than the fallbacks onViewCreated applies, such as the "10"
      // yield.
      CalculatorPaintState()
    }
  }

  fun save(name: String) {
    reduceState {
      // The SDK write happens inside the reducer block, so it runs whenever reduceState runs this
      // block.
      val paintingId = v.calculatorId
      val params = CalculationPaintParams(
        wallLength = wallLength.parseDoubleOrZero(),
        wallHeight = wallHeight.parseDoubleOrZero(),
        windowCount = windowCount,
        doorCount = doorCount,
        layerCount = layerCount,
        supportType = supportType,
        paintYield = paintYield.parseDoubleOrZero(),
        canCapacity = canCapacity?.parseDouble()
      )
      // Update the existing calculation only when it keeps its name
      if (paintingId != null && name == this.name) {
        // For example, opening calculation 5 named "Hall" and saving as "Hall" updates id 5, while
        // saving as "Kitchen" adds a new entry.
        CustomerMobileSDK.calculators.update(
          id = paintingId,
          name = name,
          params = params
        )
      } else {
        CustomerMobileSDK.calculators.add(
          name = name,
          params = params
        )
      }
      // Storing the saved name means the next save compares against this name.
      copy(
        name = name
      )
    }
  }
}
