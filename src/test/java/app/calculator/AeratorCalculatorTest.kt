/*
 * Checks that AeratorCalculator rounds the typed dimensions before computing volume and flow, and
 * that it returns null when an input is missing.
 */
package app.calculator

import com.seltaro.galbeza.calculator.model.result.CalculatorAeratorResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AeratorCalculatorTest {

    /**
     * unusedDao throws on any save, so a passing test also shows that calculate saves nothing.
     */
    private val calculator = AeratorCalculator(RuntimeEnvironment.getApplication(), unusedDao)

    @Test
    fun volumeAndFlowComeFromDimensionsRoundedToTwoDecimals() {
        // The width 1.254 enters as 1.25.
        val room = mapOf("VIEW_LENGTH" to "2.15", "VIEW_WIDTH" to "1.254", "VIEW_HEIGHT" to "2.5")
        // position 1 is the bathroom (nrh 12.5): 1.25 * 2.15 * 2.5 = 6.71875, flow 12.5 * 6.71875;
        // only the shown nrh is rounded to a whole number
        assertEquals(CalculatorAeratorResult(nrh = 13.0, roomVolume = 6.71875, flowNecessary = 83.984375),
            calculator.calculate(calculatorOf(room, mapOf("VIEW_MULTI_CHOICE_ROOM_TYPE" to 1))))
        // Dropping only the height gives null.
        assertNull(calculator.calculate(calculatorOf(room - "VIEW_HEIGHT", mapOf("VIEW_MULTI_CHOICE_ROOM_TYPE" to 1))))
    }
}
