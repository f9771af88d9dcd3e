/*
 * Small list helpers for interleaving a separator, null-or-empty checks, copying into an
 * ArrayList, and wrapping a nullable value as a list.
 */
package com.seltaro.galbeza.tech.core.extensions

infix fun <T : Any?> List<T>.pairWithElement(element: T): List<T> {
    val list = mutableListOf<T>()
    // Each element is followed by the separator, and dropLast then removes the trailing one. For
    // example, [a, b, c] pairWithElement x gives [a, x, b, x, c], and an empty list gives an empty
    // list.
    forEach { list += listOf(it, element) }
    return list.dropLast(1)
}

fun <T> List<T>?.isNullOrEmpty(): Boolean {
    return this == null || this.isEmpty()
}

fun <T> List<T>.toArrayList(): ArrayList<T> {
    return ArrayList(this)
}

fun <T : Any?> T?.toListOrEmpty(): List<T> {
    return this?.let { listOf(it) } ?: emptyList()
}
