package app.calculator

import android.content.Context
import android.util.Log
import com.seltaro.galbeza.calculator.commons.dao.CalculatorDao
import com.seltaro.galbeza.calculator.commons.dao.CalculatorRepositoryDelegate
import com.seltaro.galbeza.calculator.model.enumeration.SupportType
import com.seltaro.galbeza.calculator.model.result.CalculatorPaintResult
import com.seltaro.galbeza.tech.environment.model.calculator.model.Calculator
import kotlin.math.ceil
import utils.RoundingUtils

/**
 *CALCULATEUR DE PEINTURE
 * Le calculateur de peinture permet d'estimer rapidement les quantités de peinture nécéssaire à la réalisation d’un projet de peinture en restant au plus juste.
 */
class PaintCalculator(val mContext : Context, calculatorParamDao: CalculatorDao?) :
  CalculatorRepositoryDelegate(calculatorParamDao) {

  /**
   * Computes the area to paint and the liters of paint from the calculator's operands.
   *
   * @return null when an operand is missing or the support type is unknown
   */
  override fun calculate(calculator: Calculator) : CalculatorPaintResult? {
    checkNotNull("calculatorPaintParam", calculator)
    val allOperand = calculator.operands
    val lengthWall = allOperand["VIEW_LENGTH"]
    val heightWall = allOperand["VIEW_HEIGHT"]
    val numberOfWindows = allOperand["VIEW_NUMBER_OF_WINDOWS"]
    val performanceOfYourPainting = allOperand["VIEW_PERFORMANCE_OF_YOUR_PAINTING"]
    val numberOfLayerToBeApplied = allOperand["VIEW_NUMBER_OF_LAYER_TO_BE_APPLIED"]
    val numberOfDoors = allOperand["VIEW_NUMBER_OF_DOORS"]
    val toggleButton = allOperand["VIEW_MULTI_CHOICE_TYPE_OF_PROJECT"]


    // Every operand must be present. A missing key returns null instead of throwing.
    if (lengthWall != null &&
      heightWall != null &&
      numberOfWindows != null &&
      performanceOfYourPainting != null &&
      numberOfLayerToBeApplied != null &&
      numberOfDoors != null &&
      toggleButton != null
    ) {
      // An unknown project position returns null before any value is read.
      val supportType = SupportType.getItemAt(toggleButton.position) ?: return null
      // A present operand whose value is null throws here instead of returning null.
      val lengthWallValue = lengthWall.value!!.toDouble()
      val heightWallValue = heightWall.value!!.toDouble()
      val numberOfWindowsValue = numberOfWindows.value!!.toDouble()
      val numberOfDoorsValue = numberOfDoors.value!!.toDouble()
      val numberOfLayerToBeAppliedValue = numberOfLayerToBeApplied.value!!.toDouble()
      val performanceOfYourPaintingValue = performanceOfYourPainting.value!!.toDouble()
      val areaToPaint = this.computeArea(
          lengthWallValue,
          heightWallValue,
          numberOfWindowsValue,
          numberOfDoorsValue
        )
      val numberOfLitersOfPaint = this.computeLitersOfPaint(
      areaToPaint,
     numberOfLayerToBeAppliedValue,
        performanceOfYourPaintingValue,
        supportType.ratio
        )

      // The liters come back as a whole number from the outer ceil. The area keeps whatever
      // decimals the dimension rounding left.
      return CalculatorPaintResult().also {
        it.areaToPaint = areaToPaint
        it.numberOfLitersOfPaint = numberOfLitersOfPaint
      }

    } else
      return null
  }

  /**
   * Calculates the area to be paint
   * The formula is as follows: Height of the wall * Length of the wall - For each Window the area to be paint decrease by 1 square meter - for each door the area to be painted decrease by 1,5 Square meter.
   */
   private fun computeArea(lengthWall: Double, heightWall: Double, numberOfWindows: Double, numberOfDoors: Double): Double {
    checkNonNegative("lengthWall", lengthWall)
    checkNonNegative("heightWall", heightWall)
    checkNonNegative("numberOfWindows", numberOfWindows)
    checkNonNegative("numberOfDoors", numberOfDoors)
    // Dimensions are rounded up to two decimals and opening counts up to whole numbers, so 1.2
    // windows count as 2. Example: 4 x 2.5 with 1 window and 1 door gives 10 - 1 - 1.5 = 7.5.
    val areaToPaint = RoundingUtils.roundUp(lengthWall, 2) * RoundingUtils.roundUp(heightWall, 2) - (ceil(numberOfWindows) * 1.0) - (ceil(numberOfDoors) * 1.5)
    Log.d(TAG, java.lang.String.format("getAreaToPaint(%s, %s, %s, %s) = %s", lengthWall, heightWall, numberOfWindows, numberOfDoors, areaToPaint))
    return areaToPaint
  }

  /**
   * Calculates the number of liters to be used for paint
   * The formula is as follows : the area to be paint multiplied by the number of layers to be paint divided by the performance of the paint and multiplied with the support ratio, rounded up.
   */
  private fun computeLitersOfPaint(areaToPaint : Double, numberOfLayerToBeApplied: Double, performanceOfYourPainting: Double, ratio: Int): Double {
    checkNonNegative("numberOfLayerToBeApplied", numberOfLayerToBeApplied)
    checkNonNegative("performanceOfYourPainting", performanceOfYourPainting)
    checkNonNegative("ratio", ratio)
    // Layers and performance are rounded up before use, and the ratio multiplies after the
    // division. Example: 7.5 with 2 layers, performance 10 and ratio 1 gives 2 * 7.5 / 10 * 1 =
    // 1.5, rounded up to 2.
    val numberOfLitersOfPaint = ceil((ceil(numberOfLayerToBeApplied) * areaToPaint) / ceil(performanceOfYourPainting) * ratio)
    Log.d(TAG, java.lang.String.format("getNumberOfLitersOfPaint(%s, %s, %s, %s) = %s", areaToPaint, numberOfLayerToBeApplied, performanceOfYourPainting, ratio, numberOfLitersOfPaint))
    return numberOfLitersOfPaint
  }

  companion object {
    /**
     * Tag shared by every debug log of this class.
     */
    val TAG : String = PaintCalculator::class.java.simpleName
  }
}
