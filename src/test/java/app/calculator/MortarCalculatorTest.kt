/*
 * Checks MortarCalculator's cement, sand and water for a brick wall, and the null result without a
 * wall type.
 */
package app.calculator

import com.seltaro.galbeza.calculator.model.result.CalculatorMortarResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MortarCalculatorTest {

    private val calculator = MortarCalculator(RuntimeEnvironment.getApplication(), unusedDao)

    @Test
    fun quantitiesComeFromTheUnroundedVolumeAndWaterFromBothRates() {
        // position 1 is the brick wall (15, 0.5, 40): 5.625 -> 5.63, 15.0, and water 0.375 * 15 * 0.5 = 2.8125 -> 2.81
        val brick = calculatorOf(mapOf("VIEW_VOLUME" to "0.375"), mapOf("VIEW_MULTI_CHOICE_NATURE_WALL" to 1))
        // Cement 0.375 * 15 = 5.625 rounds half up to 5.63, and sand 0.375 * 40 gives 15.0.
        assertEquals(CalculatorMortarResult(cement = 5.63, sand = 15.0, water = 2.81), calculator.calculate(brick))
        // Without the wall choice there is no result, even though the volume is valid.
        assertNull(calculator.calculate(calculatorOf(mapOf("VIEW_VOLUME" to "0.375"))))
    }
}
