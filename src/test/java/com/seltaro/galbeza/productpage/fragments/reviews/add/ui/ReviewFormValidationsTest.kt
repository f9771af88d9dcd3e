/*
 * Checks the add-review form's rules on ProductAddReviewState. TitleValidations, ReviewValidations
 * and NicknameValidations each give two results: not blank, then within length. SubmitEnabled
 * combines those three results with the rating, the buy date and the DIY level to decide whether
 * the form can be sent.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add.ui

import androidx.compose.runtime.mutableStateOf
import com.garleno.designsystem.cma.compose.utils.ValidationInfo.ValidationState
import com.seltaro.galbeza.productpage.fragments.reviews.add.ProductAddReviewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ReviewFormValidationsTest {

    /**
     * Base state with no title, review or nickname; each case copies it with one field set.
     */
    private val empty = ProductAddReviewState("p1", "Drill", isRecommended = true, shouldShowFirstname = false)

    /**
     * Each helper invokes the validations object and keeps only the states, with the blank check
     * first and the length check second.
     */
    private fun title(value: String?) = TitleValidations(empty.copy(title = value), "empty", "length")().map { it.validationState }
    private fun review(value: String?) = ReviewValidations(empty.copy(review = value), "empty", "length")().map { it.validationState }
    private fun nickname(value: String?) = NicknameValidations(empty.copy(nickname = value), "empty", "length")().map { it.validationState }

    @Test
    fun fieldsAreUncheckedUntilTypedThenCheckedForBlankAndLength() {
        // A null field has not been typed in, so neither check runs.
        val unchecked = listOf(ValidationState.NotChecked, ValidationState.NotChecked)
        assertEquals(unchecked, title(null))
        assertEquals(unchecked, review(null))
        assertEquals(unchecked, nickname(null))

        assertEquals(listOf(ValidationState.Valid, ValidationState.Invalid), title("ab"))
        assertEquals(listOf(ValidationState.Valid, ValidationState.Valid), title("abc"))
        assertEquals(listOf(ValidationState.Valid, ValidationState.Valid), title("a".repeat(45)))
        // A title must be 3 to 45 characters long, so 2 and 46 fail.
        assertEquals(listOf(ValidationState.Valid, ValidationState.Invalid), title("a".repeat(46)))
        // Three spaces are blank but long enough, so only the first check fails.
        assertEquals(listOf(ValidationState.Invalid, ValidationState.Valid), title("   "))

        assertEquals(listOf(ValidationState.Valid, ValidationState.Valid), review("a".repeat(2048)))
        // A review may hold up to 2048 characters.
        assertEquals(listOf(ValidationState.Valid, ValidationState.Invalid), review("a".repeat(2049)))

        // Four characters are too few for a nickname, and 25 is the most allowed.
        assertEquals(listOf(ValidationState.Valid, ValidationState.Invalid), nickname("abcd"))
        assertEquals(listOf(ValidationState.Valid, ValidationState.Valid), nickname("a".repeat(25)))
        assertEquals(listOf(ValidationState.Valid, ValidationState.Invalid), nickname("a".repeat(26)))
    }

    @Test
    fun submitNeedsValidFieldsARatingOneToFiveABuyDateAndADiyLevel() {
        val filled = empty.copy(title = "Solid", review = "Works well", nickname = "Robin", rating = 4,
            deltaBuyDate = "ONE_MONTH", diyLevel = "EXPERT")
        // Builds SubmitEnabled from the state and its three validation lists wrapped in Compose
        // state, then invokes it.
        fun submit(state: ProductAddReviewState) = SubmitEnabled(
            state,
            mutableStateOf(TitleValidations(state, "", "")()),
            mutableStateOf(ReviewValidations(state, "", "")()),
            mutableStateOf(NicknameValidations(state, "", "")()),
        )()

        assertTrue(submit(filled))
        // The rating must lie from 1 to 5, so 0 and 6 both block sending.
        assertFalse(submit(filled.copy(rating = 0)))
        assertFalse(submit(filled.copy(rating = 6)))
        assertFalse(submit(filled.copy(deltaBuyDate = null)))
        assertFalse(submit(filled.copy(diyLevel = null)))
        // A null nickname leaves its checks NotChecked, and that also blocks sending.
        assertFalse(submit(filled.copy(nickname = null)))
    }
}
