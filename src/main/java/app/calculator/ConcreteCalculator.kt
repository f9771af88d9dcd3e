package app.calculator

import android.content.Context
import android.util.Log
import com.seltaro.galbeza.calculator.commons.dao.CalculatorDao
import com.seltaro.galbeza.calculator.commons.dao.CalculatorRepositoryDelegate
import com.seltaro.galbeza.calculator.model.enumeration.ProjectType
import com.seltaro.galbeza.calculator.model.result.CalculatorConcreteResult
import com.seltaro.galbeza.tech.environment.model.calculator.model.Calculator
import utils.RoundingUtils

/**
 * Derives cement, water, sand and gravel quantities from the concrete volume and the rates of the
 * selected project type.
 */
class ConcreteCalculator(private val mContext: Context, calculatorParamDao: CalculatorDao) :
    CalculatorRepositoryDelegate(calculatorParamDao) {

    companion object {
        val TAG: String = ConcreteCalculator::class.java.simpleName
    }

    /**
     * Permet de calculer les résultats de la calculette en fonction du type de projet et du volume
     * avec les valeurs du parametre [calculator].
     *
     * @param [calculator] le paramètre de la calculette contenant les informations des valeurs saisies
     * @return les résultats de la calculette stockée avec [CalculatorConcreteResult].
     */
    override fun calculate(calculator: Calculator): CalculatorConcreteResult ?{

        checkNotNull("calculator", calculator)

        val operands = calculator!!.operands

        val typeView = operands["VIEW_MULTI_CHOICE_TYPE_OF_PROJECT"]
        val volumeView = operands["VIEW_VOLUME"]

        // Initialiser la variable du resultat
        var concreteResult : CalculatorConcreteResult? = null

        if (typeView != null) {

            // Recuperer le type de projet selectionné
            val typeOfProject = ProjectType.getItemAt(typeView.position) ?: return null

            // Recuperer les valeurs du volume de béton à prévoir pour le projet
            val concreteVolume = volumeView!!.value!!.toDouble()

            // Déclarer les variables
            val cement = getCement(concreteVolume, typeOfProject.cementRate)
            // Water is derived from the already rounded cement, not from the volume, so cement
            // must be computed first. For example, volume 2 with cementRate 0.35 gives cement 0.7,
            // and waterRate 0.5 then gives water 0.35.
            val water = getWater(cement, typeOfProject.waterRate)
            val sand = getSand(concreteVolume, typeOfProject.sandRate)
            val gravel = getGravel(concreteVolume, typeOfProject.gravelRate)

            // Enregistrer le résultat dans [CalculatorConcreteResult]
            concreteResult = CalculatorConcreteResult()
            concreteResult.cement = cement
            concreteResult.water = water
            concreteResult.sand = sand
            concreteResult.gravel = gravel
        }

        return concreteResult
    }


    /**
     * Permet de calculer le volume de ciment à utiliser pour la préparation du beton
     *
     * @param [volume] le volume de béton
     * @param [cementRate] le coefficient de ciment
     * @return le chiffre correspond a la valeur du volume de ciment à utiliser pour la préparation du beton.
     */
    fun getCement(volume: Double, cementRate: Double): Double{

        // Vérifier si les paramètre ne sont pas négatif.
        checkNonNegative("volume", volume)
        checkNonNegative("cementRate", cementRate)

        // The volume is rounded to two decimals before it is multiplied, and the product is
        // rounded again, so the result never has more than two decimals.
        val cement = RoundingUtils.round(RoundingUtils.round(volume, 2) * cementRate, 2)
        Log.d(TAG, String.format("getCement(%s, %s) = %s", volume,cementRate,cement))

        return cement
    }

    /**
     * Permet de calculer le volume d'eau à utiliser pour la préparation du beton
     *
     * @param [cement] le volume de ciment
     * @param [waterRate] le coefficient d'eau
     * @return le chiffre correspond a la valeur du volume d'eau à utiliser pour la préparation du beton.
     */
    fun getWater(cement: Double, waterRate: Double): Double{

        // Vérifier si les paramètre ne sont pas négatif.
        checkNonNegative("cement", cement)
        checkNonNegative("waterRate", waterRate)

        // Cement is not rounded again here because the caller passes the value getCement has
        // already rounded.
        val water = RoundingUtils.round(cement * waterRate,2)
        Log.d(TAG, String.format("getWater(%s, %s) = %s", cement,waterRate,water))

        return water
    }

    /**
     * Permet de calculer le volume de sable à prevoir pour la préparation du beton
     *
     * @param [volume] le volume du beton
     * @param [sandRate] le coefficient de sable
     * @return le chiffre correspond a la valeur du volume de sable à prevoir pour la préparation du beton.
     */
    fun getSand(volume: Double, sandRate: Double): Double{

        // Vérifier si les paramètre ne sont pas négatif.
        checkNonNegative("volume", volume)
        checkNonNegative("sandRate", sandRate)

        // Same two-step rounding as getCement: the volume is rounded first, then the product.
        val sand = RoundingUtils.round(RoundingUtils.round(volume, 2) * sandRate,2)
        Log.d(TAG, String.format("getSand(%s, %s) = %s", volume,sandRate,sand))

        return sand
    }

    /**
     * Permet de calculer le volume de gravier à prevoir pour la préparation du beton
     *
     * @param [volume] le volume du beton
     * @param [gravelRate] le coefficient de gravier
     * @return le chiffre correspond a la valeur du volume de gravier à prevoir pour la préparation du beton.
     */
    fun getGravel(volume: Double, gravelRate: Double): Double{

        // Vérifier si les paramètre ne sont pas négatif.
        checkNonNegative("volume", volume)
        checkNonNegative("gravelRate", gravelRate)

        // Same two-step rounding as getCement and getSand, so all three quantities start from the
        // same rounded volume.
        val gravel = RoundingUtils.round(RoundingUtils.round(volume, 2) * gravelRate,2)
        Log.d(TAG,String.format("getGravel(%s, %s) = %s", volume,gravelRate,gravel))

        return gravel
    }
}
