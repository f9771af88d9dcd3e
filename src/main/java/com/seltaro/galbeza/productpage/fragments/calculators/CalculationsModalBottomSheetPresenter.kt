/*
 * Builds the rows shown in the calculator bottom sheet. When the view is created, onViewCreated
 * reads the view's LinkCalculator and keeps the SDK calculations whose class matches that link's
 * subtype, styling each with toCalculationItem. It then appends the saved calculators from the
 * "Airflow" service whose typeCalculator equals the link's type, styled by toLegacyItem. The
 * combined list replaces items in the state. Tapping a row calls the view's openCalculator through
 * the nullable view reference.
 */
package com.seltaro.galbeza.productpage.fragments.calculators

import android.content.Context
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.calculator.CalculatorService
import app.di.StringResources
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import com.garleno.calculators.features.Calculation
import com.garleno.calculators.features.CalculationAerator
import com.garleno.calculators.features.CalculationConcrete
import com.garleno.calculators.features.CalculationFloorTile
import com.garleno.calculators.features.CalculationHeater
import com.garleno.calculators.features.CalculationMortar
import com.garleno.calculators.features.CalculationPaint
import com.garleno.calculators.features.CalculationParquet
import com.garleno.calculators.features.CalculationTerrace
import com.garleno.calculators.features.CalculationWallpaper
import com.garleno.calculators.features.CalculationWaterPump
import com.garleno.calculators.features.CalculationWireMesh
import com.garleno.calculators.calculators
import com.garleno.calculators.utils.round
import com.garleno.core.di.CustomerMobileSDK
import com.garleno.designsystem.cma.compose.TypedItem
import com.seltaro.galbeza.tech.core.extensions.formatNumber
import com.seltaro.galbeza.tech.environment.model.LinkCalculator
import com.seltaro.galbeza.tech.environment.model.calculator.model.Calculator
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter

internal class CalculationsModalBottomSheetPresenter(
    v: CalculationsModalBottomSheetView,
    private val calculatorManager: Map<String,@JvmSuppressWildcards CalculatorService>
) : StatefulPresenter<CalculationsModalBottomSheetView, CalculationsState>(v) {

    /**
     * The item list stays empty until onViewCreated replaces it.
     */
    override fun initialState() = CalculationsState()

    /**
     * The service is looked up on each access. A map without an "Airflow" key throws
     * RuntimeException, which aborts onViewCreated before the state is set.
     */
    private val airflowManager: CalculatorService
        get() = calculatorManager["Airflow"] ?: throw RuntimeException("Invalid Calculator Manager")

    /**
     * Row text is the prefix string in the neutral text colour, a space, the calculation's name in
     * normal weight, and then a summary figure for some subtypes. Wallpaper, Mortar, Concrete,
     * Heater and WaterPump calculations pass the filter but get no summary.
     */
    private fun Calculation.toCalculationItem(context: Context): TypedItem<Calculator> {
        val annotatedString = buildAnnotatedString {
            withStyle(style = SpanStyle(color = ColorPalettes.neutralPalette().text)) {
                append(context.getString(StringResources.calculationPrefix))
            }
            append(" ")
            withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
                append(this@toCalculationItem.name)
            }
            // Parquet, floor tile and terrace areas are nullable. When an area is null, both the
            // extra space and the summary are left out.
            if (this@toCalculationItem is CalculationParquet) {
                this@toCalculationItem.params.calculate().area?.let {
                    append(" ")
                    withStyle(style = SpanStyle(color =  ColorPalettes.neutralPalette().text)) {
                        append(context.getString(StringResources.areaFormat, it.round(1).formatNumber()))
                    }
                }
            } else if (this@toCalculationItem is CalculationFloorTile) {
                this@toCalculationItem.params.calculate().area?.let {
                    append(" ")
                    withStyle(style = SpanStyle(color =  ColorPalettes.neutralPalette().text)) {
                        append(context.getString(StringResources.areaFormat, it.round(1).formatNumber()))
                    }
                }
            } else if (this@toCalculationItem is CalculationTerrace) {
                this@toCalculationItem.params.calculate().terraceArea?.let {
                    append(" ")
                    withStyle(style = SpanStyle(color =  ColorPalettes.neutralPalette().text)) {
                        append(context.getString(StringResources.areaFormat, it.round(1).formatNumber()))
                    }
                }
            } else if (this@toCalculationItem is CalculationPaint) {
                // Paint area and aerator room volume are used without a null check, so these rows
                // always get a summary.
                this@toCalculationItem.params.calculate().area.let {
                    append(" ")
                    withStyle(style = SpanStyle(color =  ColorPalettes.neutralPalette().text)) {
                        append(context.getString(StringResources.areaFormat, it.round(1).formatNumber()))
                    }
                }
            } else if (this@toCalculationItem is CalculationAerator) {
                this@toCalculationItem.params.calculate().roomVolume.let {
                    append(" ")
                    withStyle(style = SpanStyle(color =  ColorPalettes.neutralPalette().text)) {
                        append(context.getString(StringResources.volumeFormat, it.round(1).formatNumber()))
                    }
                }
            } else if (this@toCalculationItem is CalculationWireMesh) {
                // Wire mesh shows the roll count as plain toString text, with no rounding or
                // number formatting.
                this@toCalculationItem.params.calculate().rollsCount.let {
                    append(" ")
                    withStyle(style = SpanStyle(color =  ColorPalettes.neutralPalette().text)) {
                        append(context.getString(StringResources.rollsCountFormat, it.toString()))
                    }
                }
            }
        }
        // The row's value holds only id and type. The click handler builds a new Calculator that
        // also carries linkCalculator, reading view when the row is tapped.
        val calculator = Calculator(
            id = this.id,
            typeCalculator = view?.linkCalculator?.type
        )
        return TypedItem(annotatedString, calculator) { _ ->
            view?.openCalculator(
                Calculator(
                    id = this.id,
                    typeCalculator = view?.linkCalculator?.type,
                    linkCalculator = view?.linkCalculator
                )
            )
        }
    }

    /**
     * Legacy rows show only the prefix and the name, with a null name shown as an empty string. A
     * tap passes the stored Calculator unchanged.
     */
    private fun Calculator.toLegacyItem(context: Context): TypedItem<Calculator> {
        val annotatedString = buildAnnotatedString {
            withStyle(style = SpanStyle(color = ColorPalettes.neutralPalette().text)) {
                append(context.getString(StringResources.calculationPrefix))
            }
            append(" ")
            withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
                append(this@toLegacyItem.name ?: "")
            }
        }

        return TypedItem(annotatedString, this) { _ ->
            view?.openCalculator(this)
        }
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // The link is read once, so the filter and the legacy lookup both use the same value.
        val linkCalculator = view?.linkCalculator
        // If view or its context is null, the method returns here and the state keeps its empty
        // list.
        val calculators = view?.context?.let { context ->
            CustomerMobileSDK.calculators.calculations.filter { calculation ->
                when {
                    // Each LinkCalculator subtype admits exactly one Calculation class. For
                    // example, a Parquet link keeps only CalculationParquet entries, Airflow pairs
                    // with CalculationAerator and Wirefence with CalculationWireMesh. A null link
                    // matches none of them.
                    linkCalculator is LinkCalculator.Parquet && calculation is CalculationParquet -> true
                    linkCalculator is LinkCalculator.FloorTile && calculation is CalculationFloorTile -> true
                    linkCalculator is LinkCalculator.Terrace && calculation is CalculationTerrace -> true
                    linkCalculator is LinkCalculator.Wallpaper && calculation is CalculationWallpaper -> true
                    linkCalculator is LinkCalculator.Mortar && calculation is CalculationMortar -> true
                    linkCalculator is LinkCalculator.Concrete && calculation is CalculationConcrete -> true
                    linkCalculator is LinkCalculator.Paint && calculation is CalculationPaint -> true
                    linkCalculator is LinkCalculator.Airflow && calculation is CalculationAerator -> true
                    linkCalculator is LinkCalculator.Heater && calculation is CalculationHeater -> true
                    linkCalculator is LinkCalculator.Waterpump && calculation is CalculationWaterPump -> true
                    linkCalculator is LinkCalculator.Wirefence && calculation is CalculationWireMesh -> true
                    else -> false
                }
            }.map { it.toCalculationItem(context) } + airflowManager.getAll().filter {
                // Entries are matched by type. With a null link, only saved calculators whose
                // typeCalculator equals null are kept.
                it.typeCalculator == linkCalculator?.type
            }.map { it.toLegacyItem(context) }
        } ?: return


        // SDK calculations come first, then legacy entries, each in its source order.
        reduceState {
            copy(
                items = calculators
            )
        }
    }

}
