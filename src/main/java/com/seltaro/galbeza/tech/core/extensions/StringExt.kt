package com.seltaro.galbeza.tech.core.extensions

import android.icu.text.DecimalFormatSymbols
import android.icu.text.NumberFormat
import android.text.Html
import android.text.Spanned
import android.util.Base64
import android.util.Log
import com.seltaro.galbeza.tech.core.utils.StringNormalizer
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Expects the layout written by encryptAes: Base64 of the ciphertext followed by a 16-byte IV.
 * Null input, bad Base64, a wrong seed or broken padding all give null.
 */
fun String?.decryptAes(seed: String): String? =
    this?.let {
        try {
            val key = deriveKey(seed)
            val secretKey = SecretKeySpec(key, "AES")
            val decoded = Base64.decode(it, Base64.NO_WRAP)
            val ivSize = 16
            // The IV is read from the last 16 bytes, matching the order encryptAes writes. For
            // example, 48 decoded bytes split into 32 bytes of ciphertext and a 16-byte IV.
            val ivBytes = decoded.copyOfRange(decoded.size - ivSize, decoded.size)
            val ivSpec = IvParameterSpec(ivBytes)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
            val cipherBytes = decoded.copyOfRange(0, decoded.size - ivSize)
            val decryptedBytes = cipher.doFinal(cipherBytes)
            String(decryptedBytes, Charsets.UTF_8)
        } catch (e: Exception) {
            Log.e(it.TAG, "An error occured while we decrypt with AES")
            null
        }
    }

/**
 * Chiffre une chaîne de caractères en AES avec une clé dérivée de `seed`.
 * Contrairement au décrypt, ce chiffrement est INTENTIONNELLEMENT NON-DÉTERMINISTE :
 * un IV aléatoire est généré à chaque appel. Le même `toEncrypt` avec le même `seed`
 * produira donc un résultat différent à chaque fois.
 *
 * Format de sortie (Base64) : [ciphertext] + [iv (16 bytes)]
 */
fun String?.encryptAes(seed: String): String? =
    this?.let {
        try {
            val key = deriveKey(seed)
            val secretKey = SecretKeySpec(key, "AES")
            val rawBytes = it.toByteArray(Charsets.UTF_8)
            val ivBytes = randomIv()
            val spec = IvParameterSpec(ivBytes)

            val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, spec)
            // PKCS5 padding rounds up to the next full 16-byte block. A 5-byte UTF-8 input gives
            // 16 bytes, and a 16-byte input gives 32.
            val encryptedBytes = cipher.doFinal(rawBytes)

            // concat encrypted + iv
            val combined = ByteArray(encryptedBytes.size + ivBytes.size)
            // The ciphertext goes first and the IV last. decryptAes takes the IV from the end, so
            // reordering this breaks decryption of values already stored.
            System.arraycopy(encryptedBytes, 0, combined, 0, encryptedBytes.size)
            System.arraycopy(ivBytes, 0, combined, encryptedBytes.size, ivBytes.size)
            val encoded = Base64.encode(combined, Base64.NO_WRAP)
            String(encoded, Charsets.UTF_8)
        } catch (e: Exception) {
            Log.e(it.TAG, "An error occured while we encrypt with AES", e)
            null
        }
    }

/**
 * Only the first character is titlecased, using the default locale. The rest is kept as is, and an
 * empty string is returned unchanged.
 */
fun String.capitalize() =
    if (isNotEmpty()) {
        StringBuilder()
            .append(if (this[0].isLowerCase()) this[0].titlecase(Locale.getDefault()) else this[0].toString())
            .append(substring(1))
    } else {
        this
    }.toString()

/**
 * A null receiver gives null even when value is set. The result is trimmed, so " a" joined with
 * "b" gives "a b", and "a " joined with null gives "a".
 */
fun CharSequence?.joinWords(value: CharSequence?): CharSequence? {
    if (this == null) return null
    var result = this
    if (value != null) {
        result = "$result $value"
    }
    return result.trim()
}

/**
 * Only null falls back to value; an empty string is kept.
 */
fun String?.orDefault(value: String) =
    if (isNull()) {
        value
    } else {
        this!!
    }

fun <T : CharSequence> T?.uppercaseFirstChar(): String? =
    this?.let {
        if (it.length > 1) {
            it.first().uppercase(Locale.getDefault()) + it.subSequence(1, it.length)
        } else {
            it.toString().uppercase(Locale.getDefault())
        }
    }

/**
 * Each \n and \r is replaced separately, so a \r\n pair produces two replacements.
 */
fun String.toSpanned(): Spanned = Html.fromHtml(replace(Regex("[\\n\\r]"), "<br/>"), Html.FROM_HTML_MODE_COMPACT)

/**
 * Dérive une clé de 16 bytes (AES-128) à partir d'un seed String en utilisant SHA-256,
 * puis en tronquant au nombre de bytes exigé par AES.
 */
fun deriveKey(seed: String): ByteArray? =
    try {
        // The same seed always yields the same key, so text encrypted with one seed only decrypts
        // with that seed.
        val md = MessageDigest.getInstance("SHA-256")
        val hash = md.digest(seed.toByteArray(Charsets.UTF_8))
        hash.copyOf(16)
    } catch (e: Exception) {
        null
    }

/**
 * Génère un IV aléatoire de 16 bytes pour le chiffrement CBC.
 */
fun randomIv(): ByteArray {
    val iv = ByteArray(16)
    SecureRandom().nextBytes(iv)
    return iv
}

/**
 * Text made only of whitespace counts as blank; null gives false.
 */
fun <T : CharSequence> T?.isNotNullOrBlank() = if (this != null) !this.isBlank() else false

fun String.isValidInput() = StringNormalizer.isValid(this)

fun String.normalizeSlug(): String {
    if (isEmpty()) return this

    // NFD splits accented letters into a base letter plus a combining mark, so removing \p{M}
    // turns "Crème brûlée" into "creme_brulee".
    return java.text.Normalizer.normalize(this, java.text.Normalizer.Form.NFD)
        // Supprime les accents et diacritiques
        .replace("\\p{M}".toRegex(), "")
        // Remplace tout ce qui n'est pas alphanumérique par _
        .replace("[^\\p{Alpha}\\p{Digit}]".toRegex(), "_")
        .lowercase(Locale.getDefault())
}

fun String.removeSubstring(value: String): String = replace(value, "")

fun String?.parseDouble(): Double? =
    this?.let {
        // Both '.' and ',' become the locale separator, so "1,5" and "1.5" both give 1.5.
        // "1.234,5" ends up with two separators, and parsing stops at the second one, giving
        // 1.234.
        val separator = DecimalFormatSymbols.getInstance().decimalSeparator.toString()
        val fixed = it.replace("[\\.,]".toRegex(), separator)
        // ICU parse throws when the text does not start with a number, so that case gives null.
        try {
            NumberFormat
                .getInstance() // locale-safe
                .parse(fixed)
                ?.toDouble()
        } catch (e: java.text.ParseException) {
            null
        }
    }

/**
 * Null input gives 0.0.
 */
fun String?.parseDoubleOrZero() = this.parseDouble() ?: 0.0
