/*
 * Runs LocalDataManagerImpl over PlainPreferences and checks that assigning null removes a key
 * rather than storing an empty value. The last login date reads back as the Date it was given,
 * then as null with its key gone, and the language tag behaves the same way.
 */
package com.seltaro.galbeza.tech.core.manager

import com.seltaro.galbeza.tech.PlainPreferences
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalDataManagerImplTest {
    @Test
    fun nullValuesRemoveTheirKeys() {
        val preferences = PlainPreferences(RuntimeEnvironment.getApplication())
        val data = LocalDataManagerImpl(preferences)
        assertNull(data.lastLoginDate)
        data.lastLoginDate = Date(1000)
        assertEquals(Date(1000), data.lastLoginDate)
        data.lastLoginDate = null
        assertNull(data.lastLoginDate)
        // The contains check proves the key was removed and not merely read back as null.
        assertFalse(preferences.contains("LAST_LOGIN_DATE"))

        data.setLastLanguageTag("fr-FR")
        assertEquals("fr-FR", preferences.getString("LAST_LANGUAGE_TAG", null))
        data.setLastLanguageTag(null)
        assertFalse(preferences.contains("LAST_LANGUAGE_TAG"))
    }
}
