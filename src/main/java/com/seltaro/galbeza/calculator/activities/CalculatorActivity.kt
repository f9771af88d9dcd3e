/*
 * Hosts the calculator navigation graph and chooses which calculator screen it opens, based on the
 * CalculatorUi passed in the launch intent. The start destination is picked from the calculator's
 * type string, while the start arguments are built from the subtype of its linkCalculator, so the
 * two must name the same calculator. When there is no calculator, or its link is not matched, the
 * graph starts on the home list in the requested display mode. A fragment result under
 * "REQUEST_QUANTITY_RESULT" ends the activity and hands the quantity back to the caller.
 */
package com.seltaro.galbeza.calculator.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import calculatorbinding.CalculatorBinding
import calculatorresources.R
import app.calculator.di2.CalculatorState
import app.calculator.di2.CalculatorView
import com.seltaro.galbeza.calculator.fragments.calculator.aerator.CalculatorAeratorFragmentArgs
import com.seltaro.galbeza.calculator.fragments.calculator.concrete.CalculatorConcreteFragmentArgs
import com.seltaro.galbeza.calculator.fragments.calculator.heater.CalculatorHeaterFragmentArgs
import com.seltaro.galbeza.calculator.fragments.calculator.mortar.CalculatorMortarFragmentArgs
import com.seltaro.galbeza.calculator.fragments.calculator.paint.CalculatorPaintFragmentArgs
import com.seltaro.galbeza.calculator.fragments.calculator.parquet.CalculatorParquetFragmentArgs
import com.seltaro.galbeza.calculator.fragments.calculator.pump.CalculatorWaterPumpFragmentArgs
import com.seltaro.galbeza.calculator.fragments.calculator.terrace.CalculatorTerraceFragmentArgs
import com.seltaro.galbeza.calculator.fragments.calculator.tile.CalculatorFloorTileFragmentArgs
import com.seltaro.galbeza.calculator.fragments.calculator.wallpaper.CalculatorWallpaperFragmentArgs
import com.seltaro.galbeza.calculator.fragments.calculator.wiremesh.CalculatorWireMeshFragmentArgs
import com.seltaro.galbeza.calculator.fragments.home.DisplayMode
import com.seltaro.galbeza.calculator.fragments.home.HomeCalculatorsFragmentArgs
import com.seltaro.galbeza.tech.environment.model.LinkCalculator
import com.seltaro.galbeza.tech.environment.model.calculator.model.CalculatorUi
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalculatorActivity : Hilt_CalculatorActivity<CalculatorState, CalculatorBinding>(), CalculatorView {

    /**
     * Reading this before onCreate assigns navControllerInstance throws
     * UninitializedPropertyAccessException.
     */
    override val navController: NavController
        get() = navControllerInstance

    /**
     * This is read from the intent on every access, and it is null when start() was called without
     * a calculator.
     */
    val calculatorUi: CalculatorUi?
        get() = intent.getParcelableExtra(KEY_ARG_CALCULATOR)

    /**
     * start() never puts this extra, so a launch through start() always reads false here.
     */
    val shouldSendResultToPdp: Boolean
        get() = intent.getBooleanExtra(KEY_ARG_SHOULD_SEND_RESULT_TO_PDP, false)

    private lateinit var navControllerInstance: NavController

    override fun createBinding(): CalculatorBinding = CalculatorBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must hold a NavHostFragment with the id nav_host_fragment, or this cast
        // throws.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navControllerInstance = host.navController
        // The graph is inflated here rather than taken from the layout so that its start
        // destination can be changed before setGraph.
        val navGraph = host.navController.navInflater.inflate(R.navigation.calculator_navigation)
        val ui = calculatorUi
        // The graph starts on the screen of the requested calculator type, or on the home list
        val startDestinationId = when (ui?.calculator?.typeCalculator) {
            "Heater" -> R.id.calculator_heater
            "Mortar" -> R.id.calculator_mortar
            "Wallpaper" -> R.id.calculator_wallpaper
            "Concrete" -> R.id.calculator_concrete
            "Floor" -> R.id.calculator_parquet
            "Paint" -> R.id.calculator_paint
            "Tiles" -> R.id.calculator_floor_tile
            "Terrace" -> R.id.calculator_terrace
            "Airflow" -> R.id.calculator_aerator
            "Wirefence" -> R.id.calculator_wire_mesh
            "Waterpump" -> {
                R.id.calculator_water_pump
            }
            else -> R.id.fragment_home_calculators
        }
        // For example, a typeCalculator of "Tiles" together with a LinkCalculator.FloorTile link
        // starts calculator_floor_tile and gives it CalculatorFloorTileFragmentArgs.
        navGraph.setStartDestination(startDestinationId)
        // A missing calculator or id gives 0L, and this value is passed to whichever calculator's
        // args are built below.
        val calculatorId = ui?.calculator?.id ?: 0L
        // The argument sets differ by subtype: FloorTile, Parquet, Paint and Wallpaper pass
        // prefill characteristics and the PDP flag, Terrace passes prefill only, and the rest pass
        // only the id.
        when (val calculatorLink = ui?.calculator?.linkCalculator) {
            is LinkCalculator.FloorTile -> {
                val action = CalculatorFloorTileFragmentArgs(calculatorId, calculatorLink.prefillCharacteristics, shouldSendResultToPdp).toBundle()
                // The bundle given to setGraph becomes the arguments of the start destination, and
                // each branch calls setGraph exactly once.
                host.navController.setGraph(navGraph, action)
            }
            is LinkCalculator.Parquet -> {
                val action = CalculatorParquetFragmentArgs(calculatorId, calculatorLink.prefillCharacteristics, shouldSendResultToPdp).toBundle()
                host.navController.setGraph(navGraph, action)
            }
            is LinkCalculator.Airflow -> {
                val action = CalculatorAeratorFragmentArgs(calculatorId).toBundle()
                host.navController.setGraph(navGraph, action)
            }
            is LinkCalculator.Terrace -> {
                val action = CalculatorTerraceFragmentArgs(calculatorId, calculatorLink.prefillCharacteristics).toBundle()
                host.navController.setGraph(navGraph, action)
            }
            is LinkCalculator.Paint -> {
                val action = CalculatorPaintFragmentArgs(calculatorId, calculatorLink.prefillCharacteristics, shouldSendResultToPdp).toBundle()
                host.navController.setGraph(navGraph, action)
            }
            is LinkCalculator.Heater -> {
                val action = CalculatorHeaterFragmentArgs(calculatorId).toBundle()
                host.navController.setGraph(navGraph, action)
            }
            is LinkCalculator.Wallpaper -> {
                val action = CalculatorWallpaperFragmentArgs(calculatorId, calculatorLink.prefillCharacteristics, shouldSendResultToPdp).toBundle()
                host.navController.setGraph(navGraph, action)
            }
            is LinkCalculator.Mortar -> {
                val action = CalculatorMortarFragmentArgs(calculatorId).toBundle()
                host.navController.setGraph(navGraph, action)
            }
            is LinkCalculator.Wirefence -> {
                val action = CalculatorWireMeshFragmentArgs(calculatorId).toBundle()
                host.navController.setGraph(navGraph, action)
            }
            is LinkCalculator.Concrete -> {
                val action = CalculatorConcreteFragmentArgs(calculatorId).toBundle()
                host.navController.setGraph(navGraph, action)
            }
            is LinkCalculator.Waterpump -> {
                val action = CalculatorWaterPumpFragmentArgs(calculatorId).toBundle()
                host.navController.setGraph(navGraph, action)
            }
            else -> {
                // A null or unlisted link falls back to the home list, in the display mode start() was given.
                val displayMode = intent.getSerializableExtra(KEY_ARG_DISPLAY_MODE) as? DisplayMode ?: DisplayMode.Calculators
                val action = HomeCalculatorsFragmentArgs(displayMode).toBundle()
                host.navController.setGraph(navGraph, action)
            }
        }

        // Because the activity is the lifecycle owner, results are delivered only while it is at
        // least started, and the listener is removed when it is destroyed.
        supportFragmentManager.setFragmentResultListener(
            "REQUEST_QUANTITY_RESULT",
            this
        ) { requestKey, bundle -> this.returnQuantityResult(requestKey, bundle) }
    }

    /**
     * If the bundle has no BUNDLE_QUANTITY_RESULT entry, getInt yields 0, and that 0 is returned
     * with RESULT_OK before the activity finishes.
     */
    private fun returnQuantityResult(requestKey: String, bundle: Bundle) {
        val intent = Intent().apply {
            putExtra("calculator-quantity-result", bundle.getInt("BUNDLE_QUANTITY_RESULT"))
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        private const val KEY_ARG_CALCULATOR = "arg-calculator"
        private const val KEY_ARG_SHOULD_SEND_RESULT_TO_PDP = "arg-should-send-result-to-pdp"
        private const val KEY_ARG_DISPLAY_MODE = "ARG_DISPLAY_MODE"

        /**
         * This launches with plain startActivity, so the result set in returnQuantityResult
         * reaches only callers that started this activity for a result.
         */
        fun start(from: Context, calculatorUi: CalculatorUi? = null, displayMode: DisplayMode? = null) {
            Intent(from, CalculatorActivity::class.java)
                .apply {
                    putExtra(KEY_ARG_CALCULATOR, calculatorUi)
                    // A null displayMode is stored as a null extra, which onCreate reads as
                    // DisplayMode.Calculators.
                    putExtra(KEY_ARG_DISPLAY_MODE, displayMode)
                }
                .let { intent -> from.startActivity(intent) }
        }
    }
}
