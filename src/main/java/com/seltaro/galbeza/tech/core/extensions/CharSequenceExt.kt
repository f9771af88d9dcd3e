/*
 * Checks that a character sequence is non-empty and made only of digits, so "042" passes and "4.2"
 * fails.
 */
package com.seltaro.galbeza.tech.core.extensions

fun CharSequence.isDigits(): Boolean = isNotEmpty() && this.matches("\\d+".toRegex())
