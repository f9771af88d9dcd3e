package com.seltaro.galbeza.tech.core.extensions

/**
 * Extension pour vérifier si un Boolean? est explicitement `true`.
 *
 * Renvoie `false` si la valeur est nulle.
 */
fun Boolean?.isTrue(): Boolean = this == true
