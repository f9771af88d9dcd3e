/*
 * Builds the calculator services and their storage through plain constructor calls, and keeps no
 * state of its own. A caller first gets a CalculatorDao from createCalculatorParamDao, which wraps
 * a SharedPreferencesManager. It then passes that dao, with a Context, to any calculator factory.
 * Each factory call constructs a new instance. createCalculatorManager stands apart and needs only
 * the SharedPreferencesManager.
 */
package app.calculator.di

import android.content.Context
import app.calculator.AeratorCalculator
import app.calculator.CalculatorService
import app.calculator.ConcreteCalculator
import app.calculator.GridCalculator
import app.calculator.HeaterCalculator
import app.calculator.MortarCalculator
import app.calculator.PaintCalculator
import app.calculator.ParquetCalculator
import app.calculator.PumpCalculator
import app.calculator.TerraceCalculator
import app.calculator.TileCalculator
import app.calculator.WallPaperCalculator
import com.seltaro.galbeza.calculator.commons.dao.CalculatorDao
import com.seltaro.galbeza.calculator.commons.dao.CalculatorManager
import com.seltaro.galbeza.calculator.commons.dao.CalculatorManagerImpl
import com.seltaro.galbeza.calculator.commons.dao.CalculatorRepositoryDelegate
import com.seltaro.galbeza.calculator.commons.dao.CalculatorSharedPreferencesDataSource
import com.seltaro.galbeza.calculator.model.CalculatorResult
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager
import com.seltaro.galbeza.tech.environment.model.calculator.model.Calculator

/**
 * Provides the calculator implementations and their dependencies.
 */
object CalculatorModule {

    /**
     * Every calculator factory here has this shape: a Context and a CalculatorDao go in, and the
     * concrete type built in the body comes out as a CalculatorService. The type comes from the
     * body, not the factory's name (here an AeratorCalculator), so check the body when choosing a
     * factory.
     */
    fun createBasicCalculator(context: Context, calculatorParamDao: CalculatorDao): CalculatorService {
        return AeratorCalculator(context, calculatorParamDao)
    }

    fun createScientificCalculator(context: Context, calculatorParamDao: CalculatorDao): CalculatorService {
        return ConcreteCalculator(context, calculatorParamDao)
    }

    fun createProgrammerCalculator(context: Context, calculatorParamDao: CalculatorDao): CalculatorService {
        return GridCalculator(context, calculatorParamDao)
    }

    fun createConverterCalculator(context: Context, calculatorParamDao: CalculatorDao): CalculatorService {
        return HeaterCalculator(context, calculatorParamDao)
    }

    /**
     * This returns an Empty Calculator
     */
    fun createNullCalculator(context: Context, calculatorParamDao: CalculatorDao): CalculatorService {
        // Unlike the other factories, this one hands back the nested NullCalculatorParamDao built
        // on the given dao, so calling calculate on the result gives null for whatever Calculator
        // it receives.
        return NullCalculatorParamDao(calculatorParamDao)
    }

    /**
     * This creates a [CalculatorSharedPreferencesDataSource]
     */
    fun createCalculatorParamDao(context: Context, sharedPreferencesManager : SharedPreferencesManager): CalculatorDao {
        // The returned dao has the type every calculator factory here takes as calculatorParamDao,
        // so one instance can be shared across all of them.
        return CalculatorSharedPreferencesDataSource(context, sharedPreferencesManager)
    }

    fun createLoanCalculator(context: Context, calculatorParamDao: CalculatorDao): CalculatorService {
        return MortarCalculator(context, calculatorParamDao)
    }

    fun createDateCalculator(context: Context, calculatorParamDao: CalculatorDao): CalculatorService {
        return PaintCalculator(context, calculatorParamDao)
    }

    /**
     * This Creates an [CalculatorManager]
     */
    fun createCalculatorManager(sharedPreferencesManager: SharedPreferencesManager) : CalculatorManager{
        // Builds the manager directly from the SharedPreferencesManager, without a CalculatorDao
        // or Context, so it can be created apart from the calculator factories.
        return CalculatorManagerImpl(sharedPreferencesManager)
    }

    fun createUnitCalculator(context: Context, calculatorParamDao: CalculatorDao): CalculatorService {
        return ParquetCalculator(context, calculatorParamDao)
    }

    fun createTipCalculator(context: Context, calculatorParamDao: CalculatorDao): CalculatorService {
        return PumpCalculator(context, calculatorParamDao)
    }

    fun createPercentCalculator(context: Context, calculatorParamDao: CalculatorDao): CalculatorService {
        return TerraceCalculator(context, calculatorParamDao)
    }

    fun createGraphCalculator(context: Context, calculatorParamDao: CalculatorDao): CalculatorService {
        return TileCalculator(context, calculatorParamDao)
    }

    fun createStatisticsCalculator(context: Context, calculatorParamDao: CalculatorDao): CalculatorService {
        return WallPaperCalculator(context,calculatorParamDao)
    }

    /**
     * Calculator that never produces a result.
     */
    class NullCalculatorParamDao (calculatorParamDao: CalculatorDao) : CalculatorRepositoryDelegate(calculatorParamDao) {

        /**
         * This is the only override here; any other behaviour comes from the
         * CalculatorRepositoryDelegate base, built on the dao passed to the constructor, and
         * callers get null back from every calculate call.
         */
        override fun calculate(calculator: Calculator): CalculatorResult? {
            return null
        }
    }
}
