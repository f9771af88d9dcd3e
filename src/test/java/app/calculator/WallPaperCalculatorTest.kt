/*
 * Checks WallPaperCalculator's counts from a roll's length (m), width (cm) and fitting height and
 * a wall's length and height (m). The bands needed are the wall length over the roll width,
 * rounded up. The whole bands per roll are the roll length over one band, rounded down. The rolls
 * are the bands needed over the bands per roll, rounded up. The fitting height is 0 in both cases,
 * so each band is as long as the wall is high.
 */
package app.calculator

import com.seltaro.galbeza.calculator.model.result.CalculatorWallPaperResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WallPaperCalculatorTest {

    private val calculator = WallPaperCalculator(RuntimeEnvironment.getApplication(), unusedDao)

    @Test
    fun rollsCoverEveryNeededBand() {
        // 3.5 m / 0.5 m = 7 bands; 10 / 3 = 3.33 -> 3 whole bands per roll; 7 / 3 = 2.33 -> 3 rolls
        assertEquals(CalculatorWallPaperResult(numberOfBandPerRollValue = 3, numberOfNecessaryBandValue = 7, numberOfRollValue = 3),
            calculator.calculate(calculatorOf(mapOf(
                "VIEW_LENGTH_DIMENSION_OF_DIMENSION_OF_THE_ROLLER" to "10",
                "VIEW_WIDTH_DIMENSION_OF_DIMENSION_OF_THE_ROLLER" to "50",
                "VIEW_FITTING_HEIGHT_DIMENSION_OF_DIMENSION_OF_THE_ROLLER" to "0",
                "VIEW_LENGTH_DIMENSION_OF_DIMENSION_WALL_PAPERING" to "3.5",
                "VIEW_HEIGHT_DIMENSION_OF_DIMENSION_WALL_PAPERING" to "3"))))
    }

    @Test
    fun aRollShorterThanOneBandGivesNoRollCount() {
        // 2 m of roll for a 3 m wall: 0.67 -> 0 whole bands per roll, so no number of rolls covers the wall
        assertEquals(CalculatorWallPaperResult(numberOfBandPerRollValue = 0, numberOfNecessaryBandValue = 7, numberOfRollValue = null),
            calculator.calculate(calculatorOf(mapOf(
                "VIEW_LENGTH_DIMENSION_OF_DIMENSION_OF_THE_ROLLER" to "2",
                "VIEW_WIDTH_DIMENSION_OF_DIMENSION_OF_THE_ROLLER" to "50",
                "VIEW_FITTING_HEIGHT_DIMENSION_OF_DIMENSION_OF_THE_ROLLER" to "0",
                "VIEW_LENGTH_DIMENSION_OF_DIMENSION_WALL_PAPERING" to "3.5",
                "VIEW_HEIGHT_DIMENSION_OF_DIMENSION_WALL_PAPERING" to "3"))))
    }
}
