/*
 * Checks GridCalculator's fence counts against hand-worked figures, and how a partly used roll is
 * counted.
 */
package app.calculator

import com.seltaro.galbeza.calculator.model.result.CalculatorGridResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GridCalculatorTest {

    private val calculator = GridCalculator(RuntimeEnvironment.getApplication(), unusedDao)

    /**
     * Only the fence length varies between calls. The other inputs stay fixed: 3 segments, 1.2 for
     * the greater segment count, 25 by 1.5 rolls and tension rolls of 100.
     */
    private fun fence(howFar: String) = calculator.calculate(calculatorOf(mapOf(
        "VIEW_HOW_FAR" to howFar, "VIEW_NUMBER_SEGMENT" to "3", "VIEW_GREATER_NUMBER_OF_SEGMENTS" to "1.2",
        "VIEW_ROLL_LENGTH" to "25", "VIEW_ROLL_HEIGHT" to "1.5", "VIEW_ROLL_LENGTH_OF_TENSION" to "100")))

    @Test
    fun fenceCountsFollowLengthSegmentsAndHeight() {
        // 11 / 25 rolls rounds up to 1; pickets 11 / 2.5 = 4.4 -> 4, + 1;
        // struts and bars (2 + 3) * 2; 1.5 / 0.5 = 3 wires; stretchers (2 + 3) * 3; staples 11 * 3 * 3;
        // wire rolls ceil(11 * 1.05 * 3 / 100)
        assertEquals(CalculatorGridResult(rollCount = 1, picketCount = 5, strutCount = 10, tensionBarCount = 10,
            stretcherCount = 15, voltageRollCount = 1, stapleCount = 99, voltageSonCount = 3), fence("11"))
        // 50 / 25 is exactly 2, so no extra roll is added; this is the boundary for the case
        // below.
        assertEquals(2, fence("50")!!.rollCount)
    }

    /**
     * Paired with the 50 case, this pins the rounding to a ceiling, not to the nearest whole
     * number.
     */
    @Test
    fun aPartRollCountsAsAWholeRoll() {
        // 60 / 25 = 2.4: two rolls leave 10 uncovered, so 3
        assertEquals(3, fence("60")!!.rollCount)
    }
}
