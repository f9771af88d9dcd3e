package app.calculator

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.seltaro.galbeza.calculator.commons.dao.CalculatorDao
import com.seltaro.galbeza.calculator.commons.dao.CalculatorRepositoryDelegate
import com.seltaro.galbeza.calculator.model.enumeration.DepartmentHeater
import com.seltaro.galbeza.calculator.model.enumeration.InsulationType
import com.seltaro.galbeza.calculator.model.result.CalculatorHeaterResult
import com.seltaro.galbeza.tech.environment.model.calculator.model.Calculator
import kotlin.math.ceil
import utils.RoundingUtils

/**
 * Computes the heating power for a room from its volume, insulation type, department and desired
 * temperature.
 */
class HeaterCalculator(private val mContext: Context, calculatorParamDao: CalculatorDao) :
    CalculatorRepositoryDelegate(calculatorParamDao) {

    companion object {
        val TAG: String = HeaterCalculator::class.java.simpleName
    }

    /**
     * Permet de calculer les résultats de la calculette en fonction des parametres à saisir
     *
     * @param [calculator] le paramètre de la calculette contenant les informations des valeurs saisies
     * @return un [CalculatorHeaterResult] le résultat de la calculette.
     */
    override fun calculate(calculator: Calculator): CalculatorHeaterResult ?{

        checkNotNull("calculatorHeaterParam", calculator!!)

        val operands = calculator!!.operands

        // Recuperer les operandes
        val lengthView = operands["VIEW_LENGTH"]
        val widthView = operands["VIEW_WIDTH"]
        val heightView = operands["VIEW_HEIGHT"]

        val coatingView = operands["VIEW_MULTI_CHOICE_INSULATION_LEVEL"]

        val desiredTempView = operands["VIEW_DESIRED_TEMPERATURE"]

        val departmentView = operands["VIEW_MULTI_CHOICE_INHABITED_DEPARTMENT"]
        val distanceView = operands["VIEW_DISTANCE_FROM_THE_COAST"]

        // Initialiser la variable du resultat
        var heaterResult : CalculatorHeaterResult? = null

        // The coast distance is not required here; it is only applied when present.
        if(lengthView != null && widthView != null && heightView != null && coatingView != null
            && desiredTempView != null && departmentView != null) {

            // Recuperer les objets
            val insulationType = InsulationType.getItemAt(coatingView.position)
            val department = DepartmentHeater.getItemAt(departmentView.position)

            // An unknown insulation or department position leaves the result null, with no
            // exception.
            if (insulationType != null && department != null) {

                // Vérifier si la distance à la côte a été saisie
                if (distanceView != null && !TextUtils.isEmpty(distanceView.value)) {
                    // Recuperer sa valeur
                    department.coastDistance = distanceView.value!!.toDouble()
                }

                // Recuperer les valeurs
                val lengthRoom = lengthView.value!!.toDouble()
                val widthRoom = widthView.value!!.toDouble()
                val heightRoom = heightView.value!!.toDouble()

                val desiredTemperature = desiredTempView.value!!.toDouble()

                // Declarer les variables
                val power = getPower(
                    lengthRoom, widthRoom, heightRoom, insulationType, department,
                    desiredTemperature
                )

                // Enregistrer le résultat dans result
                heaterResult = CalculatorHeaterResult()
                heaterResult.powerResult = power
            }
        }



        return heaterResult
    }



    /**
     * Permet de calculer la puissance de chauffage
     * en fonction de la longueur, de la largeur et de la hauteur.
     *
     * @param [lengthRoom] la longueur de la pièce à chauffer.
     * @param [widthRoom] la largeur de la pièce à chauffer.
     * @param [heightRoom] la hauteur de la pièce à chauffer.
     * @param [insulationType] le facteur d'isolation
     * @param [department] le département où se trouve la pièce à chauffer
     * @param [temperatureRoom] la température de la pièce à chauffer
     * @return le chiffre correspond a la puissance de chauffage nécessaire pour la pièce.
     */
    fun getPower(lengthRoom : Double, widthRoom: Double, heightRoom: Double,
                         insulationType: InsulationType, department: DepartmentHeater, temperatureRoom: Double) : Int{

        // Vérifier si les paramètre ne sont pas négatif.
        checkNonNegative("lengthRoom", lengthRoom)
        checkNonNegative("widthRoom", widthRoom)
        checkNonNegative("heightRoom", heightRoom)

        // The checks apply to the margin and temperatureFinal values, not to the objects
        // themselves.
        checkNonNegative("insulationType", insulationType.margin)
        checkNonNegative("department", department.temperatureFinal)
        checkNonNegative("temperatureRoom", temperatureRoom)

        // Déclaration pour le calcul
        val power = ceil(RoundingUtils.round(lengthRoom, 2) * RoundingUtils.round(widthRoom, 2) * RoundingUtils.round(heightRoom, 2) * 1.2 * insulationType.margin *
                (department.temperatureFinal + RoundingUtils.round(temperatureRoom, 1))).toInt()
        Log.d(TAG, String.format("getPower(%s,%s,%s,%s,%s,%s) = %s",lengthRoom,widthRoom,heightRoom,insulationType,department,temperatureRoom,power))

        return power
    }

}
