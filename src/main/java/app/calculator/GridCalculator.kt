package app.calculator

import android.content.Context
import com.seltaro.galbeza.calculator.commons.dao.CalculatorDao
import com.seltaro.galbeza.calculator.commons.dao.CalculatorRepositoryDelegate
import com.seltaro.galbeza.calculator.model.result.CalculatorGridResult
import com.seltaro.galbeza.tech.environment.model.calculator.model.Calculator
import kotlin.math.ceil
import kotlin.math.roundToLong
import utils.RoundingUtils

/**
 * Counts the rolls, pickets, struts, tension bars, stretchers, tension wires, staples and tension
 * wire rolls for a fence of the given length.
 */
class GridCalculator(private val mContext: Context, calculatorParamDao: CalculatorDao) :
    CalculatorRepositoryDelegate(calculatorParamDao) {

    /**
     * Permet de calculer les résultats de la calculette en fonction d'une distance donnee avec les
     * indications necessaire au calculs avec les valeurs du parametre [calculator].
     *
     * @param [calculator] le paramètre de la calculette contenant les informations des valeurs saisies
     * @return les résultats de la calculette stockée avec [CalculatorGridResult].
     */
    override fun calculate(calculator: Calculator) : CalculatorGridResult? {

        checkNotNull("calculator", calculator)

        val operands = calculator!!.operands

        val howFarView = operands["VIEW_HOW_FAR"]
        // The variable names do not follow the operand keys. lengthPivot holds
        // VIEW_NUMBER_SEGMENT, and widthRoll holds VIEW_GREATER_NUMBER_OF_SEGMENTS.
        val lengthPivotView = operands["VIEW_NUMBER_SEGMENT"]
        val widthRollView = operands["VIEW_GREATER_NUMBER_OF_SEGMENTS"]
        val lengthRollView = operands["VIEW_ROLL_LENGTH"]
        val heightRollView = operands["VIEW_ROLL_HEIGHT"]
        val lengthTensionView = operands["VIEW_ROLL_LENGTH_OF_TENSION"]

        // Initialiser [CalculatorGridResult]
        var gridResult : CalculatorGridResult? = null

        if(howFarView != null && lengthPivotView != null && widthRollView != null && lengthRollView != null
            && heightRollView != null && lengthTensionView != null )
        {

            // Recuperer les valeurs
            val howFar = howFarView.value!!.toDouble()
            val lengthPivot = lengthPivotView.value!!.toDouble()
            val widthRoll = widthRollView.value!!.toDouble()
            val lengthRoll = lengthRollView.value!!.toDouble()
            val heightRoll = heightRollView.value!!.toDouble()
            val lengthTension = lengthTensionView.value!!.toDouble()

            // Declarer les variables
            val rollCount = getRollCount(howFar, lengthRoll)
            val picketCount = getPicketCount(howFar)
            val strutCount = getStrutCount(widthRoll, lengthPivot)
            val tensionBarCount = getTensionBarCount(widthRoll, lengthPivot)
            // This count must be computed before the stretcher and staple counts, which both take
            // it as a Double. ceil leaves that whole number unchanged.
            val cableTensionSonCount = getVoltageSonCount(heightRoll)
            val stretcherCount = getStretcherCount(widthRoll, lengthPivot, cableTensionSonCount.toDouble())
            val stapleCount = getStapleCount(howFar, cableTensionSonCount.toDouble())
            // This helper recomputes the tension wire count from heightRoll itself rather than
            // reusing the value above.
            val voltageRollCount = getVoltageRollCount(howFar, heightRoll, lengthTension)

            // Enregistrer le résultat dans [CalculatorGridResult]
            gridResult = CalculatorGridResult()
            gridResult.rollCount = rollCount
            gridResult.picketCount = picketCount
            gridResult.strutCount = strutCount
            gridResult.tensionBarCount = tensionBarCount
            gridResult.stretcherCount = stretcherCount
            gridResult.voltageSonCount = cableTensionSonCount
            gridResult.stapleCount = stapleCount
            gridResult.voltageRollCount = voltageRollCount
        }
        return gridResult
    }


    companion object

    /**
     * Permet de connaitre le nombre de rouleaux en fonction de la longueur du tronçon prévu
     * ainsi que de la longueur du rouleau disponible.
     *
     * @param [lengthSection] la longueur du tronçon prévu.
     * @param [lengthRoll] la longueur du rouleau disponible.
     * @return le chiffre correspond au nombre de rouleaux nécessaire pour le projet.
     */
    fun getRollCount(lengthSection: Double, lengthRoll: Double) : Int {
        // Vérifier si les paraètre ne sont pas négatif.
        checkNonNegative("howFar", lengthSection)
        checkNonNegative("rollLength", lengthRoll)

        // Déclaration et arrondir a l'unité supérieur
        val roll = ceil(lengthSection / lengthRoll).toInt()

        // Vérifier si le nombre de rouleau est égale a zéro si c'est le cas on compte un rouleau
        return if (roll == 0) 1 else roll
    }

    /**
     * Permet d'avoir le nombre de piquets selon une distance donnee.
     *
     * @param [lengthSection] la longueur du tronçon prévu.
     * @return le chiffre correspond au nombre de piquets necessaire pour le projet.
     */
    fun getPicketCount(lengthSection: Double): Int {

        // Vérifier si le parametre ne sont pas négatif.
        checkNonNegative("howFar", lengthSection)

        // One picket every 2.5, rounded to the nearest whole number, plus one for the far end. 10
        // gives 4 + 1 = 5, and 11 gives 4.4 → 4, then 5.
        return ((lengthSection / 2.5).roundToLong() + 1.0).toInt()
    }

    /**
     * Permet d'avoir le nombre d'écarteurs simple ou double ou encore nombre d'écarteurs
     * jumelé dans le cadre d'une clôture en panneau de grille selon l'indication donnee et
     * par nombre de métres linéaires.
     *
     * @param [widthRoll] l'indication de la grande largeur du rouleau selon OUI ou NON
     * @param [lengthPivot] l'indication du nombre de tronçon prévu
     * @return le chiffre correspond au nombre d'écarteurs simple ou doudle ou encore
     * d'écarteurs jumelés dans le projet.
     */
    fun getStrutCount(widthRoll: Double, lengthPivot: Double): Int {

        // Vérifier si parametre ne sont pas négatif.
        checkNonNegative("rollLongSegmentCount", widthRoll)
        checkNonNegative("segmentCount", lengthPivot)

        // Déclaration et arrondir a l'unité supérieur
        val rollLong = ceil(widthRoll)
        val segment = ceil(lengthPivot)

        // Both inputs are rounded up before summing, so 1.2 and 3 give (2 + 3) × 2 = 10.
        val strut = ((rollLong + segment) * 2.0).toInt()

        return strut
    }

    /**
     * Permet d'avoir le nombre de rubans de traction selon l'écarteur retenu et par nombre de
     * métres linéaires.
     *
     * @param [widthRoll] l'indication de la grande largeur du rouleau selon OUI ou NON
     * @param [lengthPivot] l'indication du nombre de tronçon prévu
     * @return le chiffre correspond au nombre de rubans de traction dans le projet.
     */
    fun getTensionBarCount(widthRoll: Double, lengthPivot: Double): Int {

        // Vérifier si parametre ne sont pas négatif.
        checkNonNegative("rollLongSegmentCount", widthRoll)
        checkNonNegative("segmentCount", lengthPivot)

        // Déclaration et arrondir a l'unité supérieur
        val rollLong = ceil(widthRoll)
        val segment = ceil(lengthPivot)

        // Same formula as getStrutCount, so both counts are always equal for the same inputs.
        val barCount = ((rollLong + segment) * 2.0).toInt()

        return barCount
    }

    /**
     * Permet d'avoir le nombre de tendeurs en fonction de la hauteur de la clôture.
     *
     * @param [heightRoll] l'indication de la hauteur du cloture
     * @return le chiffre correspond au nombre de tendeurs nécessaire dans le projet.
     */
    fun getVoltageSonCount(heightRoll: Double):Int {

        // Vérifier si parametre n'est pas négatif.
        checkNonNegative("rollHeight", heightRoll)

        // Déclaration
        val tensionSonCount = (heightRoll / 0.5).toInt()

        return tensionSonCount
    }

    /**
     * Permet d'avoir le nombre de tenseurs selon le type du projet que vous avez retenu et par
     * nombre de métres linéaires.
     *
     * @param [widthRoll] l'indication de la grande largeur du rouleau selon OUI ou NON
     * @param [lengthPivot] l'indication du nombre de tronçon prévu
     * @param [cableTensionSonCount] le nombre de tendeurs
     * @return le chiffre correspond au nombre de tenseurs dans le projet.
     */
    fun getStretcherCount(widthRoll: Double, lengthPivot: Double, cableTensionSonCount: Double): Int {

        // Vérifier si parametre ne sont pas négatif.
        checkNonNegative("rollLongSegmentCount", widthRoll)
        checkNonNegative("segmentCount", lengthPivot)
        checkNonNegative("voltageSonCount", cableTensionSonCount)

        // Arrondir a l'unité supérieur
        val rollLong = ceil(widthRoll)
        val segment = ceil(lengthPivot)
        val numbTension = ceil(cableTensionSonCount)

        // With 1, 3 and 4 tension wires this gives (1 + 3) × 4 = 16.
        val stretcher = (rollLong + segment) * numbTension

        return stretcher.toInt()
    }

    /**
     * Permet de connaitre le nombre d'agrafes en fonction de la largeur du tronçon et de la
     * quantité de tendeurs necessaire dans le cadre d'une clôture électrique par m²
     *
     * @param [lengthSection] la longueur du tronçon prévu.
     * @param [cableTensionSonCount] le nombre de tendeurs
     * @return le chiffre correspond au nombre d'agrafes necessaire pour le projet.
     */
    fun getStapleCount(lengthSection: Double, cableTensionSonCount: Double): Int {

        // Vérifier si les paramètres ne sont pas négatif.
        checkNonNegative("length", lengthSection)
        checkNonNegative("voltageSonCount", cableTensionSonCount)

        // Déclaration et arrondir a l'unité supérieur
        val staple = (RoundingUtils.round(lengthSection, 2) * ceil(cableTensionSonCount) * 3.0).toInt()

        return staple
    }

    /**
     * Permet de connaitre le nombre de rouleaux de fil de tension nécessaire en fonction de la longueur du tronçon
     * prévu le nombre de tendeurs ainsi que de la longueur de 01 rouleau de fil de tension disponible dans le cadre
     * d'une clôture électrique.
     *
     * @param [lengthSection] la longueur du tronçon prévu.
     * @param [heightRoll] la hauteur de la clôture, dont dépend le nombre de tendeurs
     * @param [lengthTension] la longueur d'un rouleau de fil de tension
     * @return le chiffre correspond au nombre de rouleaux de fil de tension necessaire pour le projet.
     */
    fun getVoltageRollCount(lengthSection: Double, heightRoll: Double, lengthTension: Double): Int {

        // Vérifier si les paramètres ne sont pas négatif.
        checkNonNegative("length", lengthSection)
        checkNonNegative("rollHeight", heightRoll)
        checkNonNegative("wireTensionLength", lengthTension)

        // Déclaration et arrondir a l'unité supérieur
        val voltageRoll = ceil(ceil(lengthSection * 1.05 * ceil(getVoltageSonCount(heightRoll).toDouble()) / lengthTension)).toInt()

        return voltageRoll
    }
}
