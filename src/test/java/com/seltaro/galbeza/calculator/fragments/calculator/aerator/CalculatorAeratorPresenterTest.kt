/*
 * Sets text fields on the aerator presenter's state, then runs calculate and reset and compares
 * the stored results. The view is built with a java.lang.reflect.Proxy, so no fragment or layout
 * is involved.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.aerator

import com.garleno.calculators.features.CalculationAeratorResults
import com.garleno.calculators.features.RoomType
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalculatorAeratorPresenterTest {

    // A view that answers every call with the type's default: the presenter only reads calculatorId (null here).
    private val view = Proxy.newProxyInstance(
        CalculatorAeratorView::class.java.classLoader, arrayOf(CalculatorAeratorView::class.java)
    ) { _, method, _ ->
        when (method.returnType) {
            // Primitive return types must get a non-null value, because unboxing a null returned
            // for a boolean, int or long method would throw.
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            else -> null
        }
    } as CalculatorAeratorView

    private val presenter = CalculatorAeratorPresenter(view)

    @Test
    fun calculateParsesTheTypedDimensionsAndResetClearsThem() {
        // "2,15" is read as 2.15: volume 2.15 * 1.25 * 2.5 = 6.71875 rounded up to 6.72, kitchen
        // airflow 8 * 6.72
        presenter.reduceState { copy(roomLength = "2,15", roomWidth = "1.25", roomHeight = "2.5", roomType = RoomType.Kitchen) }
        presenter.calculate()
        assertEquals(CalculationAeratorResults(6.72, 8.0, 53.76), presenter.state.results)

        presenter.reset()
        // Reset must give back a state equal to a freshly built one, results included.
        assertEquals(CalculatorAeratorState(), presenter.state)
    }

    @Test
    fun aMissingDimensionCountsAsZero() {
        // roomHeight is left as the state starts, and the presenter reads that as 0. So the volume
        // is 4 * 3 * 0 = 0 and the airflow 8 * 0 = 0, while the kitchen rate 8 still shows.
        presenter.reduceState { copy(roomLength = "4", roomWidth = "3", roomType = RoomType.Kitchen) }
        presenter.calculate()
        assertEquals(CalculationAeratorResults(0.0, 8.0, 0.0), presenter.state.results)
    }
}
