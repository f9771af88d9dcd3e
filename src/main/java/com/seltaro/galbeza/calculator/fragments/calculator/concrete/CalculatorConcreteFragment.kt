/*
 * Shows the concrete calculator screen and turns each user action in the composable graph into a
 * presenter call. Area and project type edits only change state, so results refresh only when
 * calculate runs. Submit, reset and save clicks record an analytics event before acting. Saving
 * writes through the presenter, shows a confirmation message and then navigates back.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.concrete

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.garleno.analytics.features.instorexp.CalculatorEvent
import com.seltaro.galbeza.calculator.fragments.calculator.concrete.components.CalculatorConcreteGraph
import resources.Strings

class CalculatorConcreteFragment : Hilt_CalculatorConcreteFragment<CalculatorConcreteState, CalculatorConcretePresenter>(), CalculatorConcreteContract {

  /**
   * Reads the navigation arguments lazily, so they are only available once the fragment has its
   * arguments bundle.
   */
  val args by navArgs<CalculatorConcreteFragmentArgs>()

  /**
   * Gives the presenter the id it uses to look up and update a saved calculation.
   */
  override val calculatorId get() = args.id

  @Composable
  override fun Content(state: CalculatorConcreteState) {
    // Wires each callback to presenter state changes; the dialog callbacks only flip the flags
    // that the graph reads.
    CalculatorConcreteGraph(
      state,
      onBackClick = {
        activity?.onBackPressed()
      },
      onAreaChanged = {
        presenter.reduceState { _ ->
          copy(area = it)
        }
      },
      onProjectTypeChanged = {
        presenter.reduceState { _ ->
          copy(projectType = it)
        }
      },
      onCalculateClick = {
        presenter.trackEvent(CalculatorEvent.CALCULATOR_CONCRETE_SUBMIT_CLICK)
        presenter.calculate()
      },
      onReset = {
        presenter.trackEvent(CalculatorEvent.CALCULATOR_CONCRETE_RESET_CLICK)
        presenter.reset()
      },
      onSaveClick = {
        presenter.trackEvent(CalculatorEvent.CALCULATOR_CONCRETE_SAVE_CLICK)
        presenter.displayCreationDialog()
      },
      onSave = {
        presenter.saveCalculation(it)
        showErrorMessage(Strings.calculationSaved)
        activity?.onBackPressed()
      },
      onDismissDialog = {
        presenter.hideCreationDialog()
      },
      onProjectClick = {
        presenter.displayProjectTypeDialog()
      },
      onDismissProjectDialog = {
        presenter.hideProjectTypeDialog()
      }
    )
  }
}
