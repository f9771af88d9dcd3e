/*
 * Checks PumpCalculator's results for string inputs keyed by view names. The flow is the sum of
 * the spray and the water supply. By the test's cases, the pressure is (20 + the two heights + the
 * sum of the two lengths times a weight chosen by the flow) / 10, kept to one decimal. Incomplete
 * input gives a null result, while a negative or NaN value throws IllegalArgumentException.
 */
package app.calculator

import com.seltaro.galbeza.calculator.model.result.CalculatorPumpResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PumpCalculatorTest {

    /**
     * Built with the Robolectric application and null as its second argument; JUnit makes a new
     * test instance, and so a new calculator, for each test method.
     */
    private val calculator = PumpCalculator(RuntimeEnvironment.getApplication(), null)

    /**
     * Maps the six inputs, in this order, onto the view keys the calculator reads; bailingLength
     * and waterPointLength are the two lengths whose sum the flow weight multiplies, such as 10 +
     * 15 = 25 in the first case.
     */
    private fun pump(spray: String, supply: String, bailingHeight: String, bailingLength: String,
                     height: String, waterPointLength: String) = calculator.calculate(calculatorOf(mapOf(
        "VIEW_SPRAY" to spray, "VIEW_CURRENT_WATER_SUPPLY" to supply,
        "VIEW_PRESSURE_HEIGHT" to bailingHeight, "VIEW_PRESSURE_LENGTH_BAILING" to bailingLength,
        "VIEW_HEIGHT" to height, "VIEW_PRESSURE_LENGTH_WATER_POINT" to waterPointLength)))

    @Test
    fun flowIsTheSumOfTheInputsAndPressureWeighsLengthsByFlow() {
        // documented example: 0.4 + 1.2 = 1.6, weight 0.5: (20 + 2 + 3 + 25 * 0.5) / 10 = 3.75 -> 3.8
        assertEquals(CalculatorPumpResult(1.6, 3.8), pump("0.4", "1.2", "2", "10", "3", "15"))
        // flow up to 1 takes weight 0.1: (20 + 20 * 0.1) / 10
        assertEquals(CalculatorPumpResult(0.3, 2.2), pump("0", "0.3", "0", "10", "0", "10"))
        // flow up to 4 takes weight 1.9: (20 + 10 * 1.9) / 10
        assertEquals(CalculatorPumpResult(3.6, 3.9), pump("1.5", "2.1", "0", "10", "0", "0"))
        // above 4 the weight is 3.9, and a height is rounded up to 2 decimals: (20 + 0.5 + 39) / 10 = 5.95 -> 6.0
        assertEquals(CalculatorPumpResult(4.1, 6.0), pump("2.6", "1.5", "0.491", "10", "0", "0"))
    }

    @Test
    fun missingOperandGivesNoResultAndNegativeOrNotANumberInputIsRejected() {
        // Only two of the six keys are given, and the result is null rather than an exception.
        assertNull(calculator.calculate(calculatorOf(mapOf("VIEW_SPRAY" to "1", "VIEW_CURRENT_WATER_SUPPLY" to "1"))))
        assertThrows(IllegalArgumentException::class.java) { pump("-1", "1", "0", "0", "0", "0") }
        // A "NaN" input is refused with the same exception as a negative one, not with a null
        // result.
        assertThrows(IllegalArgumentException::class.java) { pump("NaN", "1", "0", "0", "0", "0") }
    }
}
