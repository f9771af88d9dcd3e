package app.calculator

import android.content.Context
import android.util.Log
import com.seltaro.galbeza.calculator.commons.dao.CalculatorDao
import com.seltaro.galbeza.calculator.commons.dao.CalculatorRepositoryDelegate
import com.seltaro.galbeza.calculator.model.enumeration.InstallationTypeParquet
import com.seltaro.galbeza.calculator.model.result.CalculatorParquetResult
import com.seltaro.galbeza.tech.environment.model.calculator.model.Calculator
import kotlin.math.ceil
import utils.RoundingUtils

/**
 * CALCULATEUR DE QUANTITÉ DE PARQUET
 * Le calculateur de quantités de parquet vous permet d'estimer rapidement les quantités de parquet nécessaires à la réalisation de votre projet en restant au plus juste, le nombre de lames et le nombre de paquets sont calculés.
 */
class ParquetCalculator(val mContext: Context, calculatorParamDao: CalculatorDao?) : CalculatorRepositoryDelegate(calculatorParamDao) {

  /**
   * Computes the parquet area, the bunch count and the blade count from the calculator's operands.
   *
   * @return null when an operand is missing or the installation type is unknown
   */
  override fun calculate(calculator: Calculator) : CalculatorParquetResult? {
    checkNotNull("calculator", calculator)
    val allOperand = calculator.operands
    val length = allOperand["VIEW_LENGTH"]
    val width = allOperand["VIEW_WIDTH"]
    val installationType = allOperand["VIEW_TOGGLE_BUTTONS_INSTALLATION_TYPE"]
    val bootCapacity = allOperand["VIEW_CAPACITY_OF_THE_BOOT"]
    val bladeWidth = allOperand["VIEW_BLADE_WIDTH"]
    val bladeLength = allOperand["VIEW_BLADE_LENGTH"]
    if (length != null && width != null && installationType != null && bootCapacity != null && bladeWidth != null && bladeLength != null) {
      // An unknown installation type position returns null before any value is parsed.
      val installationTypeItem = InstallationTypeParquet.getItemAt(installationType.position) ?: return null
      val lengthValue = length.value!!.toDouble()
      val widthValue = width.value!!.toDouble()
      val bootCapacityValue = bootCapacity.value!!.toDouble()
      val bladeLengthValue = bladeLength.value!!.toDouble()
      val bladeWidthValue = bladeWidth.value!!.toDouble()
      // Width is passed first, matching the parameter order of computeArea.
      val area = computeArea(widthValue, lengthValue, installationTypeItem)
      // Both counts use the area already increased by the installation margin.
      val buncheCount = computeBunchCount(area, bootCapacityValue)
      val bladeCount = computeBladeCount(area, bladeLengthValue, bladeWidthValue)

      return CalculatorParquetResult().apply {
        this.area = area
        this.buncheCount = RoundingUtils.roundUp(buncheCount, 0).toInt()
        this.bladeCount = RoundingUtils.roundUp(bladeCount, 0).toInt()
      }

    } else
      return null
  }

  /**
   * Calculates the area, increased by the margin of the installation type
   */
    private fun computeArea(roomWidth: Double, roomLength : Double, installationType : InstallationTypeParquet): Double {
    checkNonNegative("roomWidth", roomWidth)
    checkNonNegative("roomLength", roomLength)
    // Example: 5 x 4 with a margin of 0.1 gives 20 * 1.1 = 22.0.
    val area = RoundingUtils.roundUp(roomLength, 2) * RoundingUtils.roundUp(roomWidth, 2) * (installationType.margin + 1)
    Log.d(TAG,String.format("getArea(%s, %s) = %s", roomWidth, roomLength, area))
    // The log above shows the value before this two-decimal rounding.
    return RoundingUtils.round(area, 2)
  }
  private fun computeBladeCount(parquetArea: Double, bladeLength: Double, bladeWidth: Double): Double {
    checkNonNegative("parquetArea", parquetArea)
    checkNonNegative("bladeLength", bladeLength)
    checkNonNegative("bladeWidth", bladeWidth)
    // The blade product is divided by 10 000 before it divides the area. Example: 22 / (120 * 20 /
    // 10000) = 22 / 0.24 = 91.67, rounded up to 92 blades.
    val bladeCount = ceil(parquetArea / ((RoundingUtils.roundUp(bladeLength, 2) * RoundingUtils.roundUp(bladeWidth, 2)) / 10000.0))

    Log.d(
      TAG,
      String.format("getBladeCount(%s, %s ,%s) = %s", parquetArea, bladeLength, bladeWidth, bladeCount)
    )

    return bladeCount
  }

  private fun computeBunchCount(parquetArea: Double, bootCapacity: Double): Double {
    checkNonNegative("parquetArea", parquetArea)
    checkNonNegative("bootCapacity", bootCapacity)
    // Example: 22 / 2.5 = 8.8, rounded up to 9 bunches.
    val buncheCount = ceil(parquetArea / RoundingUtils.roundUp(bootCapacity, 2))
    Log.d(TAG,String.format("getBuncheCount(%s, %s) = %s", parquetArea, bootCapacity, buncheCount))
    return buncheCount
  }
  companion object {
    val TAG: String = ParquetCalculator::class.java.simpleName
  }
}
