package app.calculator

import android.content.Context
import android.util.Log
import com.seltaro.galbeza.calculator.commons.dao.CalculatorDao
import com.seltaro.galbeza.calculator.commons.dao.CalculatorRepositoryDelegate
import com.seltaro.galbeza.calculator.model.enumeration.MaterialType
import com.seltaro.galbeza.calculator.model.result.CalculatorTerraceResult
import com.seltaro.galbeza.tech.environment.model.calculator.model.Calculator
import kotlin.math.ceil
import utils.RoundingUtils

/**
 * Calculateur de terrasses
 *
 * Ce calculateur vous permet de prévoir précisément vos quantités de lames de terrasses, clips, vis, lambourdes et rouleau de géotextile
 *
 * l'utilisateur doit saisir les mesures de sa terrasses et la longeur/largeur des lames choisie tout en choisissant son matériau de terrasse.
 */
class TerraceCalculator(val mContext : Context, calculatorParamDao: CalculatorDao?) : CalculatorRepositoryDelegate(calculatorParamDao) {


  /**
   * Computes the terrace quantities from the calculator's operands.
   *
   * @return null when an operand is missing
   */
  override fun calculate(calculator: Calculator): CalculatorTerraceResult? {
    checkNotNull("calculator", calculator)
    val allOperand = calculator.operands
    // The depth operand feeds terraceWidth and the width operand feeds terraceLength. The area
    // ignores this, but the joist count depends on which goes where.
    val terraceWidth = allOperand["VIEW_DIMENSION_TERRACE_DEPTH"]
    val terraceLength = allOperand["VIEW_DIMENSION_TERRACE_WIDTH"]
    val terraceBladeLength = allOperand["VIEW_SPECIFICATION_BLADE_LENGTH"]
    val terraceBladeWidth = allOperand["VIEW_SPECIFICATION_BLADE_WIDTH"]
    val materialType = allOperand["VIEW_SPECIFICATION_BLADE_MATERIAL"]
    val jointsLength = allOperand["VIEW_DIMENSION_JOINTS_LENGTH"]
    if (terraceWidth != null &&
      terraceLength != null &&
      terraceBladeLength != null &&
      terraceBladeWidth != null &&
      materialType != null &&
      jointsLength != null) {

      val terraceWidthValue = terraceWidth.value!!.toDouble()
      val terraceWidthLength = terraceLength.value!!.toDouble()
      // There is no null fallback here, so the position must map to a MaterialType. The clip,
      // joist and screw counts dereference it with !! and throw otherwise.
      val materialTypeItem = MaterialType.getItemAt(materialType.position)
      val terraceBladeLengthValue = terraceBladeLength.value!!.toDouble()
      val terraceBladeWidthValue = terraceBladeWidth.value!!.toDouble()
      val jointslengthValue = jointsLength.value!!.toDouble()

        val terraceSurface = this.computeTerraceArea(terraceWidthValue, terraceWidthLength)
        val bladeAreaCoverage = this.computeBladeCoverage(terraceBladeLengthValue, terraceBladeWidthValue)
        val bladeCount = this.computeBladeCount(terraceSurface, bladeAreaCoverage)
        val clipCount = this.computeClipCount(terraceBladeLengthValue,materialTypeItem, terraceSurface,bladeAreaCoverage)
        // The width operand is passed as width and the depth operand as length. Swapping them
        // changes the joist count.
        val joistCount = this.computeJoistCount(terraceWidthLength,materialTypeItem, terraceWidthValue,jointslengthValue)
        // bladeCount is already whole, so the ceil inside computeScrewCount does not change it.
        val vicCount = this.computeScrewCount(terraceBladeLengthValue,materialTypeItem,bladeCount.toDouble())
        val geotextileRollCount = this.computeGeotextileRollCount(terraceSurface)

      return CalculatorTerraceResult().also {
        // Only the reported area is rounded up to two decimals. Every count above used the
        // unrounded product.
        it.terraceArea = RoundingUtils.roundUp(terraceSurface, 2)
        it.bladesQuantity = bladeCount
        it.clipsQuantity = clipCount
        it.joinstsQuantity = joistCount
        it.screwsQuantity = vicCount
        it.geotextileRollsQuantity = geotextileRollCount
        it.materialType = materialTypeItem
      }

    } else
      return null
  }


  /**
   * Calcule l'aire de la terrasse
   *
   * @param widthTerrase terrasse
   * @param lengthTerrase terrasse
   */
  private fun computeTerraceArea(widthTerrase: Double, lengthTerrase: Double): Double {
    checkNonNegative("depth", widthTerrase)
    checkNonNegative("width", lengthTerrase)
    val terraceArea = RoundingUtils.roundUp(widthTerrase, 2) * RoundingUtils.roundUp(
      lengthTerrase,
      2
    )
    Log.d(TAG, String.format("calculatorTerraceGetTerraceArea %s * %s = %s", widthTerrase, lengthTerrase, terraceArea))
    return terraceArea
  }

  /**
   * Une lame de terrasse couvre une surface exprimé en "BladeAreaCoverage"
   *
   * Elle est calculé en harmonie avec la longueur et la largeur de la lame.
   */
  private fun computeBladeCoverage(lengthBlade: Double, widthBlade: Double): Double {
    checkNonNegative("lengthBlade", lengthBlade)
    checkNonNegative("widthBlade", widthBlade)
    // Length and width are divided by 100, with 0.6 added to the width first. Example: a 240 x
    // 14.4 blade covers 2.4 * 0.15 = 0.36.
    val orderQuantity =
      RoundingUtils.roundUp(lengthBlade, 2) / 100 * ((RoundingUtils.roundUp(
        widthBlade,
        2
      ) + 0.6) / 100)

    Log.d(
      TAG,
      String.format("calculatorTerraceGetTerraceArea (%s/100 * %s + 0.6) /100= %s", lengthBlade, widthBlade, orderQuantity)
    )
    return orderQuantity
  }

  /**
   * Calcule le nombre de lame à commander en fonction de la surface à couvrir et de la surface couverte par la lame choisie
   */
  private fun computeBladeCount(terraceArea: Double, bladeAreaCoverage : Double): Int {
    checkNonNegative("area", terraceArea)
    checkNonNegative("areaCoverage", bladeAreaCoverage)
    // Example: 20 / 0.36 = 55.56, rounded up to 56 blades.
    val orderedQuantity = RoundingUtils.roundUp(terraceArea / bladeAreaCoverage, 0)
    Log.d(
      TAG,
      String.format("calculatorTerraceGetBladeCount %s / %s = %s", terraceArea, bladeAreaCoverage, orderedQuantity)
    )
    return ceil(orderedQuantity).toInt()
  }
        /**
         * Retourne le nombre de clips nécessaire à la pose de la terrasse
         */
  private fun computeClipCount(
    lengthBlade: Double,
    materialType: MaterialType?,
    terraceArea: Double,
    terraceCovered: Double
  ): Int {
    checkNonNegative("lengthBlade", lengthBlade)
    checkNonNegative("terraceArea", terraceArea)
    checkNonNegative("terraceCovered", terraceCovered)
    // Clips per blade are (length / 100) * clipRate + 1, multiplied by the same blade count as
    // computeBladeCount. Example: length 240, rate 2 and 56 blades give 5.8 * 56 = 324.8, rounded
    // up to 325.
    val orderQuantity: Double =
      RoundingUtils.roundUp((((RoundingUtils.roundUp(lengthBlade, 2) / 100) * materialType!!.clipRate) + 1) * (ceil(
        terraceArea / terraceCovered
      )), 0)
    Log.d(
      TAG,
            String.format(
                "calculatorTerraceGetClipCount((%s/100 * %s ) + 1 )*(%s / %s)= %s",
                lengthBlade,
                materialType.clipRate,
                terraceArea,
                terraceCovered,
                orderQuantity
            )
    )
    return ceil(orderQuantity).toInt()
  }

  /**
   * Calcule la quantité de lambourde à commander en fonction de la largeur à joindre et de la longueur des lambourdes.
   *
   * Quantité de lambourdes à commander = (1 + Pourcentage du materiau * largeur de la terrasse) * (profondeur de la terrasse / longueur de la lambourde)
   */
  private fun computeJoistCount(width: Double, materialType: MaterialType?, length: Double, lengthJoist: Double): Int {
    checkNonNegative("width", width)
    checkNonNegative("depth", length)
    checkNonNegative("lengthJoist", lengthJoist)
    // Example: width 5 with rate 2, depth 4 and joists of 4 give (1 + 10) * (4 / 4) = 11 joists.
    val orderQuantity: Double = RoundingUtils.roundUp(
      (1 + (RoundingUtils.roundUp(width, 2) * materialType!!.joistRate)) * (RoundingUtils.roundUp(
        length,
        2
      ) / RoundingUtils.roundUp(lengthJoist, 2)),
      0
    )
    Log.d(
      TAG,
            String.format(
                "calculatorTerraceGetJoistCount((%s * %s + 1 )*(%s / %s)= %s",
                width,
                materialType.joistRate,
                length,
                lengthJoist,
                orderQuantity
            )
    )
    return ceil(orderQuantity).toInt()
  }

  /**
   * Retourne le nombre de vis nécessaire à la pose de la terrasse
   *
   * @param plot nombre de lames
   */
  private fun computeScrewCount(lameLength: Double, materialType: MaterialType?, plot: Double): Int {
    checkNonNegative("lenghtBlade", lameLength)
    // This is twice the per-blade term, times the blade count. Example: length 240, rate 2 and 56
    // blades give 2 * 5.8 * 56 = 649.6, rounded up to 650.
    val orderQuantity = 2 * ((RoundingUtils.roundUp(
      lameLength,
      2
    ) / 100) * materialType!!.visRate + 1) * ceil(plot)

            Log.d(
      TAG,
      String.format("calculatorTerraceGetScrewCount(%s/100 * %s +1) * 2 * %s = %s", lameLength, materialType.visRate, plot, orderQuantity)
    )

    return ceil(orderQuantity).toInt()
  }

  private fun computeGeotextileRollCount(teracceArea: Double): Int {
    checkNonNegative("terraceArea", teracceArea)
    // One roll per 25 of area, rounded up. Example: 20 gives 0.8, so 1 roll.
    val orderQuantity = RoundingUtils.roundUp(teracceArea / 25.0, 0)
    Log.d(TAG,String.format("calculatorTerraceGetGeoTextileRollCount(%s/25.0D,0) = %s", teracceArea, orderQuantity))
    return ceil(orderQuantity).toInt()
  }

  companion object {
    val TAG: String = TerraceCalculator::class.java.simpleName
  }


}
