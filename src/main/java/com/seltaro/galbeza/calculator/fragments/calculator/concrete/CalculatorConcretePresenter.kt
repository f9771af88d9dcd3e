package com.seltaro.galbeza.calculator.fragments.calculator.concrete

import com.garleno.calculators.features.CalculationConcrete
import com.garleno.calculators.features.CalculationConcreteParams
import com.garleno.calculators.features.CalculationConcreteResults
import com.garleno.calculators.features.ProjectType
import com.garleno.calculators.getCalculators
import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.tech.core.extensions.formatNumber
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.parseDouble
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter

class CalculatorConcretePresenter(
  v: CalculatorConcreteContract,
) : StatefulPresenter<CalculatorConcreteContract, CalculatorConcreteState>(v) {

  val view: CalculatorConcreteContract = v

  override fun initialState() = CalculatorConcreteState()

  fun reset() {
    changeState {
      CalculatorConcreteState()
    }
  }

  override fun onViewCreated() {
    super.onViewCreated()

    // Yields null when no calculation has this id or when it is not a CalculationConcrete, which
    // leaves the form blank.
    val calculator = getCalculators(CustomerMobileSDK.instance).calculations
      .find { it.id == view.getCalculationId() } as? CalculationConcrete

    // The saved area is formatted back into text so the field can edit it. Without a saved
    // calculation, the project type falls back to the first enum value.
    changeState {
      copy(
        name = calculator?.name,
        area = calculator?.params?.area?.formatNumber(),
        projectType = calculator?.params?.projectType ?: ProjectType.values().first(),
      )
    }

    // Only a loaded calculation shows results straight away; a new form waits for submit.
    if (isNotNull(calculator)) {
      calculate()
    }
  }

  fun displayCreationDialog() {
    changeState { copy(shouldDisplaySaveDialog = true) }
  }

  fun hideCreationDialog() {
    changeState { copy(shouldDisplaySaveDialog = false) }
  }

  fun displayProjectTypeDialog() {
    changeState { copy(shouldDisplayProjectTypeDialog = true) }
  }

  fun hideProjectTypeDialog() {
    changeState { copy(shouldDisplayProjectTypeDialog = false) }
  }

  fun calculate() {
    changeState {
      // An empty area is calculated as 0.0.
      val result = CalculationConcreteParams(
        area = area?.parseDouble() ?: 0.0,
        projectType = projectType,
      ).calculate()

      // Any result that is not a CalculationConcreteResults is stored as null.
      copy(
        results = result as? CalculationConcreteResults,
      )
    }
  }

  fun saveCalculation(name: String) {
    changeState {
      val calculationId = view.getCalculationId()
      val params = CalculationConcreteParams(
        area = area?.parseDouble() ?: 0.0,
        projectType = projectType,
      )

      // Overwrite the existing calculation only when it keeps its name
      if (calculationId != null && name == this.name) {
        getCalculators(CustomerMobileSDK.instance).update(
          calculationId,
          name,
          params,
        )
      } else {
        getCalculators(CustomerMobileSDK.instance).add(
          name,
          params,
        )
      }

      // Keeping the new name means a later save under the same name takes the update branch.
      copy(name = name)
    }
  }
}
