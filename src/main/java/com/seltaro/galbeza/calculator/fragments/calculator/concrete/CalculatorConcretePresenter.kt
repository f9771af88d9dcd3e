/*
 * Keeps the concrete calculator's state and runs its calculation. On view creation it loads the
 * saved calculation whose id matches the view, copies its values into state and recalculates. It
 * then saves new calculations or updates existing ones.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.concrete

import com.garleno.calculators.features.CalculationConcrete
import com.garleno.calculators.features.CalculationConcreteParams
import com.garleno.calculators.features.CalculationConcreteResults
import com.garleno.calculators.features.ProjectType
import com.garleno.calculators.calculators
import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.tech.core.extensions.formatNumber
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.parseDouble
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter

class CalculatorConcretePresenter(
  v: CalculatorConcreteContract,
) : StatefulPresenter<CalculatorConcreteContract, CalculatorConcreteState>(v) {

  override fun initialState() = CalculatorConcreteState()

  fun reset() {
    // Builds a fresh state object, so every field except projectType takes its constructor
    // default.
    reduceState {
      CalculatorConcreteState(projectType = ProjectType.values().first())
    }
  }

  override fun onViewCreated() {
    super.onViewCreated()

    // Returns null when no saved calculation has this id or when the match is a different
    // calculation type.
    val calculator = CustomerMobileSDK.calculators.calculations
      .find { it.id == view?.calculatorId } as? CalculationConcrete

    // With no match, name and area become null and projectType falls back to the first enum value.
    reduceState {
      copy(
        name = calculator?.name,
        area = calculator?.params?.area?.formatNumber(),
        projectType = calculator?.params?.projectType ?: ProjectType.values().first(),
      )
    }

    // Results are filled in straight away only for an existing calculation.
    if (calculator.isNotNull()) {
      calculate()
    }
  }

  fun displayCreationDialog() {
    reduceState { copy(shouldDisplaySaveDialog = true) }
  }

  fun hideCreationDialog() {
    reduceState { copy(shouldDisplaySaveDialog = false) }
  }

  fun displayProjectTypeDialog() {
    reduceState { copy(shouldDisplayProjectTypeDialog = true) }
  }

  fun hideProjectTypeDialog() {
    reduceState { copy(shouldDisplayProjectTypeDialog = false) }
  }

  fun calculate() {
    reduceState {
      // A null area, or a null value from parsing it, is calculated as 0.0; a result of any other
      // type leaves results null.
      val result = CalculationConcreteParams(
        area = area?.parseDouble() ?: 0.0,
        projectType = projectType,
      ).calculate()

      copy(
        results = result as? CalculationConcreteResults,
      )
    }
  }

  /**
   * Reads area and projectType from the current state when the save happens.
   */
  fun saveCalculation(name: String) {
    reduceState {
      val calculationId = view?.calculatorId
      val params = CalculationConcreteParams(
        area = area?.parseDouble() ?: 0.0,
        projectType = projectType,
      )

      // Overwrite the existing calculation only when it keeps its name
      if (calculationId != null && name == this.name) {
        CustomerMobileSDK.calculators.update(
          calculationId,
          name,
          params,
        )
      } else {
        CustomerMobileSDK.calculators.add(
          name,
          params,
        )
      }

      // Storing the name sends a later save under the same name down the update branch.
      copy(name = name)
    }
  }
}
