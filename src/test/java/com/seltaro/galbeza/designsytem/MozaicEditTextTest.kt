/*
 * Checks, under Robolectric, that a MozaicEditText runs its validator on each text assigned to it:
 * a value the predicate rejects shows the error line, and an accepted value hides it and shows the
 * status icon.
 */
package com.seltaro.galbeza.designsytem

import android.view.View
import androidx.core.util.Predicate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MozaicEditTextTest {
    @Test
    fun typedTextIsCheckedAndOnlyARejectedValueShowsTheErrorLine() {
        val field = MozaicEditText(RuntimeEnvironment.getApplication())
        // The !! makes the test fail at once if the field has no such child view.
        val errorLine = field.findViewById<View>(ViewIds.errorText)!!
        val statusIcon = field.findViewById<View>(ViewIds.statusIcon)!!
        // The predicate accepts only text containing an at sign, so "name" fails and "name@host"
        // passes.
        field.validator = Predicate { it.contains("@") }
        field.errorMessage = StringIds.string2

        field.text = "name"
        assertEquals(View.VISIBLE, errorLine.visibility)
        field.text = "name@host"
        assertEquals(View.GONE, errorLine.visibility)
        assertEquals(View.VISIBLE, statusIcon.visibility)
        // Clearing the field goes back to the neutral state, with no status icon.
        field.text = ""
        assertEquals(View.GONE, statusIcon.visibility)
    }
}
