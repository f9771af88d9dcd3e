package app.calculator

import android.content.Context
import android.util.Log
import app.utils.roundTo
import com.seltaro.galbeza.calculator.commons.dao.CalculatorDao
import com.seltaro.galbeza.calculator.commons.dao.CalculatorRepositoryDelegate
import com.seltaro.galbeza.calculator.model.result.CalculatorWallPaperResult
import com.seltaro.galbeza.tech.environment.model.calculator.model.Calculator
import com.seltaro.galbeza.tech.environment.model.calculator.model.Operand
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Cette class sert à calculer tous ce que les papiers peints. Il calcule :
 *
 * 1 - le nombre de lés par rouleau
 * 2 - le nombre de lés nécessaires
 * 3 - le nombre de rouleau nécessaire
 */
class WallPaperCalculator(
    val context: Context,
    calculatorParamDao: CalculatorDao,
) : CalculatorRepositoryDelegate(calculatorParamDao)
{
    companion object {
        val TAG: String = WallPaperCalculator::class.java.simpleName
    }

    override fun calculate(calculator: Calculator): CalculatorWallPaperResult?
    {
        checkNotNull("calculatorWallPaperParam", calculator)

        val operands = calculator.operands

        var rollHeightOperand: Operand? = null
        var rollLengthOperand: Operand? = null
        var rollWidthOperand: Operand? = null
        var wallPaperLengthOperand: Operand? = null
        var wallPaperHeightOperand: Operand? = null

        // The operands are assigned inside a lambda, so the compiler cannot smart-cast them, and
        // the later reads need !!.
        operands.also { ops ->
            rollHeightOperand = ops["VIEW_FITTING_HEIGHT_DIMENSION_OF_DIMENSION_OF_THE_ROLLER"]
            rollLengthOperand = ops["VIEW_LENGTH_DIMENSION_OF_DIMENSION_OF_THE_ROLLER"]
            rollWidthOperand = ops["VIEW_WIDTH_DIMENSION_OF_DIMENSION_OF_THE_ROLLER"]
            wallPaperLengthOperand = ops["VIEW_LENGTH_DIMENSION_OF_DIMENSION_WALL_PAPERING"]
            wallPaperHeightOperand = ops["VIEW_HEIGHT_DIMENSION_OF_DIMENSION_WALL_PAPERING"]
        }

        // If any of the five operands is missing, no result is produced.
        rollHeightOperand ?: return null
        rollLengthOperand ?: return null
        rollWidthOperand ?: return null
        wallPaperLengthOperand ?: return null
        wallPaperHeightOperand ?: return null

        // A present operand with a null value throws here rather than returning null.
        val rollLength = rollLengthOperand!!.value!!.toDouble()
        val WallPaperHeight = wallPaperHeightOperand!!.value!!.toDouble()
        val rollHeight = rollHeightOperand!!.value!!.toDouble()
        val wallPaperLength = wallPaperLengthOperand!!.value!!.toDouble()
        val rollWidth = rollWidthOperand!!.value!!.toDouble()

        val bandPerRoll = computeBandsPerRoll(rollLength = rollLength, wallHeight = WallPaperHeight, fittingHeight = rollHeight)
        val necessaryBands = computeNecessaryBands(rollWidth = rollWidth, wallLength = wallPaperLength)
        val necessaryRolls = computeRollCount(necessaryBands, bandPerRoll)

        return CalculatorWallPaperResult().also {
            // toInt truncates, so 3.2 bands per roll is reported as 3. A roll shorter than one band
            // gives no roll count.
            it.numberOfRollValue = necessaryRolls.takeIf { rolls -> rolls.isFinite() }?.toInt()
            it.numberOfBandPerRollValue = bandPerRoll.toInt()
            it.numberOfNecessaryBandValue = necessaryBands.toInt()
        }
    }

    fun computeBandsPerRoll(rollLength: Double, wallHeight: Double, fittingHeight: Double): Double
    {
        checkNonNegative("rollLength", rollLength)
        checkNonNegative("wallHeight", wallHeight)
        checkNonNegative("fittingHeight", fittingHeight)

        // Only fittingHeight is divided by 100, because it is in centimetres while wallHeight is
        // in metres. For example, 10.05 / (2.5 + 0.64) = 3.2 bands per roll.
        return ((wallHeight roundTo 2) + (fittingHeight roundTo 2) / 100)
            .let { v -> (rollLength roundTo 2) / v }
            .also { String.format("getNumberOfBandPerRoll(%s, %s, %s) = %s", rollLength, wallHeight, fittingHeight, it).apply { Log.d(TAG, this) } }
    }

    fun computeNecessaryBands(wallLength: Double, rollWidth: Double): Double
    {
        checkNonNegative("wallLength", wallLength)
        checkNonNegative("rollWidth", rollWidth)

        // Roll width is converted from cm to m, and the count is rounded up so a partial strip
        // counts as a whole one. For example, 4.2 / 0.53 = 7.92, which becomes 8.
        return (rollWidth roundTo 2)
            .let { v -> (wallLength roundTo 2) / (v / 100) }
            .also { String.format("getNumberOfNecessaryBandValue(%s, %s) = %s", wallLength, rollWidth, it).apply { Log.d(TAG, this) } }
            .let { v -> ceil(v) }
    }

    fun computeRollCount(bandNecessaryCount: Double, rollsCount: Double): Double
    {
        checkNonNegative("bandNecessaryCount", bandNecessaryCount)
        checkNonNegative("rollsCount", rollsCount)

        // Only whole bands per roll are usable, so they are floored. For example, 8 / floor(3.2) =
        // 2.67, which rounds up to 3 rolls. If a roll is shorter than one band, floor gives 0 and the
        // quotient is not finite, which calculate reports as no roll count.
        return (bandNecessaryCount / floor(rollsCount))
            .also { String.format("getNumberOfRollValue(%s, %s) = %s", bandNecessaryCount, rollsCount, it).apply { Log.d(TAG, this) } }
            .let { v -> ceil(v) }
    }
}
