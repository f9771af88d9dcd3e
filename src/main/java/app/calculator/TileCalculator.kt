/*
 * Computes a floor area and tile count from a Calculator's keyed operands. calculate reads the
 * room, tile and installation-type operands and returns null if any is missing. Otherwise it
 * parses the values and passes them to computeArea, whose result it feeds into computeTileCount.
 * The area is raised by the installation type's margin before tiles are counted.
 */
package app.calculator

import android.content.Context
import android.util.Log
import app.utils.roundTo
import com.seltaro.galbeza.calculator.commons.dao.CalculatorDao
import com.seltaro.galbeza.calculator.commons.dao.CalculatorRepositoryDelegate
import com.seltaro.galbeza.calculator.model.enumeration.InstallationTypeTile
import com.seltaro.galbeza.calculator.model.result.CalculatorTileResult
import com.seltaro.galbeza.tech.environment.model.calculator.model.Calculator

class TileCalculator(
    val context: Context,
    calculatorParamDao: CalculatorDao
) : CalculatorRepositoryDelegate(calculatorParamDao) {

    companion object {
        val TAG: String = TileCalculator::class.java.simpleName
    }

    override fun calculate(calculator: Calculator): CalculatorTileResult? {
        checkNotNull("calculator", calculator)

        val currentOperands = calculator.operands
        val roomWidthOperand = currentOperands["VIEW_WIDTH"]
        val roomLengthOperand = currentOperands["VIEW_LENGTH"]
        val installationTypeOperand = currentOperands["VIEW_INSTALLATION_TYPE"]
        val tileWidthOperand = currentOperands["VIEW_TILE_WIDTH"]
        val tileLengthOperand = currentOperands["VIEW_TILE_LENGTH"]

        val installationType = if (roomWidthOperand != null && roomLengthOperand != null && installationTypeOperand != null
            && tileLengthOperand != null && tileWidthOperand != null
        ) {
            // The installation type is looked up by the operand's position, and an unknown
            // position ends the calculation with null.
            InstallationTypeTile.getItemAt(installationTypeOperand.position) ?: return null
        } else {
            return null
        }

        // Values are unwrapped with !!, so an operand whose value is null throws rather than
        // returning null.
        val roomLength = roomLengthOperand.value!!.toDouble()
        val roomWidth = roomWidthOperand.value!!.toDouble()
        val tileLength = tileLengthOperand.value!!.toDouble()
        val tileWidth = tileWidthOperand.value!!.toDouble()

        val area = computeArea(roomWidth = roomWidth, roomLength = roomLength, installationType = installationType)
        val number = computeTileCount(area = area, tileWidth = tileWidth, tileLength = tileLength)

        return CalculatorTileResult().also {
            it.area = area
            it.numberOfTile = number
        }
    }

    /**
     * L'idée à prendre en compte est de rajouter un pourcentage
     * (qui corrspond en fait au porte jointe donnée)
     * de porte joint à la surface résultante
     *
     * Le pourcentage varie en fonction de l'installation choisie
     */
    fun computeArea(roomLength: Double, roomWidth: Double, installationType: InstallationTypeTile): Double {
        checkNonNegative("roomWidth", roomWidth)
        checkNonNegative("roomLength", roomLength)

        // Both sides pass through roundTo 2 first. With a margin of 0.1, a 4 × 5 room gives 4 × 5
        // × 1.1 = 22.0.
        val value = (roomWidth roundTo 2) * (roomLength roundTo 2) * (1.0 + installationType.margin)

        // The formatted text is only logged at debug level and does not affect the result.
        String.format("getArea(%s, %s) = %s", roomWidth, roomLength, value)
            .apply { Log.d(TAG, this) }

        return value roundTo 2
    }

    /**
     * Fommule de calcul : nombre de carreau = surface / (largeur de carreau * longueur de carreau)
     */
    fun computeTileCount(area: Double, tileLength: Double, tileWidth: Double): Int {
        checkNonNegative("area", area)
        checkNonNegative("tileLength", tileLength)
        checkNonNegative("tileWidth", tileWidth)

        // Tile sides pass through roundTo 1, and their product is divided by 10,000 to form the
        // divisor. For example, 30 × 60 gives 0.18, so an area of 22.0 gives about 122.2 before
        // roundTo(0) and toInt.
        return ((tileWidth roundTo 1) * (tileLength roundTo 1) / 10_000)
            .let { v -> area / v }
            .roundTo(0).toInt()
    }
}
