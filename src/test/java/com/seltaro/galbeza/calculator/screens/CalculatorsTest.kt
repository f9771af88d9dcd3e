/*
 * Runs the calculators end to end under Robolectric. Each test starts the app, follows a
 * calculators link to the list and drives the Compose screens through the Ui helpers by the texts
 * they show. Expected results are never written as literals, except the paint areas. Each test
 * builds the Calculation*Params the app uses, types the same numbers, and formats the params'
 * calculate() results the way the screens do, so a formula change moves both sides together. The
 * private helpers share the screen title: compute sets it, and typeUnder, resetAndCalculate and
 * assertRows read it to pick the window they scroll and search. For that reason compute must run
 * before them in each test.
 */
package com.seltaro.galbeza.calculator.screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import app.calculator.di.ResourceIds
import calculatorresources.R
import com.garleno.calculators.features.CalculationAeratorParams
import com.garleno.calculators.features.CalculationConcreteParams
import com.garleno.calculators.features.CalculationFloorTileParams
import com.garleno.calculators.features.CalculationHeaterParams
import com.garleno.calculators.features.CalculationMortarParams
import com.garleno.calculators.features.CalculationPaintParams
import com.garleno.calculators.features.CalculationParquetParams
import com.garleno.calculators.features.CalculationTerraceParams
import com.garleno.calculators.features.CalculationWallpaperParams
import com.garleno.calculators.features.CalculationWaterPumpParams
import com.garleno.calculators.features.CalculationWireMeshParams
import com.garleno.calculators.features.FloorTileInstallationType
import com.garleno.calculators.features.InsulationType
import com.garleno.calculators.features.MaterialType
import com.garleno.calculators.features.ParquetLayingType
import com.garleno.calculators.features.ProjectType
import com.garleno.calculators.features.RoomType
import com.garleno.calculators.features.SupportType
import com.garleno.calculators.features.WallType
import com.seltaro.galbeza.calculator.activities.CalculatorActivity
import com.seltaro.galbeza.calculator.fragments.calculator.aerator.CalculatorAeratorFragment
import com.seltaro.galbeza.calculator.fragments.calculator.concrete.CalculatorConcreteFragment
import com.seltaro.galbeza.calculator.fragments.calculator.heater.CalculatorHeaterFragment
import com.seltaro.galbeza.calculator.fragments.calculator.mortar.CalculatorMortarFragment
import com.seltaro.galbeza.calculator.fragments.calculator.paint.CalculatorPaintFragment
import com.seltaro.galbeza.calculator.fragments.calculator.parquet.CalculatorParquetFragment
import com.seltaro.galbeza.calculator.fragments.calculator.pump.CalculatorWaterPumpFragment
import com.seltaro.galbeza.calculator.fragments.calculator.terrace.CalculatorTerraceFragment
import com.seltaro.galbeza.calculator.fragments.calculator.tile.CalculatorFloorTileFragment
import com.seltaro.galbeza.calculator.fragments.calculator.wallpaper.CalculatorWallpaperFragment
import com.seltaro.galbeza.calculator.fragments.calculator.wiremesh.CalculatorWireMeshFragment
import com.seltaro.galbeza.calculator.fragments.home.HomeCalculatorsFragment
import com.seltaro.galbeza.tech.core.extensions.formatNumber
import com.talrarix.android.app.api.ApiStandIn
import com.talrarix.android.app.drive.App
import com.talrarix.android.app.drive.Ui
import com.talrarix.android.app.start.FakeAndroidKeyStore
import deeplinking.DeepLinkStrings
import java.text.NumberFormat
import labels.CalculatorLabels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * The calculators as a user reaches them from the app's start (CMAApplication, named for this package in
 * robolectric.properties): a calculators link opens the list, the paint calculator computes from typed walls,
 * refuses an empty length, saves, and its back arrow goes back; each other calculator of the list, opened from it,
 * shows for typed values what its own Calculation*Params computes for them (with the choices its form starts with;
 * the wire mesh's save says it is saved);
 * concrete's and mortar's reset give back the type their form starts with.
 */
@RunWith(RobolectricTestRunner::class)
class CalculatorsTest {

    companion object {
        /** The encrypted preferences the app opens at start need the device's key store; the first-run onboarding
         *  talks to the API stand-in, whose address the app reads when it is created. */
        @BeforeClass @JvmStatic
        fun installKeyStoreAndStandIn() {
            FakeAndroidKeyStore.install()
            ApiStandIn.start()
        }

        /**
         * Stops the ApiStandIn started for the whole class, once every test has run.
         */
        @AfterClass @JvmStatic
        fun stopStandIn() = ApiStandIn.stop()
    }

    /**
     * Also applied around each single test as a JUnit rule, in addition to the class-wide start
     * and stop.
     */
    @get:Rule val api = ApiStandIn()

    /**
     * The application Robolectric created for the test; every label, title and unit below is read
     * from its resources, so expectations follow the test's locale.
     */
    private val app = RuntimeEnvironment.getApplication()
    /** A string as the screens show it: formatted only when given arguments, as stringResource does. */
    private fun text(id: Int, vararg args: Any) = if (args.isEmpty()) app.getString(id) else app.getString(id, *args)
    /**
     * The paint entry's label as the list shows it, looked up by name through CalculatorLabels; a
     * getter, so it is read each time it is used.
     */
    private val paint get() = CalculatorLabels.label(app, "Paint")
    private val calculate get() = text(ResourceIds.calculateButtonLabel)
    /** The paint screen's title: tells its window from the others shown. */
    private val paintScreen get() = text(ResourceIds.paintCalculatorTitle)

    @Test
    fun paintFollowsTheWallsRefusesAnEmptyLengthAndItsBackArrowReturnsToTheList() {
        val calculators = openTheCalculators()
        Ui.click(paint)
        Ui.waitUntil("the paint calculator") { current(calculators) is CalculatorPaintFragment }

        // A 4 by 3 wall gives an area of 4 * 3 = 12, the first value checked after calculating.
        typeWall(length = 4, height = 3)
        Ui.scrollUntilShown(calculate, within = paintScreen)
        Ui.click(calculate)
        // The area is compared as a literal, while the litres are recomputed by litres() so they
        // follow the paint formula and the locale's number format.
        assertTrue(Ui.texts().toString(), Ui.shows("12 m²"))
        assertTrue(Ui.texts().toString(), Ui.shows(litres(4, 3)))

        // A second wall of 5 by 3 must replace the first results: 5 * 3 = 15.
        typeWall(length = 5, height = 3)
        Ui.scrollUntilShown(calculate, within = paintScreen)
        Ui.click(calculate)
        assertTrue(Ui.texts().toString(), Ui.shows("15 m²"))
        assertTrue(Ui.texts().toString(), Ui.shows(litres(5, 3)))
        // A "%" in any shown text would mean a format string was shown without its arguments
        // filled in.
        assertFalse("a stray format mark: ${Ui.texts()}", Ui.texts().any { it.contains("%") })

        // A large negative step scrolls back up to the wall fields, which lie above the calculate
        // button the previous step left in view.
        Ui.scrollUntilShown(text(ResourceIds.wallLengthLabel), step = -2_000f, within = paintScreen)
        // Empties the first field in front (index 0, the wall length as typeWall fills it), which
        // must bring up the empty-value error.
        Ui.typeInFront("", 0, within = paintScreen)
        assertTrue(Ui.texts().toString(), Ui.shows(text(ResourceIds.emptyValueError)))
        Ui.scrollUntilShown(calculate, within = paintScreen)
        assertFalse("calculate stays enabled with an empty wall length", Ui.enabled(calculate))

        // Taps the top bar's back arrow of the paint window, not the system back.
        Ui.clickBack(within = paintScreen)
        Ui.waitUntil("the calculators' list") { current(calculators) is HomeCalculatorsFragment }
        assertTrue(Ui.texts().toString(), Ui.shows(paint))
        // Coming back must not leave any ProgressBar view in the hierarchy over the list.
        assertFalse("the loader covers the list", Ui.views().any { it is android.widget.ProgressBar })

        // From the list, the arrow leaves the calculators as the system back does.
        Ui.clickBack(within = text(ResourceIds.homeCalculatorsTitle))
        assertTrue("the calculators stay open", calculators.isFinishing)
    }

    @Test
    fun aSavedPaintCalculationOpensAgainWithItsValues() {
        val calculators = openTheCalculators()
        Ui.click(paint)
        Ui.waitUntil("the paint calculator") { current(calculators) is CalculatorPaintFragment }
        // 5 by 3 gives 15, the area looked for again when the saved calculation reopens.
        typeWall(length = 5, height = 3)
        Ui.scrollUntilShown(calculate, within = paintScreen)
        Ui.click(calculate)
        Ui.scrollUntilShown(text(ResourceIds.saveLabel), within = paintScreen)
        Ui.click(text(ResourceIds.saveLabel))
        // The name is typed into the field in front of the save dialog, found through its Validate
        // button; that name is what the backups tab then lists.
        Ui.typeInFront("Kitchen", within = "Validate")
        Ui.click("Validate")
        // Saving goes back to the list, where the calculation stands among the backups.
        Ui.waitUntil("the calculators' list") { current(calculators) is HomeCalculatorsFragment }
        // Saved calculations are listed under the backups tab, not under the calculators' tab
        // shown after saving.
        Ui.click(text(ResourceIds.backupsTabLabel))
        Ui.waitForText("Kitchen")

        // Opening the backup must bring back the paint screen with its name and with the results
        // of the values typed before saving.
        Ui.click("Kitchen")
        Ui.waitUntil("the saved paint calculation") { current(calculators) is CalculatorPaintFragment }
        assertTrue(Ui.texts().toString(), Ui.shows("Kitchen"))
        // Scrolling to the area both brings the results into view and checks that the saved area
        // came back.
        Ui.scrollUntilShown("15 m²", within = paintScreen)
        assertTrue(Ui.texts().toString(), Ui.shows(litres(5, 3)))
    }

    @Test
    fun wallpaperCountsBandsAndRolls() {
        // The params are used twice: their values are typed into the form, and their calculate()
        // gives the expected rows.
        val params = CalculationWallpaperParams(wallLength = 4.0, wallHeight = 2.5, rollLength = 10.0, rollWidth = 53.0)
        // The list entry's name, the screen's title resource, and each field's label resource
        // paired with the number typed under it.
        compute<CalculatorWallpaperFragment>("Wallpaper", R.string.title_calculator_carpet,
            ResourceIds.wallLengthLabel to params.wallLength!!, ResourceIds.wallHeightLabel to params.wallHeight!!,
            ResourceIds.rollLengthLabel to params.rollLength!!, ResourceIds.rollWidthLabel to params.rollWidth!!)
        val results = params.calculate()
        // Each count is formatted with formatNumber, the same function compute used to type the
        // inputs.
        assertRows(R.string.calculator_wallpaper_bands_per_roll to results.numberOfBandPerRoll!!.formatNumber(),
            R.string.total_band to results.numberOfBand!!.formatNumber(),
            R.string.roll2_needed to results.numberOfRoll!!.formatNumber())
    }

    @Test
    fun concreteGivesCementSandGravelAndWater() {
        // projectType is not typed into the form, so the first ProjectType must be the form's
        // starting choice for these results to match.
        val params = CalculationConcreteParams(area = 3.0, projectType = ProjectType.values().first())
        compute<CalculatorConcreteFragment>("Concrete", R.string.Calculator_Concrete_Title,
            R.string.Calculator_Concrete_Area to params.area)
        val results = params.calculate()
        // Cement, sand and gravel share one quantity format; water uses its own format below.
        fun quantity(value: Double) = text(R.string.Calculator_Concrete_QuantityFormat, value.formatNumber())
        assertRows(R.string.Calculator_Concrete_Cement to quantity(results.cement),
            R.string.Calculator_Concrete_Sand to quantity(results.sand),
            R.string.Calculator_Concrete_Gravel to quantity(results.gravel),
            R.string.Calculator_Concrete_Water to text(R.string.Calculator_Concrete_WaterQuantityFormat, results.water.formatNumber()))
    }

    /** Reset gives back the form as it opens: concrete's first project type, mortar's last wall type. */
    @Test
    fun concreteAndMortarResetToTheTypeTheirFormStartsWith() {
        val concrete = CalculationConcreteParams(area = 3.0, projectType = ProjectType.values().first())
        val calculators = compute<CalculatorConcreteFragment>("Concrete", R.string.Calculator_Concrete_Title,
            R.string.Calculator_Concrete_Area to concrete.area)
        // The area is typed again after reset, while the project type stays as reset left it. The
        // cement therefore matches only if reset returned to the first ProjectType.
        resetAndCalculate(R.string.Calculator_Concrete_Area to concrete.area)
        assertRows(R.string.Calculator_Concrete_Cement to
            text(R.string.Calculator_Concrete_QuantityFormat, concrete.calculate().cement.formatNumber()))

        // screen still holds the concrete title set by compute, so this is the concrete screen's
        // back arrow.
        Ui.clickBack(within = screen)
        Ui.waitUntil("the calculators' list") { current(calculators) is HomeCalculatorsFragment }
        val mortar = CalculationMortarParams(wallSurface = 10.0, wallType = WallType.values().last())
        // Passing the open activity reuses it, instead of compute starting the app a second time
        // through its default argument.
        compute<CalculatorMortarFragment>("Mortar", R.string.calculator_mortar_title,
            R.string.calculator_wall_surface to mortar.wallSurface, calculators = calculators)
        // The same check for mortar, whose reset must return to the last WallType.
        resetAndCalculate(R.string.calculator_wall_surface to mortar.wallSurface)
        assertRows(R.string.calculator_mortar_cement to
            text(R.string.calculator_result_quantity, mortar.calculate().cement.formatNumber()))
    }

    @Test
    fun mortarGivesCementSandAndWater() {
        // wallType is not typed, so the last WallType must be the form's starting choice for these
        // results to match.
        val params = CalculationMortarParams(wallSurface = 10.0, wallType = WallType.values().last())
        compute<CalculatorMortarFragment>("Mortar", R.string.calculator_mortar_title,
            R.string.calculator_wall_surface to params.wallSurface)
        val results = params.calculate()
        // Water uses its own format, unlike cement and sand, which share
        // calculator_result_quantity.
        assertRows(R.string.calculator_mortar_cement to text(R.string.calculator_result_quantity, results.cement.formatNumber()),
            R.string.calculator_mortar_sand to text(R.string.calculator_result_quantity, results.sand.formatNumber()),
            R.string.calculator_mortar_water to text(R.string.calculator_result_water_quantity, results.water.formatNumber()))
    }

    @Test
    fun heaterGivesItsPower() {
        // insulationLevel is not typed, only the four numbers below, so the last InsulationType
        // must be the form's starting choice.
        val params = CalculationHeaterParams(roomLength = 4.0, roomWidth = 3.0, roomHeight = 2.5,
            insulationLevel = InsulationType.values().last(), desiredTemperature = 20.0)
        compute<CalculatorHeaterFragment>("Heater", ResourceIds.heaterTitle,
            ResourceIds.roomLengthLabel to params.roomLength, ResourceIds.roomWidthLabel to params.roomWidth,
            ResourceIds.roomHeightLabel to params.roomHeight, ResourceIds.desiredTemperatureLabel to params.desiredTemperature)
        // The power row is the formatted number and the unit joined by one space, not a format
        // string.
        assertRows(ResourceIds.heaterPowerLabel to "${params.calculate().power.formatNumber()} ${text(ResourceIds.powerUnit)}")
    }

    @Test
    fun airflowGivesVolumeAndFlow() {
        // roomType is not typed, so the last RoomType must be the form's starting choice for these
        // results to match.
        val params = CalculationAeratorParams(roomLength = 4.0, roomWidth = 3.0, roomHeight = 2.5, roomType = RoomType.values().last())
        compute<CalculatorAeratorFragment>("Airflow", R.string.calculator_title,
            R.string.aerator_room_length to params.roomLength, R.string.aerator_room_width to params.roomWidth,
            R.string.aerator_room_height to params.roomHeight)
        val results = params.calculate()
        // Volume and flow are filled into their own format strings; the ach row shows the bare
        // number.
        assertRows(R.string.volume to text(R.string.volume_value, results.roomVolume.formatNumber()),
            R.string.ach to results.suitableAch.formatNumber(),
            R.string.air_flow to text(R.string.air_flow_value, results.airFlowRate.formatNumber()))
    }

    /** A dimension typed as a word, not a number, counts as 0 instead of stopping the app. */
    @Test
    fun airflowCountsADimensionTypedAsAWordAsZero() {
        // The expected results use a height of 0, which a word in the field must count as. A
        // number is typed first so the calculator is reached in a normal state and the word then
        // replaces it.
        val params = CalculationAeratorParams(roomLength = 4.0, roomWidth = 3.0, roomHeight = 0.0, roomType = RoomType.values().last())
        compute<CalculatorAeratorFragment>("Airflow", R.string.calculator_title,
            R.string.aerator_room_length to params.roomLength, R.string.aerator_room_width to params.roomWidth,
            R.string.aerator_room_height to 2.5)
        // typeUnder sets the whole field text through SetText, so the word replaces the number
        // typed by compute.
        typeUnder(text(R.string.aerator_room_height), "deux")
        Ui.scrollUntilShown(calculate, within = screen)
        // Calculating again with the word in place is the step that must not stop the app.
        Ui.click(calculate)
        val results = params.calculate()
        // Only volume and flow are compared, each against the zero-height params' results.
        assertRows(R.string.volume to text(R.string.volume_value, results.roomVolume.formatNumber()),
            R.string.air_flow to text(R.string.air_flow_value, results.airFlowRate.formatNumber()))
    }

    @Test
    fun floorCountsBladesAndBundles() {
        // layingType is not typed, so the last ParquetLayingType must be the form's starting
        // choice.
        val params = CalculationParquetParams(roomLength = 5.0, roomWidth = 4.0, layingType = ParquetLayingType.values().last(),
            capacityOfTheBundle = 2.0, bladeLength = 120.0, bladeWidth = 20.0)
        compute<CalculatorParquetFragment>("Floor", R.string.calculator_fragment_title,
            ResourceIds.roomLengthLabel to params.roomLength!!, ResourceIds.roomWidthLabel to params.roomWidth!!,
            R.string.common_calculator_parquet_form_dimensions_capacity_of_the_bundle to params.capacityOfTheBundle!!,
            R.string.common_calculator_parquet_form_dimensions_blade_length to params.bladeLength!!,
            R.string.common_calculator_parquet_form_dimensions_blade_width to params.bladeWidth!!)
        val results = params.calculate()
        assertRows(ResourceIds.resultBladeCountLabel to results.bladeCount!!.formatNumber(),
            ResourceIds.resultBunchCountLabel to results.buncheCount!!.formatNumber())
    }

    @Test
    fun tilesOpenAndCountTheTiles() {
        // installationType is not typed, so the last FloorTileInstallationType must be the form's
        // starting choice.
        val params = CalculationFloorTileParams(roomLength = 4.0, roomWidth = 3.0,
            installationType = FloorTileInstallationType.values().last(), tileLength = 30.0, tileWidth = 30.0)
        compute<CalculatorFloorTileFragment>("Tiles", ResourceIds.floorTileTitle,
            ResourceIds.roomLengthLabel to params.roomLength!!, ResourceIds.roomWidthLabel to params.roomWidth!!,
            ResourceIds.tileLengthLabel to params.tileLength!!, ResourceIds.tileWidthLabel to params.tileWidth!!)
        assertRows(R.string.result_tile_count to params.calculate().tileCount!!.formatNumber())
    }

    @Test
    fun terraceCountsBladesJoistsClipsAndScrews() {
        // bladeMaterial is not typed, so the first MaterialType must be the form's starting
        // choice.
        val params = CalculationTerraceParams(terraceLength = 5.0, terraceWidth = 4.0, bladeMaterial = MaterialType.values().first(),
            bladeLength = 300.0, bladeWidth = 14.4, joistLength = 4.0)
        compute<CalculatorTerraceFragment>("Terrace", ResourceIds.terraceCalculatorTitle,
            ResourceIds.terraceLengthLabel to params.terraceLength!!, ResourceIds.terraceWidthLabel to params.terraceWidth!!,
            ResourceIds.bladeLengthLabel to params.bladeLength!!, ResourceIds.bladeWidthLabel to params.bladeWidth!!,
            ResourceIds.terraceJoistLength to params.joistLength!!)
        val results = params.calculate()
        assertRows(ResourceIds.bladeCountLabel to results.bladeCount!!.formatNumber(),
            ResourceIds.joistCountLabel to results.joistCount!!.formatNumber(),
            ResourceIds.clipCountLabel to results.clipCount!!.formatNumber(),
            ResourceIds.screwCountLabel to results.screwCount!!.formatNumber())
    }

    @Test
    fun waterpumpGivesFlowAndPressure() {
        val params = CalculationWaterPumpParams(waterSupply = 1.0, spray = 0.5, pressureHeight = 5.0, height = 3.0,
            pressureLengthBailing = 10.0, lengthWaterPoint = 20.0)
        // The pump's button reads ResourceIds.calculateButtonText rather than the shared
        // calculateButtonLabel, so compute is told which text to tap.
        compute<CalculatorWaterPumpFragment>("Waterpump", R.string.water_pump_graph_title,
            ResourceIds.waterSupplyLabel to params.waterSupply, ResourceIds.sprayLabel to params.spray,
            R.string.pump_pressure_height_label to params.pressureHeight, R.string.pump_height_label to params.height,
            R.string.pump_pressure_length_bailing_label to params.pressureLengthBailing,
            R.string.pump_length_water_point_label to params.lengthWaterPoint, button = ResourceIds.calculateButtonText)
        val results = params.calculate()
        // Flow and pressure each fill their own format string with the formatted number.
        assertRows(ResourceIds.flowLabel to text(ResourceIds.flowValue, results.flow.formatNumber()),
            ResourceIds.pressureLabel to text(ResourceIds.pressureValue, results.pressure.formatNumber()))
    }

    /** The list's eleventh, below the fold; the form starts with one segment of each kind. */
    @Test
    fun wireMeshCountsRollsStakesAndStaples() {
        val params = CalculationWireMeshParams(howFar = 11.0, numberSegments = 1, greaterNumberOfSegments = 1,
            rollLength = 25.0, rollHeight = 1.5, rollLengthOfTension = 100.0)
        // "Wirefence" is the name CalculatorLabels maps to this entry, and compute scrolls the
        // list's items until that label is shown.
        compute<CalculatorWireMeshFragment>("Wirefence", ResourceIds.wireMeshTitle,
            R.string.wire_mesh_length_to_grill_label to params.howFar, R.string.wire_mesh_roll_length to params.rollLength,
            R.string.wire_mesh_roll_height to params.rollHeight, R.string.wire_mesh_roll_length_of_tension to params.rollLengthOfTension)
        val results = params.calculate()
        assertRows(ResourceIds.rollsCountLabel to results.rollsCount.formatNumber(),
            ResourceIds.stakesCountLabel to results.stakesCount.formatNumber(),
            ResourceIds.staplesCountLabel to results.staplesCount.formatNumber())
        // Saving it says so.
        Ui.scrollUntilShown(text(ResourceIds.saveLabel), within = screen)
        Ui.click(text(ResourceIds.saveLabel))
        Ui.typeInFront("Garden", within = "Validate")
        Ui.click("Validate")
        // The confirmation is a toast, read through Robolectric's ShadowToast, not from the
        // Compose texts that Ui reads.
        assertEquals(text(R.string.calculation_saved), ShadowToast.getTextOfLatestToast())
    }

    /** Starts the app from the launcher, follows a calculators link in it, and opens the screen it starts. */
    private fun openTheCalculators(): FragmentActivity {
        // App.startMain starts the launcher activity. The calculators link then reaches that same
        // activity as a new intent, as a link opened while the app runs would.
        val main: ActivityController<out Activity> = App.startMain()
        // Host and path prefix come from the app's own deep-link strings, so the link is one the
        // app handles itself.
        val link = Uri.parse("https://" + app.getString(DeepLinkStrings.host) + app.getString(DeepLinkStrings.pathFragment) + "/calculators")
        main.newIntent(Intent(Intent.ACTION_VIEW, link).setClassName(app, App.MAIN_ACTIVITY))
        // Robolectric does not launch the activities the main one starts; its shadow queues their
        // intents, which nextStartedActivity hands back one by one.
        val started = shadowOf(main.get())
        val seen = mutableListOf<Intent>()
        try {
            Ui.waitUntil("the calculators started") {
                // nextStartedActivity gives null once the queue is empty, which ends the sequence.
                // Every intent drained is kept, since each is returned only once.
                generateSequence { started.nextStartedActivity }.forEach { seen += it }
                seen.any { it.component?.className == CalculatorActivity::class.java.name }
            }
        } catch (e: AssertionError) {
            // On timeout the failure is rethrown with every intent started, to show where the link
            // led instead.
            throw AssertionError("started instead: $seen", e)
        }
        val intent = seen.first { it.component?.className == CalculatorActivity::class.java.name }
        // The calculators' activity is built by hand from the captured intent and taken through
        // create, start and resume by setup().
        val calculators = Robolectric.buildActivity(CalculatorActivity::class.java, intent).setup().get()
        // Waits until the list shows paint, so callers can tap entries right away.
        Ui.waitForText(paint)
        return calculators
    }

    /** The title of the calculator's screen opened last: tells its window from the others shown. */
    private lateinit var screen: String

    /** Opens [calculator] from the list of [calculators] (the app started for it unless given; scrolled down to it) and
     *  waits for its screen [F], whose top bar reads [title]; types each field's number, as the app writes numbers, into
     *  the field under its label (scrolled down to it), then taps [button]. Returns the calculators' activity. */
    private inline fun <reified F : Fragment> compute(calculator: String, title: Int, vararg fields: Pair<Int, Number>,
                                                      button: Int = ResourceIds.calculateButtonLabel,
                                                      calculators: FragmentActivity = openTheCalculators()): FragmentActivity {
        // The calculator's label as the list shows it, looked up by name through CalculatorLabels.
        val label = CalculatorLabels.label(app, calculator)
        // Scrolls the list's items rather than the page, so entries that start below the fold are
        // reached.
        Ui.scrollToItemsUntilShown(label, within = text(ResourceIds.homeCalculatorsTitle))
        Ui.click(label)
        // The reified F lets the wait compare the current fragment's class at run time.
        Ui.waitUntil("the ${F::class.simpleName}") { current(calculators) is F }
        // Must be set before typing, because typeUnder searches only this window;
        // resetAndCalculate and assertRows also depend on it.
        screen = text(title)
        // Each value goes through formatNumber, the same formatting the expected rows use, so
        // inputs and results are written alike.
        for ((field, value) in fields) typeUnder(text(field), value.formatNumber())
        Ui.scrollUntilShown(text(button), within = screen)
        Ui.click(text(button))
        return calculators
    }

    /** Taps reset (scrolled up to it), types each field's number again and calculates. */
    private fun resetAndCalculate(vararg fields: Pair<Int, Number>) {
        // A negative step scrolls up, since reset lies above the results that the last calculate
        // left in view.
        Ui.scrollUntilShown(text(ResourceIds.resetButtonLabel), step = -400f, within = screen)
        Ui.click(text(ResourceIds.resetButtonLabel))
        // Each number is typed again after reset, while choices stay as reset left them; that is
        // what lets a test check the type reset returns to.
        for ((field, value) in fields) typeUnder(text(field), value.formatNumber())
        Ui.scrollUntilShown(calculate, within = screen)
        Ui.click(calculate)
    }

    /** Types [value] into the first text field after the text [label] (a required field's label ends in "*"). */
    private fun typeUnder(label: String, value: String) {
        // Scrolling first puts the label, and the field after it, among the nodes read next.
        Ui.scrollUntilShown(label, within = screen)
        // Walks the window's top nodes in order, drops every node before the one whose text is the
        // label with or without "*", then takes the first node that accepts SetText. For example,
        // for label "Height", a node reading "Height*" matches, and the next editable node gets
        // the value.
        val field = checkNotNull(Ui.topNodes(screen)
            .dropWhile { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().none { it.text in setOf(label, "$label*") } }
            .firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }) { "no text field under \"$label\"" }
        // Invokes the field's SetText action directly with the new text, without focusing it or
        // sending key events.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        // Lets the work started by the new text settle before the next step reads the screen.
        Ui.idle()
    }

    /** Each result row, found by its label (scrolled down to it), reads its value beside it. */
    private fun assertRows(vararg rows: Pair<Int, String>) {
        for ((label, value) in rows) {
            Ui.scrollUntilShown(text(label), within = screen)
            val texts = Ui.texts()
            // The value must be the text right after the label in Ui.texts(). If the label is
            // missing, indexOf gives -1 and the first text is compared instead. Past the end,
            // getOrNull gives null rather than throwing.
            assertEquals("${text(label)}: $texts", value, texts.getOrNull(texts.indexOf(text(label)) + 1))
        }
    }

    /**
     * A large negative step scrolls to the top, then the first two fields in front get the length
     * (index 0) and the height (index 1).
     */
    private fun typeWall(length: Int, height: Int) {
        Ui.scrollUntilShown(text(ResourceIds.wallLengthLabel), step = -2_000f, within = paintScreen)
        Ui.typeInFront(length.toString(), 0, within = paintScreen)
        Ui.typeInFront(height.toString(), 1, within = paintScreen)
    }

    /** The litres the paint calculation gives for a wall, with the form's other values as the form starts. */
    private fun litres(length: Int, height: Int): String {
        val results = CalculationPaintParams(length.toDouble(), height.toDouble(), 0, 0, 2, SupportType.values().last(), 10.0).calculate()
        // Formatted with the default locale's NumberFormat, not formatNumber, to match how the
        // paint result writes its litres.
        val number = NumberFormat.getInstance().format(results.numberOfLiters)
        // The unit word follows the plural rule for the litres truncated to an integer; for
        // example, 2.7 litres picks the form used for 2.
        return "$number " + app.resources.getQuantityString(R.plurals.unit_liters, results.numberOfLiters.toInt())
    }

    /**
     * The fragment currently shown in the navigation host, used to tell which screen is open.
     */
    private fun current(activity: FragmentActivity) = Ui.currentFragment(activity, R.id.nav_host_fragment)
}
