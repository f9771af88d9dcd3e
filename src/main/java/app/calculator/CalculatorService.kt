package app.calculator

import com.seltaro.galbeza.calculator.model.CalculatorResult
import com.seltaro.galbeza.tech.core.extensions.isNull
import com.seltaro.galbeza.tech.environment.model.calculator.model.Calculator

/**
 * Calculator contract with shared argument checks that throw IllegalArgumentException.
 */
interface CalculatorService {

    fun add(calculator: Calculator)

    fun rename(calculator: Calculator)

    fun removeAll()

    fun getAll(): List<Calculator>

    fun calculate(calculator: Calculator) : CalculatorResult?

    /**
     * Permet de vérifier si un parametre est null.
     *
     * @param name le nom du paramètre.
     * @param value la valeur du paramètre
     * @throws [IllegalArgumentException] si le parametre est null.
     */
    fun checkNotNull(name: String, value: Any?) {
        if(value.isNull()) throw IllegalArgumentException("Parameter $name can not be null.")
    }

    /**
     * Permet de vérifier si une valeur n'est pas négative.
     *
     * @param name le nom du paramètre.
     * @param value la valeur du paramètre
     * @throws [IllegalArgumentException] si l'une des valeurs est négatifs
     */
    fun checkNonNegative(name: String, value: Int?) {
        // A null value passes without error. Only a value below zero throws.
        if(value != null && value < 0 ) {
            throw IllegalArgumentException("Parameter $name can not be negative.")
        }
    }

    /**
     * Permet de vérifier si une valeur n'est pas négative.
     *
     * @param name le nom du paramètre.
     * @param value la valeur du paramètre
     * @throws [IllegalArgumentException] si l'une des valeurs est négatifs ou n'est pas un nombre
     */
    fun checkNonNegative(name: String, value: Double?) {
        // Written as !(value >= 0.0) so that NaN, for which every comparison is false, is also
        // rejected. Null and -0.0 pass.
        if(value != null && !(value >= 0.0)) {
            throw IllegalArgumentException("Parameter $name can not be negative.")
        }
    }
}
