package app.calculator

import android.content.Context
import android.util.Log
import com.seltaro.galbeza.calculator.commons.dao.CalculatorDao
import com.seltaro.galbeza.calculator.commons.dao.CalculatorRepositoryDelegate
import com.seltaro.galbeza.calculator.model.enumeration.WallType
import com.seltaro.galbeza.calculator.model.result.CalculatorMortarResult
import com.seltaro.galbeza.tech.environment.model.calculator.model.Calculator
import utils.RoundingUtils

/**
 * Derives cement, sand and water quantities from the mortar volume and the rates of the selected
 * wall type.
 */
class MortarCalculator(private val mContext: Context, calculatorParamDao: CalculatorDao) :
    CalculatorRepositoryDelegate(calculatorParamDao){

    /**
     * Permet de calculer les résultats de la calculette en fonction du type de mur et du volume de mortier avec les
     * valeurs du parametre [calculator].
     *
     * @param [calculator] le paramètre de la calculette contenant les informations des valeurs saisies
     * @return les résultats de la calculette stockée avec [CalculatorMortarResult].
     */
    override fun calculate(calculator: Calculator) : CalculatorMortarResult? {

        checkNotNull("calculator", calculator)

        val operands = calculator!!.operands

        val volumeView = operands["VIEW_VOLUME"]
        val wallView = operands["VIEW_MULTI_CHOICE_NATURE_WALL"]

        // Initialiser la variable du resultat
        var moltarResult: CalculatorMortarResult? = null

        if(volumeView != null && wallView != null)
        {
            // Recuperer le type du mur selectionné
            val wallType = WallType.getItemAt(wallView.position) ?: return null

            // Recuperer les valeurs
            val volumeMortar = volumeView.value!!.toDouble()

            // Déclarer les variables
            val cement = getCement(volumeMortar, wallType.cementRate)
            val sand = getSand(volumeMortar, wallType.sandRate)
            // Water is computed from the volume and both rates, not from the rounded cement, so
            // each value is rounded only once. Volume 2, cementRate 0.3 and waterRate 0.5 give
            // cement 0.6 and water 0.3.
            val water = getWater(volumeMortar, wallType.cementRate, wallType.waterRate)

            // Enregistrer le résultat dans [CalculatorMortarResult]
            moltarResult = CalculatorMortarResult()
            moltarResult.cement = cement
            moltarResult.sand = sand
            moltarResult.water = water
        }
        return moltarResult
    }

    companion object {
        val TAG: String = MortarCalculator::class.java.simpleName
    }


    /**
     * Permet de calculer le volume de ciment à utiliser pour la préparation du mortier
     *
     * @param [volume] le volume de mortier
     * @param [cementRate] le coefficient de ciment
     * @return le chiffre correspond a la valeur du volume de ciment à utiliser pour la préparation du mortier.
     */
    fun getCement(volume: Double, cementRate: Double): Double{

        // Vérifier si les paramètres ne sont pas négatif.
        checkNonNegative("volume", volume)
        checkNonNegative("cementRate", cementRate)

        // Unlike the concrete calculator, the volume is not rounded before multiplying; only the
        // product is rounded.
        val cement = RoundingUtils.round(volume * cementRate, 2)
        Log.d(TAG, String.format("getCement(%s, %s) = %s", volume, cementRate, cement))

        return cement
    }

    /**
     * Permet de calculer le volume de sable à prevoir pour la préparation du mortier
     *
     * @param [volume] le volume de mortier
     * @param [sandRate] le coefficient de sable
     * @return le chiffre correspond a la valeur du volume de sable à prevoir pour la préparation du mortier.
     */
    fun getSand(volume: Double, sandRate: Double): Double{

        // Vérifier si les paramètres ne sont pas négatif.
        checkNonNegative("volume", volume)
        checkNonNegative("sandRate", sandRate)

        val sand = RoundingUtils.round(volume * sandRate, 2)
        Log.d(TAG, String.format("getSand(%s, %s) = %s", volume, sandRate, sand))

        return sand
    }

    /**
     * Permet de calculer le volume d'eau à utiliser pour la préparation du mortier
     *
     * @param [volume] le volume de mortier
     * @param [cementRate] le coefficient de ciment
     * @param [waterRate] le coefficient d'eau
     * @return le chiffre correspond a la valeur du volume d'eau à utiliser pour la préparation du mortier.
     */
    fun getWater(volume: Double, cementRate: Double, waterRate: Double): Double{

        // Vérifier si les paramètres ne sont pas négatif.
        checkNonNegative("volume", volume)
        checkNonNegative("cementRate", cementRate)
        checkNonNegative("waterRate", waterRate)


        // All three factors are multiplied before the single rounding to two decimals.
        val water = RoundingUtils.round(volume * cementRate * waterRate,2)
        Log.d(TAG, String.format("getWater(%s, %s, %s) = %s", volume,cementRate, waterRate,water))

        return water
    }
}
