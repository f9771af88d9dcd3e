/*
 * Checks the form validation rules. FormatValidationRule matches its regex against the whole
 * value. The lowercase, uppercase, number and minimum-length rules each pass a password only if it
 * has one such character or enough characters.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValidationRuleTest {

    @Test
    fun formatRuleMustMatchTheWholeValueAndABadPatternNeverValidates() {
        val postCode = FormatValidationRule(format = "[0-9]{5}", dependency = null, message = "bad")
        assertEquals(true, postCode.validate("75001"))
        // Six digits fail, because a five-digit match inside the value is not enough.
        assertEquals(false, postCode.validate("750012"))
        assertEquals(false, postCode.validate("a75001"))
        // An empty value fails, since the pattern needs five digits.
        assertEquals(false, postCode.validate(""))
        // an unparsable pattern is logged and fails every value
        assertEquals(false, FormatValidationRule(format = "[0-9", dependency = null, message = null).validate("[0-9"))
    }

    @Test
    fun passwordRulesEachAskForOneKindOfCharacterOrALength() {
        val lowercase = LowercaseValidationRule("lower")
        val uppercase = UppercaseValidationRule("upper")
        val number = NumberValidationRule("number")
        val minLength = MinLengthValidationRule(minLength = 8, message = "length")
        assertEquals(listOf(true, false, false), listOf("ABc", "ABC1", "").map(lowercase::validate))
        assertEquals(listOf(true, false, false), listOf("abC", "abc1", "").map(uppercase::validate))
        // any digit counts, an Arabic-Indic three too
        assertEquals(listOf(true, true, false, false), listOf("ab1", "ab\u0663", "abc", "").map(number::validate))
        // The bound is inclusive: eight characters pass and seven fail.
        assertEquals(listOf(true, true, false), listOf("abcdefgh", "abcdefghi", "abcdefg").map(minLength::validate))
    }
}
