package com.seltaro.galbeza.tech.core.utils

import android.util.Patterns
import com.seltaro.galbeza.tech.core.extensions.normalizeSlug

/**
 * Text checks and the technical (slug) form of names.
 */
object StringNormalizer {

    /** The technical form of a name: no accents, lowercase, "_" for anything not alphanumeric. */
    fun normalize(text: String?): String = text?.normalizeSlug() ?: ""

    fun hasContent(text: String?): Boolean = !text.isNullOrBlank()

    /** A login input is valid when it is an e-mail address. */
    fun isValid(text: String?): Boolean = hasContent(text) && Patterns.EMAIL_ADDRESS.matcher(text!!.trim()).matches()
}
