package com.seltaro.galbeza.tech.core.extensions

/**
 * Removes the last element of the list, if there is one.
 */
fun <E> MutableList<E>.removeLast() {
    // On an empty list this is a no-op, so it never throws.
    if (this.isNotEmpty()) this.removeAt(this.size - 1)
}
