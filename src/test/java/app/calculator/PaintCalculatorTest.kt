/*
 * Checks that PaintCalculator takes the openings off the wall area, rounds the litres up, and
 * returns null for an unsupported surface position.
 */
package app.calculator

import com.seltaro.galbeza.calculator.model.result.CalculatorPaintResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaintCalculatorTest {

    /**
     * A null dao is accepted here, where the other calculator tests pass unusedDao.
     */
    private val calculator = PaintCalculator(RuntimeEnvironment.getApplication(), null)

    /**
     * The height is fixed at 2.5; the surface type goes in as a choice position.
     */
    private fun paint(length: String, windows: String, doors: String, layers: String, performance: String, support: Int) =
        calculator.calculate(calculatorOf(mapOf(
            "VIEW_LENGTH" to length, "VIEW_HEIGHT" to "2.5", "VIEW_NUMBER_OF_WINDOWS" to windows,
            "VIEW_NUMBER_OF_DOORS" to doors, "VIEW_NUMBER_OF_LAYER_TO_BE_APPLIED" to layers,
            "VIEW_PERFORMANCE_OF_YOUR_PAINTING" to performance), mapOf("VIEW_MULTI_CHOICE_TYPE_OF_PROJECT" to support)))

    @Test
    fun areaLosesOpeningsAndLitersAreRoundedUp() {
        // documented example: 4 x 2.5 - 1 - 1.5 = 7.5; 2 * 7.5 / 10 * 1 = 1.5 -> 2
        assertEquals(CalculatorPaintResult(7.5, 2.0), paint("4", "1", "1", "2", "10", 0))
        // length 3.999 rounds up to 4.00, 1.2 windows count 2 and 0.5 door 1: 10 - 2 - 1.5 = 6.5;
        // 2 layers * 6.5 / 10 * 3 (block, position 7) = 3.9 -> 4
        assertEquals(CalculatorPaintResult(6.5, 4.0), paint("3.999", "1.2", "0.5", "1.5", "9.5", 7))
        // Support position 8 gives no result, while positions 0 and 7 above do.
        assertNull(paint("4", "1", "1", "2", "10", 8))
    }
}
