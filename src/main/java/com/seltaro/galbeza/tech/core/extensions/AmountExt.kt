package com.seltaro.galbeza.tech.core.extensions

/**
 * True for an amount that is given and above zero.
 */
fun isValidAmount(amount: Double?): Boolean = amount != null && amount > 0.0
