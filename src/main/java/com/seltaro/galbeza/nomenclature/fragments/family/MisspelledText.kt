/*
 * Pairs an origin string with a misspelled string, and is held by FamilyState.misspelledText.
 */
package com.seltaro.galbeza.nomenclature.fragments.family

data class MisspelledText(val origin: String, val misspelled: String)
