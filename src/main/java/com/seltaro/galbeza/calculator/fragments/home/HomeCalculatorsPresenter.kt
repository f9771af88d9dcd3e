/*
 * Presenter for the home calculators screen, which joins calculators from two stores into one list
 * of saved calculations. A legacy CalculatorService, fetched from the injected map, holds
 * Calculator records with string-keyed operands. The CustomerMobileSDK calculators repository
 * holds typed calculation params. onCreate fills the type list and copies each legacy record into
 * the repository as typed params. refreshCalculations, run on every onResume and after each
 * rename, delete or clear, computes results from both stores and pushes one combined backups list
 * into state. Dialog and analytics methods only change state or send events.
 */
package com.seltaro.galbeza.calculator.fragments.home

import app.calculator.CalculatorService
import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.instorexp.CalculatorClick
import com.garleno.analytics.features.instorexp.CalculatorEvent
import com.garleno.analytics.features.instorexp.CalculatorPage
import com.garleno.calculators.features.CalculationAerator
import com.garleno.calculators.features.CalculationAeratorParams
import com.garleno.calculators.features.CalculationConcrete
import com.garleno.calculators.features.CalculationConcreteParams
import com.garleno.calculators.features.CalculationFloorTile
import com.garleno.calculators.features.CalculationFloorTileParams
import com.garleno.calculators.features.CalculationHeater
import com.garleno.calculators.features.CalculationHeaterParams
import com.garleno.calculators.features.CalculationMortar
import com.garleno.calculators.features.CalculationMortarParams
import com.garleno.calculators.features.CalculationPaint
import com.garleno.calculators.features.CalculationPaintParams
import com.garleno.calculators.features.CalculationParquet
import com.garleno.calculators.features.CalculationParquetParams
import com.garleno.calculators.features.CalculationTerrace
import com.garleno.calculators.features.CalculationTerraceParams
import com.garleno.calculators.features.CalculationWallpaper
import com.garleno.calculators.features.CalculationWallpaperParams
import com.garleno.calculators.features.CalculationWaterPump
import com.garleno.calculators.features.CalculationWaterPumpParams
import com.garleno.calculators.features.CalculationWireMesh
import com.garleno.calculators.features.CalculationWireMeshParams
import com.garleno.calculators.features.FloorTileInstallationType
import com.garleno.calculators.features.InsulationType
import com.garleno.calculators.features.MaterialType
import com.garleno.calculators.features.ParquetLayingType
import com.garleno.calculators.features.ProjectType
import com.garleno.calculators.features.RoomType
import com.garleno.calculators.features.SupportType
import com.garleno.calculators.features.WallType
import com.garleno.calculators.calculators
import com.garleno.calculators.utils.round
import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.calculator.model.result.CalculatorAeratorResult
import com.seltaro.galbeza.calculator.model.result.CalculatorConcreteResult
import com.seltaro.galbeza.calculator.model.result.CalculatorGridResult
import com.seltaro.galbeza.calculator.model.result.CalculatorHeaterResult
import com.seltaro.galbeza.calculator.model.result.CalculatorMortarResult
import com.seltaro.galbeza.calculator.model.result.CalculatorPaintResult
import com.seltaro.galbeza.calculator.model.result.CalculatorParquetResult
import com.seltaro.galbeza.calculator.model.result.CalculatorPumpResult
import com.seltaro.galbeza.calculator.model.result.CalculatorTerraceResult
import com.seltaro.galbeza.calculator.model.result.CalculatorTileResult
import com.seltaro.galbeza.calculator.model.result.CalculatorWallPaperResult
import com.seltaro.galbeza.calculator.models.TypeCalculatorUi
import com.seltaro.galbeza.tech.core.extensions.formatNumber
import com.seltaro.galbeza.tech.environment.model.calculator.model.Calculator
import com.seltaro.galbeza.tech.environment.model.calculator.model.Operand
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import app.calculator.di.ResourceIds

/**
 * The map is keyed by calculator type strings such as "Airflow". refreshCalculations looks up each
 * legacy record's own typeCalculator in it, while getCalculatorManager always uses the "Airflow"
 * entry as the store for all records.
 */
class HomeCalculatorsPresenter(
    v: HomeCalculatorsView,
    val calculatorManagerMap: Map<String, @JvmSuppressWildcards CalculatorService>
) : StatefulPresenter<HomeCalculatorsView, HomeCalculatorsState>(v) {

    /**
     * Page that the base presenter files this screen's analytics under.
     */
    override val analyticsPage: AnalyticsPage = CalculatorPage.CALCULATORS

    /**
     * Starts from the view's displayMode, or DisplayMode.Calculators when no view is attached yet.
     */
    override fun initialState() =
        HomeCalculatorsState(
            initialMode = view?.displayMode ?: DisplayMode.Calculators
        )

    /**
     * Runs once per presenter creation, before the first onResume, so the repository already holds
     * the copied calculations when refreshCalculations first reads it.
     */
    override fun onCreate() {
        super.onCreate()
        // The eleven type strings here match the when branches below and the keys in
        // trackCalculatorClick, so adding a calculator type means updating all three places.
        reduceState { copy(calculatorTypes = arrayListOf(
            "Paint",
            "Wallpaper",
            "Concrete",
            "Mortar",
            "Heater",
            "Airflow",
            "Floor",
            "Tiles",
            "Terrace",
            "Waterpump",
            "Wirefence"
        )) }

        // Moves the calculators kept by the legacy manager into the calculators repository
        getCalculatorManager().getAll().forEach {
            // A record whose typeCalculator matches none of the eleven strings is skipped and is
            // not copied.
            when (it.typeCalculator) {
                "Paint" -> {
                    CustomerMobileSDK.calculators.add(
                        it.name.orEmpty(),
                        CalculationPaintParams(
                            wallLength = it.operands.getOrDefault("VIEW_LENGTH", Operand()).value?.toDouble() ?: 0.0,
                            wallHeight = it.operands.getOrDefault("VIEW_HEIGHT", Operand()).value?.toDouble() ?: 0.0,
                            windowCount = it.operands.getOrDefault("VIEW_NUMBER_OF_WINDOWS", Operand()).value?.toInt() ?: 0,
                            doorCount = it.operands.getOrDefault("VIEW_NUMBER_OF_DOORS", Operand()).value?.toInt() ?: 0,
                            layerCount = it.operands.getOrDefault("VIEW_NUMBER_OF_LAYER_TO_BE_APPLIED", Operand()).value?.toInt() ?: 0,
                            supportType = SupportType.values().getOrElse(it.operands.getOrDefault("VIEW_MULTI_CHOICE_TYPE_OF_PROJECT", Operand(position = -1)).position) { SupportType.values().first() },
                            paintYield = it.operands.getOrDefault("VIEW_PERFORMANCE_OF_YOUR_PAINTING", Operand()).value?.toDouble() ?: 0.0
                        )
                    )
                    getCalculatorManager().add(it)
                }
                "Wallpaper" -> {
                    // Each Wallpaper field stays null when the operand value is null or does not
                    // parse, because no 0.0 default is applied. The repository params therefore
                    // receive null instead of zero for missing dimensions.
                    CustomerMobileSDK.calculators.add(
                        it.name.orEmpty(),
                        CalculationWallpaperParams(
                            wallLength = it.operands.getOrDefault("VIEW_LENGTH_DIMENSION_OF_DIMENSION_WALL_PAPERING", Operand()).value?.toDoubleOrNull(),
                            wallHeight = it.operands.getOrDefault("VIEW_HEIGHT_DIMENSION_OF_DIMENSION_WALL_PAPERING", Operand()).value?.toDoubleOrNull(),
                            rollLength = it.operands.getOrDefault("VIEW_LENGTH_DIMENSION_OF_DIMENSION_OF_THE_ROLLER", Operand()).value?.toDoubleOrNull(),
                            rollWidth = it.operands.getOrDefault("VIEW_WIDTH_DIMENSION_OF_DIMENSION_OF_THE_ROLLER", Operand()).value?.toDoubleOrNull(),
                            connectionHeight = it.operands.getOrDefault("VIEW_FITTING_HEIGHT_DIMENSION_OF_DIMENSION_OF_THE_ROLLER", Operand()).value?.toDoubleOrNull()
                        )
                    )
                    getCalculatorManager().add(it)
                }
                "Concrete" -> {
                    // The VIEW_VOLUME operand is stored as area. An unparseable or null value
                    // becomes 0.0. projectType falls back to the first ProjectType for a missing
                    // key (position -1) or an out-of-range position.
                    CustomerMobileSDK.calculators.add(
                        it.name.orEmpty(),
                        CalculationConcreteParams(
                            area = it.operands.getOrDefault("VIEW_VOLUME", Operand()).value?.toDoubleOrNull() ?: 0.0,
                            projectType = ProjectType.values().getOrElse(it.operands.getOrDefault("VIEW_MULTI_CHOICE_TYPE_OF_PROJECT", Operand(position = -1)).position) { ProjectType.values().first() }
                        )
                    )
                    getCalculatorManager().add(it)
                }
                "Mortar" -> {
                    // Unlike the other branches, the fallback for wallType is WallType.Block and
                    // not the first enum value. A missing VIEW_MULTI_CHOICE_NATURE_WALL key gives
                    // position -1 and so WallType.Block.
                    CustomerMobileSDK.calculators.add(
                        it.name.orEmpty(),
                        CalculationMortarParams(
                            wallSurface = it.operands.getOrDefault("VIEW_VOLUME", Operand()).value?.toDoubleOrNull() ?: 0.0,
                            wallType = WallType.values().getOrElse(it.operands.getOrDefault("VIEW_MULTI_CHOICE_NATURE_WALL", Operand(position = -1)).position) { WallType.Block }
                        )
                    )
                    getCalculatorManager().add(it)
                }
                "Heater" -> {
                    // All four numeric fields default to 0.0 when the operand is null or does not
                    // parse. Insulation falls back to the first InsulationType for position -1 or
                    // any out-of-range position.
                    CustomerMobileSDK.calculators.add(
                        it.name.orEmpty(),
                        CalculationHeaterParams(
                            roomLength = it.operands.getOrDefault("VIEW_LENGTH", Operand()).value?.toDoubleOrNull() ?: 0.0,
                            roomWidth = it.operands.getOrDefault("VIEW_WIDTH", Operand()).value?.toDoubleOrNull() ?: 0.0,
                            roomHeight = it.operands.getOrDefault("VIEW_HEIGHT", Operand()).value?.toDoubleOrNull() ?: 0.0,
                            desiredTemperature = it.operands.getOrDefault("VIEW_DESIRED_TEMPERATURE", Operand()).value?.toDoubleOrNull() ?: 0.0,
                            insulationLevel = InsulationType.values().getOrElse(it.operands.getOrDefault("VIEW_MULTI_CHOICE_INSULATION_LEVEL", Operand(position = -1)).position) { InsulationType.values().first() }
                        )
                    )
                    getCalculatorManager().add(it)
                }
                "Airflow" -> {
                    // The "Airflow" record type maps to aerator params. Dimensions default to 0.0,
                    // and roomType falls back to the first RoomType when the position is outside
                    // the enum.
                    CustomerMobileSDK.calculators.add(
                        it.name.orEmpty(),
                        CalculationAeratorParams(
                            roomLength = it.operands.getOrDefault("VIEW_LENGTH", Operand()).value?.toDoubleOrNull() ?: 0.0,
                            roomWidth = it.operands.getOrDefault("VIEW_WIDTH", Operand()).value?.toDoubleOrNull() ?: 0.0,
                            roomHeight = it.operands.getOrDefault("VIEW_HEIGHT", Operand()).value?.toDoubleOrNull() ?: 0.0,
                            roomType = RoomType.values().getOrElse(it.operands.getOrDefault("VIEW_MULTI_CHOICE_ROOM_TYPE", Operand(position = -1)).position) { RoomType.values().first() }
                        )
                    )
                    getCalculatorManager().add(it)
                }
                "Floor" -> {
                    // The "Floor" type maps to parquet params, and every field may be null.
                    // getOrElse with a null fallback acts like getOrNull, so position -1 gives a
                    // null layingType instead of a default enum value.
                    CustomerMobileSDK.calculators.add(
                        it.name.orEmpty(),
                        CalculationParquetParams(
                            roomLength = it.operands.getOrDefault("VIEW_LENGTH", Operand()).value?.toDoubleOrNull(),
                            roomWidth = it.operands.getOrDefault("VIEW_WIDTH", Operand()).value?.toDoubleOrNull(),
                            layingType = ParquetLayingType.values().getOrElse(it.operands.getOrDefault("VIEW_TOGGLE_BUTTONS_INSTALLATION_TYPE", Operand(position = -1)).position) { null },
                            capacityOfTheBundle = it.operands.getOrDefault("VIEW_CAPACITY_OF_THE_BOOT", Operand()).value?.toDoubleOrNull(),
                            bladeLength = it.operands.getOrDefault("VIEW_BLADE_LENGTH", Operand()).value?.toDoubleOrNull(),
                            bladeWidth = it.operands.getOrDefault("VIEW_BLADE_WIDTH", Operand()).value?.toDoubleOrNull()
                        )
                    )
                    getCalculatorManager().add(it)
                }
                "Tiles" -> {
                    // installationType uses getOrNull, so a missing VIEW_INSTALLATION_TYPE key
                    // (position -1) gives null. Length and width stay null when they are absent or
                    // unparseable.
                    CustomerMobileSDK.calculators.add(
                        it.name.orEmpty(),
                        CalculationFloorTileParams(
                            roomLength = it.operands.getOrDefault("VIEW_LENGTH", Operand()).value?.toDoubleOrNull(),
                            roomWidth = it.operands.getOrDefault("VIEW_WIDTH", Operand()).value?.toDoubleOrNull(),
                            installationType = FloorTileInstallationType.values().getOrNull(it.operands.getOrDefault("VIEW_INSTALLATION_TYPE", Operand(position = -1)).position),
                            tileLength = it.operands.getOrDefault("VIEW_TILE_LENGTH", Operand()).value?.toDoubleOrNull(),
                            tileWidth = it.operands.getOrDefault("VIEW_TILE_WIDTH", Operand()).value?.toDoubleOrNull()
                        )
                    )
                    getCalculatorManager().add(it)
                }
                "Terrace" -> {
                    // The terrace depth operand is stored as terraceLength. bladeMaterial becomes
                    // null for position -1 or any index past the end of MaterialType.
                    CustomerMobileSDK.calculators.add(
                        it.name.orEmpty(),
                        CalculationTerraceParams(
                            terraceLength = it.operands.getOrDefault("VIEW_DIMENSION_TERRACE_DEPTH", Operand()).value?.toDoubleOrNull(),
                            terraceWidth = it.operands.getOrDefault("VIEW_DIMENSION_TERRACE_WIDTH", Operand()).value?.toDoubleOrNull(),
                            joistLength = it.operands.getOrDefault("VIEW_DIMENSION_JOINTS_LENGTH", Operand()).value?.toDoubleOrNull(),
                            bladeLength = it.operands.getOrDefault("VIEW_SPECIFICATION_BLADE_LENGTH", Operand()).value?.toDoubleOrNull(),
                            bladeWidth = it.operands.getOrDefault("VIEW_SPECIFICATION_BLADE_WIDTH", Operand()).value?.toDoubleOrNull(),
                            bladeMaterial = MaterialType.values().getOrNull(it.operands.getOrDefault("VIEW_SPECIFICATION_BLADE_MATERIAL", Operand(position = -1)).position)
                        )
                    )
                    getCalculatorManager().add(it)
                }
                "Waterpump" -> {
                    // Every pump field defaults to 0.0 when the value is null or does not parse,
                    // so a record with no operands becomes params made entirely of zeros.
                    CustomerMobileSDK.calculators.add(
                        it.name.orEmpty(),
                        CalculationWaterPumpParams(
                            waterSupply = it.operands.getOrDefault("VIEW_CURRENT_WATER_SUPPLY", Operand()).value?.toDoubleOrNull() ?: 0.0,
                            spray = it.operands.getOrDefault("VIEW_SPRAY", Operand()).value?.toDoubleOrNull() ?: 0.0,
                            pressureHeight = it.operands.getOrDefault("VIEW_PRESSURE_HEIGHT", Operand()).value?.toDoubleOrNull() ?: 0.0,
                            height = it.operands.getOrDefault("VIEW_HEIGHT", Operand()).value?.toDoubleOrNull() ?: 0.0,
                            pressureLengthBailing = it.operands.getOrDefault("VIEW_PRESSURE_LENGTH_BAILING", Operand()).value?.toDoubleOrNull() ?: 0.0,
                            lengthWaterPoint = it.operands.getOrDefault("VIEW_PRESSURE_LENGTH_WATER_POINT", Operand()).value?.toDoubleOrNull() ?: 0.0,
                        )
                    )
                    getCalculatorManager().add(it)
                }
                "Wirefence" -> {
                    // Named arguments are used here, unlike the other branches. The two segment
                    // counts use toInt, so non-numeric text throws instead of falling back to 0.
                    CustomerMobileSDK.calculators.add(
                        name = it.name.orEmpty(),
                        params = CalculationWireMeshParams(
                            howFar = it.operands.getOrDefault("VIEW_HOW_FAR", Operand()).value?.toDoubleOrNull() ?: 0.0,
                            numberSegments = it.operands.getOrDefault("VIEW_NUMBER_SEGMENT", Operand()).value?.toInt() ?: 0,
                            greaterNumberOfSegments = it.operands.getOrDefault("VIEW_GREATER_NUMBER_OF_SEGMENTS", Operand()).value?.toInt() ?: 0,
                            rollLength = it.operands.getOrDefault("VIEW_ROLL_LENGTH", Operand()).value?.toDoubleOrNull() ?: 0.0,
                            rollHeight = it.operands.getOrDefault("VIEW_ROLL_HEIGHT", Operand()).value?.toDoubleOrNull() ?: 0.0,
                            rollLengthOfTension = it.operands.getOrDefault("VIEW_ROLL_LENGTH_OF_TENSION", Operand()).value?.toDoubleOrNull() ?: 0.0
                        )
                    )
                    getCalculatorManager().add(it)
                }
            }
        }
    }

    /**
     * The list is rebuilt every time the screen resumes, so calculations saved on other screens
     * appear without any extra signal.
     */
    override fun onResume() {
        super.onResume()
        refreshCalculations()
    }

    /**
     * Both stores are read again in full on every call, so results are always recomputed from
     * stored inputs and never cached. Nothing happens while no view is attached, because the view
     * is needed to format strings.
     */
    fun refreshCalculations() {
        view?.let { v ->
            val calculations = CustomerMobileSDK.calculators.calculations
            // Each repository calculation becomes a BackupCalculation with a new Calculator that
            // carries only its id and UI type name. Any other calculation subclass returns null
            // and is dropped by mapNotNull.
            val calculationBackups = calculations.mapNotNull { calculation ->
                when (calculation) {
                    is CalculationParquet -> {
                        val calculator = Calculator(id = calculation.id, typeCalculator = TypeCalculatorUi.Floor.name)
                        // Results are computed on each refresh from the stored params. A nullable
                        // area that is null skips rounding and formatting, so null is passed to
                        // the format string. The second line passes a fixed count of 2 to
                        // calculator_item_count.
                        val results = calculation.params.calculate()
                        return@mapNotNull BackupCalculation(TypeCalculatorUi.Floor.name, calculation.name, listOf(v.getString(ResourceIds.calculator_floor_area, results.area?.round(1)?.formatNumber()), v.getString(ResourceIds.calculator_item_count, 2)), calculator)
                    }

                    is CalculationFloorTile -> {
                        val calculator = Calculator(id = calculation.id, typeCalculator = TypeCalculatorUi.Tiles.name)
                        val results = calculation.params.calculate()
                        // The second line here is the computed tileCount and not a fixed item
                        // count.
                        return@mapNotNull BackupCalculation(TypeCalculatorUi.Tiles.name, calculation.name, listOf(v.getString(ResourceIds.calculator_tiles_area, results.area?.round(1)?.formatNumber()), v.getString(ResourceIds.calculator_tiles_count, results.tileCount)), calculator)
                    }

                    is CalculationTerrace -> {
                        val calculator = Calculator(id = calculation.id, typeCalculator = TypeCalculatorUi.Terrace.name)
                        val results = calculation.params.calculate()
                        // terraceArea is rounded with round(1) and formatted when it is present.
                        // The fixed count passed for terrace is 6.
                        return@mapNotNull BackupCalculation(TypeCalculatorUi.Terrace.name, calculation.name, listOf(v.getString(ResourceIds.calculator_terrace_area, results.terraceArea?.round(1)?.formatNumber()), v.getString(ResourceIds.calculator_item_count, 6)), calculator)
                    }

                    is CalculationWallpaper -> {
                        val calculator = Calculator(id = calculation.id, typeCalculator = TypeCalculatorUi.Wallpaper.name)
                        val results = calculation.params.calculate()
                        // The bands-per-roll result is passed to the string as it is, without
                        // rounding or formatting.
                        return@mapNotNull BackupCalculation(TypeCalculatorUi.Wallpaper.name, calculation.name, listOf(v.getString(ResourceIds.calculator_wallpaper_bands_per_roll, results.numberOfBandPerRoll), v.getString(ResourceIds.calculator_item_count, 2)), calculator)
                    }

                    is CalculationMortar -> {
                        val calculator = Calculator(id = calculation.id, typeCalculator = TypeCalculatorUi.Mortar.name)
                        val results = calculation.params.calculate()
                        // cement is not nullable in this result type, so it is always rounded and
                        // formatted. The same applies to concrete below.
                        return@mapNotNull BackupCalculation(TypeCalculatorUi.Mortar.name, calculation.name, listOf(v.getString(ResourceIds.calculator_mortar_cement, results.cement.round(1).formatNumber()), v.getString(ResourceIds.calculator_item_count, 2)), calculator)
                    }

                    is CalculationConcrete -> {
                        val calculator = Calculator(id = calculation.id, typeCalculator = TypeCalculatorUi.Concrete.name)
                        val results = calculation.params.calculate()
                        return@mapNotNull BackupCalculation(TypeCalculatorUi.Concrete.name, calculation.name, listOf(v.getString(ResourceIds.calculator_concrete_cement, results.cement.round(1).formatNumber()), v.getString(ResourceIds.calculator_item_count, 3)), calculator)
                    }

                    is CalculationPaint -> {
                        val calculator = Calculator(id = calculation.id, typeCalculator = TypeCalculatorUi.Paint.name)
                        val results = calculation.params.calculate()
                        // Both paint values are passed to their strings as returned by calculate,
                        // without round or formatNumber.
                        return@mapNotNull BackupCalculation(TypeCalculatorUi.Paint.name, calculation.name, listOf(v.getString(ResourceIds.calculator_paint_area, results.area), v.getString(ResourceIds.calculator_paint_liters, results.numberOfLiters)), calculator)
                    }

                    is CalculationAerator -> {
                        val calculator = Calculator(id = calculation.id, typeCalculator = TypeCalculatorUi.Airflow.name)
                        val results = calculation.params.calculate()
                        // Room volume is rounded to one place by round(1), then formatted. The
                        // fixed count is 2.
                        return@mapNotNull BackupCalculation(TypeCalculatorUi.Airflow.name, calculation.name, listOf(v.getString(ResourceIds.calculator_airflow_volume, results.roomVolume.round(1).formatNumber()), v.getString(ResourceIds.calculator_item_count, 2)), calculator)
                    }

                    is CalculationHeater -> {
                        val calculator = Calculator(id = calculation.id, typeCalculator = TypeCalculatorUi.Heater.name)
                        val results = calculation.params.calculate()
                        // Heater entries have a single summary line, the power result.
                        return@mapNotNull BackupCalculation(TypeCalculatorUi.Heater.name, calculation.name, listOf(v.getString(ResourceIds.calculator_heater_power, results.power)), calculator)
                    }

                    is CalculationWaterPump -> {
                        val calculator = Calculator(id = calculation.id, typeCalculator = TypeCalculatorUi.Waterpump.name)
                        val results = calculation.params.calculate()
                        // Both lines are computed values, flow and pressure, each rounded with
                        // round(1) and formatted.
                        return@mapNotNull BackupCalculation(TypeCalculatorUi.Waterpump.name, calculation.name, listOf(v.getString(ResourceIds.calculator_pump_flow, results.flow.round(1).formatNumber()), v.getString(ResourceIds.calculator_pump_pressure, results.pressure.round(1).formatNumber())), calculator)
                    }
                    is CalculationWireMesh -> {
                        val calculator = Calculator(id = calculation.id, typeCalculator = TypeCalculatorUi.Wirefence.name)
                        val results = calculation.params.calculate()
                        // The roll count goes in unformatted, and 7 is passed as the fixed item
                        // count.
                        return@mapNotNull BackupCalculation(TypeCalculatorUi.Wirefence.name, calculation.name, listOf(v.getString(ResourceIds.calculator_wire_mesh_rolls, results.rollsCount), v.getString(ResourceIds.calculator_item_count, 7)), calculator)
                    }
                    else -> return@mapNotNull null
                }
            }
            // Each legacy record is computed by the service registered for its own typeCalculator,
            // not by the "Airflow" service used for storage. The original Calculator object is
            // kept, so rename and delete act on the stored record.
            val backups = getCalculatorManager().getAll().map {
                val calculatorManager = calculatorManagerMap[it.typeCalculator]

                // A type with no service in the map gives a null res, which falls to else. The
                // entry is still listed, just with no result lines. Each legacy result type
                // repeats the format strings and fixed counts of the matching repository branch
                // above.
                val results = when (val res = calculatorManager?.calculate(it)) {
                    is CalculatorPaintResult -> listOf(v.getString(ResourceIds.calculator_paint_area, res.areaToPaint?.round(1)?.formatNumber()), v.getString(ResourceIds.calculator_paint_liters, res.numberOfLitersOfPaint?.round(1)?.formatNumber()))
                    is CalculatorWallPaperResult -> listOf(v.getString(ResourceIds.calculator_wallpaper_bands_per_roll, res.numberOfBandPerRollValue), v.getString(ResourceIds.calculator_item_count, 2))
                    is CalculatorConcreteResult -> listOf(v.getString(ResourceIds.calculator_concrete_cement, res.cement?.round(1)?.formatNumber()), v.getString(ResourceIds.calculator_item_count, 3))
                    is CalculatorMortarResult -> listOf(v.getString(ResourceIds.calculator_mortar_cement, res.cement?.round(1)?.formatNumber()), v.getString(ResourceIds.calculator_item_count, 2))
                    is CalculatorAeratorResult -> listOf(v.getString(ResourceIds.calculator_airflow_volume, res.roomVolume?.round(1)?.formatNumber()), v.getString(ResourceIds.calculator_item_count, 2))
                    is CalculatorHeaterResult -> listOf(v.getString(ResourceIds.calculator_heater_power, res.powerResult))
                    is CalculatorParquetResult -> listOf(v.getString(ResourceIds.calculator_floor_area, res.area?.round(1)?.formatNumber()), v.getString(ResourceIds.calculator_item_count, 2))
                    is CalculatorTerraceResult -> listOf(v.getString(ResourceIds.calculator_terrace_area, res.terraceArea?.round(1)?.formatNumber()), v.getString(ResourceIds.calculator_item_count, 6))
                    is CalculatorTileResult -> listOf(v.getString(ResourceIds.calculator_tiles_area, res.area?.round(1)?.formatNumber()), v.getString(ResourceIds.calculator_tiles_count, res.numberOfTile))
                    is CalculatorGridResult -> listOf(v.getString(ResourceIds.calculator_wire_mesh_rolls, res.rollCount), v.getString(ResourceIds.calculator_item_count, 7))
                    is CalculatorPumpResult -> listOf(v.getString(ResourceIds.calculator_pump_flow, res.flow?.round(1)?.formatNumber()), v.getString(ResourceIds.calculator_pump_pressure, res.pressure?.round(1)?.formatNumber()))
                    else -> emptyList()
                }

                // A null type or name becomes an empty string, so the list never holds null
                // labels.
                BackupCalculation(it.typeCalculator.orEmpty(), it.name.orEmpty(),  results, it)
            }
            // Legacy entries come first, then repository entries, and the displayed order follows
            // this.
            val backupList = mutableListOf<BackupCalculation>()
            backupList.addAll(backups)
            backupList.addAll(calculationBackups)
            // The whole backups list is replaced in one reduce, so the view gets one update per
            // refresh.
            reduceState {
                copy(
                    backups = backupList
                )
            }
        }
    }

    /**
     * Throws RuntimeException when the map has no "Airflow" entry. Every method that uses the
     * legacy store, including onCreate, fails in that case.
     */
    fun getCalculatorManager(): CalculatorService = calculatorManagerMap["Airflow"] ?: throw RuntimeException("Invalid Calculator Manager")

    /**
     * The name is set on the passed Calculator before the service call, so rename receives the new
     * name. The repository is renamed only if it holds a calculation with the same id. A
     * legacy-only record updates just the legacy store.
     */
    fun renameCalculator(calculator: Calculator, newName: String) {
        calculator.name = newName
        getCalculatorManager().rename(calculator)

        // Matching is by id. When no repository calculation has that id, find returns null and the
        // repository is left unchanged.
        CustomerMobileSDK.calculators.calculations.find { it.id == calculator.id }?.let {
            CustomerMobileSDK.calculators.rename(it.id, newName)
        }
        refreshCalculations()
    }

    /**
     * The repository entry is removed only when one with the calculator's id exists. The list is
     * then rebuilt so the view reflects both stores.
     */
    fun deleteCalculator(calculator: Calculator) {
        getCalculatorManager().add(calculator)
        CustomerMobileSDK.calculators.calculations.find { it.id == calculator.id }?.let {
            CustomerMobileSDK.calculators.remove(it.id)
        }
        refreshCalculations()
    }

    /**
     * Both stores are emptied before the refresh, so the rebuilt list is empty.
     */
    fun clearAll() {
        getCalculatorManager().removeAll()
        CustomerMobileSDK.calculators.clear()
        refreshCalculations()
    }

    /**
     * The Visible state carries the calculator, so the dialog knows which entry to delete when it
     * is confirmed.
     */
    fun showDeleteItemDialog(calculator: Calculator) {
        reduceState {
            copy(
                    deleteItemDialogStatus = CalculationState.Visible(calculator)
            )
        }
    }

    /**
     * Hidden carries no calculator, so the earlier target is dropped from state.
     */
    fun dismissDeleteItemDialog() {
        reduceState {
            copy(
                    deleteItemDialogStatus = CalculationState.Hidden
            )
        }
    }

    /**
     * Holds the target calculator for the rename dialog. renameCalculator takes it back as an
     * argument.
     */
    fun showRenameItemDialog(calculator: Calculator) {
        reduceState {
            copy(
                    renameItemDialogStatus = CalculationState.Visible(calculator)
            )
        }
    }

    /**
     * Closes the rename dialog. This only changes state; the stores are not touched.
     */
    fun dismissRenameItemDialog() {
        reduceState {
            copy(
                    renameItemDialogStatus = CalculationState.Hidden
            )
        }
    }

    /**
     * A generic CalculatorClick with the raw type string is always sent first. One type-specific
     * event follows only for the eleven known strings; any other string produces just the generic
     * event.
     */
    fun trackCalculatorClick(typeCalculator: String) {
        trackEvent(CalculatorClick(typeCalculator))
        when (typeCalculator) {
            "Floor" -> trackEvent(CalculatorEvent.CALCULATOR_PARQUET_CLICK)
            "Tiles" -> trackEvent(CalculatorEvent.CALCULATOR_CARRELAGE_CLICK)
            "Terrace" -> trackEvent(CalculatorEvent.CALCULATOR_TERRACE_CLICK)
            "Paint" -> trackEvent(CalculatorEvent.CALCULATOR_PAINT_CLICK)
            "Wallpaper" -> trackEvent(CalculatorEvent.CALCULATOR_PAINTED_PAPER_CLICK)
            "Airflow" -> trackEvent(CalculatorEvent.CALCULATOR_AERATOR_CLICK)
            "Heater" -> trackEvent(CalculatorEvent.CALCULATOR_HEATING_CLICK)
            "Concrete" -> trackEvent(CalculatorEvent.CALCULATOR_CONCRETE_CLICK)
            "Mortar" -> trackEvent(CalculatorEvent.CALCULATOR_MORTIER_CLICK)
            "Waterpump" -> trackEvent(CalculatorEvent.CALCULATOR_PUMP_CLICK)
            "Wirefence" -> trackEvent(CalculatorEvent.CALCULATOR_GRINDING_CLICK)
        }
    }

}
