package app.calculator

import android.content.Context
import android.util.Log
import com.seltaro.galbeza.calculator.commons.dao.CalculatorDao
import com.seltaro.galbeza.calculator.commons.dao.CalculatorRepositoryDelegate
import com.seltaro.galbeza.calculator.model.enumeration.RoomTypeAerator
import com.seltaro.galbeza.calculator.model.result.CalculatorAeratorResult
import com.seltaro.galbeza.tech.environment.model.calculator.model.Calculator
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import utils.RoundingUtils

/**
 * Computes the room volume and the airflow needed from the three room dimensions and the nrh of
 * the selected room type.
 */
class AeratorCalculator(private val mContext: Context, calculatorParamDao: CalculatorDao) :
    CalculatorRepositoryDelegate(calculatorParamDao) {

    companion object {
        val TAG: String = AeratorCalculator::class.java.simpleName
    }

    /**
     * Permet de calculer les résultats de la calculette en fonction du type de salles et de la
     * surface à couvrir avec les valeurs du parametre [calculator].
     *
     * @param [calculator] le paramètre de la calculette contenant les informations des valeurs saisies
     * @return les résultats de la calculette stockée avec [CalculatorAeratorResult].
     */
    override fun calculate(calculator: Calculator): CalculatorAeratorResult ?{

        checkNotNull("calculator", calculator)

        val operands = calculator!!.operands

        val typeView = operands["VIEW_MULTI_CHOICE_ROOM_TYPE"]
        val lengthView = operands["VIEW_LENGTH"]
        val widthView = operands["VIEW_WIDTH"]
        val heightView = operands["VIEW_HEIGHT"]

        var aeratorResult : CalculatorAeratorResult? = null

        // If any of the four operands is absent, no result is built and null is returned. An
        // unknown room type position also returns null.
        if (typeView != null && lengthView != null && widthView != null && heightView != null) {

            // Recuperer le type de salle selectionné par rapport a la position
            val roomType = RoomTypeAerator.getItemAt(typeView.position) ?: return null

            // Recuperer les valeurs de la longueur, la largeur et la hauteur
            val lengthRoom = lengthView.value!!.toDouble()
            // A null value throws NullPointerException, and text that is not a number throws
            // NumberFormatException.
            val widthRoom = widthView.value!!.toDouble()
            val heightRoom = heightView.value!!.toDouble()

            // Déclarer les variables
            val roomVolume = BigDecimal.valueOf(
                getRoomVolume(
                    widthRoom,
                    lengthRoom,
                    heightRoom
                )
            )
            // Both helpers round each dimension to two decimals before multiplying, so the flow is
            // always nrh times the volume. For example, 4 × 3 × 2.5 gives 30, and with nrh 2 the
            // flow is 60.
            val flowNecessary = BigDecimal.valueOf(
                getFlowNecessary(
                    roomType.nrh,
                    widthRoom,
                    lengthRoom,
                    heightRoom
                )
            )
            // Algorithme d'arrondi a l'unité la plus proche
            val df = DecimalFormat("#")
            df.roundingMode = RoundingMode.HALF_UP

            // Enregistrer le résultat dans [CalculatorAeratorResult]
            aeratorResult = CalculatorAeratorResult()
            // Only the displayed nrh is rounded to a whole number. The flow above was computed
            // with the unrounded nrh.
            aeratorResult.nrh = df.format(roomType.nrh).toDouble()
            aeratorResult.roomVolume = roomVolume.toDouble()
            aeratorResult.flowNecessary = flowNecessary.toDouble()
        }

        return aeratorResult
    }



    /**
     * Permet de calculer le volume de la piece à couvrir par l'aérateur en fonction
     * de la longueur, de la largeur et de la hauteur correspondantes uniquement 2 chiffres après la virgule.
     *
     * @param [widthRoom] la largeur de la pièce.
     * @param [lengthRoom] la longueur de la pièce.
     * @param [heightRoom] la hauteur de la pièce.
     * @return le chiffre correspond a la valeur du volume de la pièce à couvrir par l'aérateur.
     */
    fun getRoomVolume(widthRoom: Double, lengthRoom: Double, heightRoom : Double): Double{

        // Vérifier si les paramètre ne sont pas négatif.
        checkNonNegative("widthRoom", widthRoom)
        checkNonNegative("lengthRoom", lengthRoom)
        checkNonNegative("heightRoom", heightRoom)

        // The product itself is not rounded, so it can carry up to six decimals, e.g. 1.25 × 2.15
        // × 2.5 = 6.71875.
        val volume = RoundingUtils.round(widthRoom, 2) * RoundingUtils.round(lengthRoom, 2) * RoundingUtils.round(heightRoom, 2)
        Log.d(TAG, String.format("getRoomVolume(%s, %s, %s) = %s", widthRoom,lengthRoom,heightRoom,volume))

        return volume
    }


    /**
     * Permet de calculer le flux d'air nécessaire pour dégager les gaz vicié dans une pièce
     * en fonction du nombre renouvellement horaire, de la longueur, de la largeur et de la
     * hauteur correspondantes uniquement 2 chiffres après la virgule.
     *
     * @param [nrh] le nombre de renouvellements horaires.
     * @param [widthRoom] la largeur de la pièce.
     * @param [lengthRoom] la longueur de la pièce.
     * @param [heightRoom] la hauteur de la pièce.
     * @return le chiffre correspond a la valeur du flux d'air nécessaire pour dégager les gaz vicié dans une pièce.
     */
    fun getFlowNecessary(nrh :Double, widthRoom: Double, lengthRoom: Double, heightRoom : Double): Double{

        // Vérifier si les paramètre ne sont pas négatif.
        checkNonNegative("widthRoom", widthRoom)
        checkNonNegative("lengthRoom", lengthRoom)
        checkNonNegative("heightRoom", heightRoom)

        val flow = nrh * (RoundingUtils.round(widthRoom, 2) * RoundingUtils.round(lengthRoom, 2) * RoundingUtils.round(heightRoom, 2))
        Log.d(TAG, String.format("getFlowNecessary(%s, %s, %s) = %s", widthRoom,lengthRoom,heightRoom,flow))

        return flow
    }


}
