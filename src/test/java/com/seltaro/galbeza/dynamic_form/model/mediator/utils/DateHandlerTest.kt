/*
 * Checks DateHandler, which is built from a DatePickerMediator. Each bound comes from a static ISO
 * date or, when one is given, from a dynamic offset applied to now, and parseSelectedDate writes a
 * picked day in the mediator's format. DateVariation is also tested on its own: it parses
 * space-separated signed offsets in y, m and d, and throws for any other unit.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.utils

import com.seltaro.galbeza.dynamic_form.model.mediator.types.DateBoundMediator
import com.seltaro.galbeza.dynamic_form.model.mediator.types.DatePickerMediator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import java.util.Date
import java.util.InvalidPropertiesFormatException
import kotlin.math.abs

class DateHandlerTest {

    /**
     * Builds the expected date by applying each (Calendar field, amount) pair to the current time,
     * in order.
     */
    private fun fromNow(vararg shifts: Pair<Int, Int>): Date = Calendar.getInstance().apply {
        shifts.forEach { (field, amount) -> add(field, amount) }
    }.time

    /**
     * Dates computed from now differ by the moments between calls, so they are compared within
     * five seconds.
     */
    private fun assertNear(expected: Date, actual: Date?) =
        assertTrue("$actual is not $expected", actual != null && abs(actual.time - expected.time) < 5_000)

    @Test
    fun boundsComeFromTheStaticDateOrFromOffsetsOnTodayAndTheDynamicOneWins() {
        val handler = DateHandler(
            DatePickerMediator(
                format = "dd/MM/yyyy",
                startDate = DateBoundMediator(static = "2020-01-15", dynamic = null),
                endDate = DateBoundMediator(static = "2020-01-15", dynamic = "-18y")
            )
        )
        // clear() zeroes every time field, so the expected date is midnight, matching a static
        // date that carries no time.
        assertEquals(Calendar.getInstance().apply { clear(); set(2020, Calendar.JANUARY, 15) }.time, handler.startDate)
        assertNear(fromNow(Calendar.YEAR to -18), handler.endDate)
        assertNull(DateHandler(DatePickerMediator("dd/MM/yyyy", null, null)).startDate)
        // month is zero-based and the picked date is shown in the field's format
        assertEquals("29/02/2024", handler.parseSelectedDate(2024, 1, 29))
        assertThrows(IllegalStateException::class.java) {
            // A bound with neither a static nor a dynamic value is rejected as soon as the handler
            // is built.
            DateHandler(DatePickerMediator("dd/MM/yyyy", DateBoundMediator(null, null), null))
        }
    }

    @Test
    fun variationAppliesEachSignedOffsetInTurnAndRejectsOtherUnits() {
        val calendar = Calendar.getInstance()
        assertNear(
            fromNow(Calendar.YEAR to -1, Calendar.MONTH to 2, Calendar.DAY_OF_MONTH to 10),
            DateHandler.DateVariation("-1y 2m +10d").parse(calendar)
        )
        // A blank variation changes nothing, so the result is now.
        assertNear(Date(), DateHandler.DateVariation(" ").parse(calendar))
        // units are case-sensitive: weeks and an upper-case year are not supported
        assertThrows(InvalidPropertiesFormatException::class.java) { DateHandler.DateVariation("2w").parse(calendar) }
        assertThrows(InvalidPropertiesFormatException::class.java) { DateHandler.DateVariation("1Y").parse(calendar) }
    }
}
