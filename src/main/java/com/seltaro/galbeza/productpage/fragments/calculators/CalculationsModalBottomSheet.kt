/*
 * Shows a bottom sheet that lists saved calculations for one calculator type, plus a "new
 * calculation" action. newInstance puts a LinkCalculator in the fragment arguments, and the
 * linkCalculator getter reads it back for the presenter. The presenter fills
 * CalculationsState.items, which renderState passes to CmaContentBottomSheet. Choosing a row or
 * the new-calculation action ends in openCalculator, which posts a fragment result and closes the
 * sheet.
 */
package com.seltaro.galbeza.productpage.fragments.calculators

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.di.StringResources
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.NavigationControlCircleMoreIcons
import com.garleno.designsystem.cma.compose.ActionItem
import com.garleno.designsystem.cma.compose.CmaContentBottomSheet
import com.seltaro.galbeza.tech.environment.model.LinkCalculator
import com.seltaro.galbeza.tech.environment.model.calculator.model.Calculator
import com.seltaro.galbeza.tech.environment.model.calculator.model.CalculatorUi

/**
 * BottomSheet for select calculator on product details page
 */
internal class CalculationsModalBottomSheet :
    Hilt_CalculationsModalBottomSheet<CalculationsState, CalculationsModalBottomSheetPresenter>(),
    CalculationsModalBottomSheetView {

    companion object {

        /**
         * Argument key for the LinkCalculator: newInstance writes it and the linkCalculator getter
         * reads it.
         */
        private const val ARG_LINK_CALCULATOR = "ARG_LINK_CALCULATOR"
        /**
         * Fragment result key. A listener for the chosen calculator must register this same
         * string.
         */
        private const val REQUEST_OPEN_CALCULATOR = "request-open-calculator"
        private const val ARG_CALCULATOR = "arg-calculator"

        /**
         * Get Instance with presets
         */
        fun newInstance(linkCalculator: LinkCalculator) =
            CalculationsModalBottomSheet().apply {
                // The LinkCalculator is stored in a Bundle, so it has to be Parcelable, which is
                // also how the getter reads it.
                arguments = bundleOf(
                    ARG_LINK_CALCULATOR to linkCalculator
                )
            }
    }

    @Composable
    override fun renderState(state: CalculationsState) {
        CmaContentBottomSheet(
            actionItems = listOf(
                ActionItem(
                    IconCatalog.navigationControlCircleMoreIcons().icon24,
                    stringResource(StringResources.newCalculationLabel)
                ) {
                    // The new-calculation action builds a Calculator without an id argument,
                    // carrying only the link's type and the link itself. It then follows the same
                    // path as a saved row.
                    openCalculator(Calculator(typeCalculator = linkCalculator?.type, linkCalculator = linkCalculator))
                }
            ),
            typedItems = state.items
        )
    }

    override fun openCalculator(calculator: Calculator) {
        // Both new and saved choices are wrapped in CalculatorUi with fromStorage set to true.
        setFragmentResult(
            REQUEST_OPEN_CALCULATOR,
            bundleOf(
                ARG_CALCULATOR to CalculatorUi(
                    calculator = calculator,
                    fromStorage = true
                )
            )
        )
        // The sheet closes after every selection, once the result has been posted.
        dismiss()
    }

    override val linkCalculator: LinkCalculator?
        get() {
            // API 33 added the typed getParcelable. Older versions use the untyped call with a
            // safe cast, so a value of the wrong type gives null rather than an exception.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(ARG_LINK_CALCULATOR, LinkCalculator::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable<Parcelable>(ARG_LINK_CALCULATOR) as? LinkCalculator
            }
        }
}
