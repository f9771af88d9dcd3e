/*
 * Joins breadcrumb names with the separator and returns defaultVale for a null list. For example,
 * names a and b give a/b/, which is trimmed to a/b.
 */
@file:JvmName("BreadcrumbKt")

package com.seltaro.galbeza.search_commons.models

@JvmOverloads
fun List<Breadcrumb>?.formated(
    separator: String = "/",
    defaultVale: String = "",
): String {

    val breadcrumbs = this ?: return defaultVale
    val v = StringBuilder()

    for (breadcrumb in breadcrumbs) {
        v.append(breadcrumb.name + separator)
    }

    return v.trimEnd(*separator.toCharArray()).toString()
}
