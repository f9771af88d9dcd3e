package com.seltaro.galbeza.calculator.fragments.calculator.wallpaper

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.garleno.analytics.features.instorexp.CalculatorEvent
import com.seltaro.galbeza.calculator.fragments.calculator.wallpaper.components.CalculatorWallpaperGraph
import com.seltaro.galbeza.tech.environment.model.WallpaperCharacteristics
import resources.Strings

class CalculatorWallpaperFragment : Hilt_CalculatorWallpaperFragment<CalculatorWallpaperState, CalculatorWallpaperPresenter>(),
    CalculatorWallpaperView {
    override val characteristics: WallpaperCharacteristics?
        get() = args.productCharacteristics
    override val calculatorId: Long?
        get() = args.id
    /**
     * navArgs reads the fragment arguments on first access, so characteristics, calculatorId and
     * isPaperCalculable can only be read once arguments are set.
     */
    val args by navArgs<CalculatorWallpaperFragmentArgs>()

    @Composable
    override fun Content(state: CalculatorWallpaperState) {
        // validateClicked posts under "REQUEST_QUANTITY_RESULT" with the "BUNDLE_QUANTITY_RESULT"
        // entry, and the listener must use the same strings or it never receives the quantity.
        // Field edits go through presenter.reduceState with a copy, so the state is replaced, not
        // mutated. Each click tracks its analytics event before the presenter acts.
        CalculatorWallpaperGraph(
            state = state,
            onBackClick = { activity?.onBackPressed() },
            onWallLengthChanged = { presenter.reduceState { _ -> copy(wallLength = it) } },
            onWallHeightChanged = { presenter.reduceState { _ -> copy(wallHeight = it) } },
            onRollLengthChanged = { presenter.reduceState { _ -> copy(rollLength = it) } },
            onRollWidthChanged = { presenter.reduceState { _ -> copy(rollWidth = it) } },
            onConnectionHeightChanged = { presenter.reduceState { _ -> copy(connectionHeight = it) } },
            onCalculateClick = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_PAINTED_PAPER_SUBMIT_CLICK)
                presenter.calculate()
            },
            onReset = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_PAINTED_PAPER_RESET_CLICK)
                presenter.reset()
            },
            onSaveClick = {
                presenter.trackEvent(CalculatorEvent.CALCULATOR_PAINTED_PAPER_SAVE_CLICK)
                presenter.displayCreationDialog()
            },
            onSave = { projectName ->
                presenter.save(projectName)
                showErrorMessage(Strings.project_created)
                activity?.onBackPressed()
            },
            onDismissDialog = { presenter.hideCreationDialog() },
            isValidateQuanityEnabled = isPaperCalculable,
            onValidateQuantityClick = { quantity ->
                presenter.trackEvent(CalculatorEvent.CALCULATOR_PAINTED_PAPER_VALIDATE_CLICK)
                setFragmentResult(
                    requestKey = "REQUEST_QUANTITY_RESULT",
                    result = bundleOf("BUNDLE_QUANTITY_RESULT" to quantity)
                )
            }
        )

    }

    /**
     * Read again from the arguments on every access.
     */
    val isPaperCalculable get() = args.shouldSendResultToPdp

}
