package app.calculator

import com.seltaro.galbeza.calculator.model.enumeration.DepartmentHeater
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HeaterCalculatorTest {

    private val calculator = HeaterCalculator(RuntimeEnvironment.getApplication(), unusedDao)

    // position 13 is CALVADOS (temperature 5, 7 at 25 or more from the coast); position 2 is medium insulation (1.5)
    private fun power(insulation: Int, temperature: String, coastDistance: String? = null) = calculator.calculate(
        calculatorOf(
            mapOf("VIEW_LENGTH" to "4", "VIEW_WIDTH" to "3", "VIEW_HEIGHT" to "2.5", "VIEW_DESIRED_TEMPERATURE" to temperature)
                + listOfNotNull(coastDistance?.let { "VIEW_DISTANCE_FROM_THE_COAST" to it }),
            mapOf("VIEW_MULTI_CHOICE_INSULATION_LEVEL" to insulation, "VIEW_MULTI_CHOICE_INHABITED_DEPARTMENT" to 13)
        ))?.powerResult

    @After
    fun resetDepartment() {
        // the coast distance is kept on the enum constant
        DepartmentHeater.CALVADOS.coastDistance = 0.0
    }

    @Test
    fun powerUsesTheDepartmentTemperatureForTheCoastDistance() {
        // 4 * 3 * 2.5 * 1.2 * 1.5 * (5 + 19.0) = 1296, the temperature rounded to one decimal
        assertEquals(1296, power(2, "18.96"))
        // at 25 from the coast the second temperature applies: 54 * (7 + 19) = 1404
        assertEquals(1404, power(2, "18.96", "25"))
        // an unknown insulation position gives no result
        assertNull(power(4, "19"))
    }
}
