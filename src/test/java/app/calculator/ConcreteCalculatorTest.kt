/*
 * Checks the concrete quantities for a lintel and the null result when the project choice is
 * invalid or missing.
 */
package app.calculator

import com.seltaro.galbeza.calculator.model.result.CalculatorConcreteResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConcreteCalculatorTest {

    private val calculator = ConcreteCalculator(RuntimeEnvironment.getApplication(), unusedDao)

    /**
     * The volume goes in as typed text and the project type as a choice position.
     */
    private fun concrete(position: Int, volume: String) = calculator.calculate(
        calculatorOf(mapOf("VIEW_VOLUME" to volume), mapOf("VIEW_MULTI_CHOICE_TYPE_OF_PROJECT" to position)))

    /**
     * Each quantity is the rounded volume times its rate: 0.13 * 350 = 45.5 and 0.13 * 1300 = 169,
     * and the water is 45.5 * 0.5 = 22.75.
     */
    @Test
    fun quantitiesComeFromTheVolumeRoundedToTwoDecimalsAndWaterFromTheCement() {
        // position 2 is the lintel (350, 0.5, 700, 1300); volume 0.125 counts as 0.13
        assertEquals(CalculatorConcreteResult(45.5, 22.75, 91.0, 169.0), concrete(2, "0.125"))
        // an unknown project position or a missing project type gives no result
        assertNull(concrete(3, "0.125"))
        // No project operand at all.
        assertNull(calculator.calculate(calculatorOf(mapOf("VIEW_VOLUME" to "1"))))
    }
}
