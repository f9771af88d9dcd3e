package app.calculator

import android.content.Context
import com.seltaro.galbeza.calculator.commons.dao.CalculatorDao
import com.seltaro.galbeza.calculator.commons.dao.CalculatorRepositoryDelegate
import com.seltaro.galbeza.calculator.model.result.CalculatorPumpResult
import com.seltaro.galbeza.tech.environment.model.calculator.model.Calculator
import kotlin.math.ceil
import kotlin.math.pow
import utils.RoundingUtils

/**
 * Calcule le débit de la pompe centrifuge aux sorties hydrauliques
 * et sa pression en fonction des hauteurs et des longueurs de tuyau.
 */
class PumpCalculator(val mContext : Context, calculatorParamDao: CalculatorDao?) : CalculatorRepositoryDelegate(calculatorParamDao) {

  /**
   * Computes the flow and the pressure from the calculator's operands.
   *
   * @return null when an operand is missing
   */
  override fun calculate(calculator: Calculator): CalculatorPumpResult? {
    checkNotNull("calculator", calculator)
    val allOperand = calculator.operands
    val spray = allOperand["VIEW_SPRAY"]
    val currentWaterSupply = allOperand["VIEW_CURRENT_WATER_SUPPLY"]
    val linearPressureBailingWay = allOperand["VIEW_PRESSURE_LENGTH_BAILING"]
    val linearPressureWaterWay = allOperand["VIEW_PRESSURE_LENGTH_WATER_POINT"]
    val heightPressureBailingWay = allOperand["VIEW_PRESSURE_HEIGHT"]
    val height = allOperand["VIEW_HEIGHT"]
    if (spray != null && currentWaterSupply != null && linearPressureBailingWay != null && linearPressureWaterWay != null && heightPressureBailingWay != null && height != null
    ) {

      val currentWaterSupplyValue = currentWaterSupply.value!!.toDouble()
      val sprayValue = spray.value!!.toDouble()
      val heightPressureBailingWayValue = heightPressureBailingWay.value!!.toDouble()
      val heightValue = height.value!!.toDouble()
      val linearPressureBailingWayValue = linearPressureBailingWay.value!!.toDouble()
      val linearPressureWaterWayValue = linearPressureWaterWay.value!!.toDouble()
      val flow = this.computeFlow(
        sprayValue, currentWaterSupplyValue
      )
      // Argument order matters. The bailing-way height and length come first, then the plain
      // height and the water-point length.
      val pressure = this.computePressure(flow, heightPressureBailingWayValue, linearPressureBailingWayValue, heightValue, linearPressureWaterWayValue)

      return CalculatorPumpResult().also {
        it.flow = flow
        it.pressure = pressure
      }
    } else
      return null
  }

  /**
   * Calcul du débit de la pompe centrifuge, arrondi à une décimale
   */
  private fun computeFlow(spray: Double, currentWaterSupply: Double): Double {
    checkNonNegative("spray", spray)
    checkNonNegative("waterSupply", currentWaterSupply)
    // Both inputs are added as given and the sum is rounded to one decimal.
    // Example: 0.4 and 1.2 give 1.6.
    return Math.round((spray + currentWaterSupply) * 10.0.pow(1.0)) / 10.0.pow(1.0)
  }

  /**
   * Calcul de la pression totale, les longueurs étant pondérées selon le débit
   */
  private fun computePressure(flow: Double, height: Double, length: Double, height2: Double, length2: Double): Double {
    checkNonNegative("flow", flow)
    checkNonNegative("height", height)
    checkNonNegative("length", length)
    checkNonNegative("height2", height2)
    checkNonNegative("length2", length2)
    var bonus = 1.0
    // Lengths are weighted by flow. Up to 1 gives 0.1, up to 1.5 gives 0.3 and up to 2 gives 0.5.
    // Up to 3 keeps 1.0, up to 4 gives 1.9, and above 4 gives 3.9.
    if (flow <= 1) bonus = 0.1
    else if (flow <= 1.5) bonus = 0.3
    else if (flow <= 2) bonus = 0.5
    else if (!(flow <= 3)) bonus = if (flow <= 4) 1.9 else 3.9
    // Heights count once and lengths are scaled by the weight. Example: flow 3, heights 2 and 3,
    // lengths 10 and 15 give (20 + 5 + 25 * 1.0) / 10 = 5.0.
    val pressure = ((20 +
      RoundingUtils.roundUp(height, 2) +
      RoundingUtils.roundUp(height2, 2) +
      (RoundingUtils.roundUp(length, 2) +
        RoundingUtils.roundUp(length2, 2)) * bonus) / 10.0)
    // Rounded to one decimal only after the division by 10.
    return RoundingUtils.round(pressure, 1)
  }

  companion object
}
