package com.seltaro.galbeza.designsytem.extensions

import android.content.Context

/**
 * If [this] corresponds to an existing drawable resource, will return the corresponding [Drawable] int.
 */
fun String.findDrawableId(context: Context): Int? {
    // Resource names allow only lowercase letters, digits and underscores, so "Arrow-Left-24px" is
    // looked up as "arrow_left_24dp".
    val name = context.resources?.getIdentifier(
        this
            .lowercase()
            .replace("-", "_")
            .replace("px", "dp"),
        "drawable",
        context.packageName
    )

    // getIdentifier returns 0 when no resource matches; callers get null instead.
    if (name == null || name == 0)
        return null
    return name
}

/**
 * If [this] corresponds to an existing drawable resource, will return the corresponding [Drawable] int.
 */
fun String.findDrawableIdForSize(context: Context, requiredSize: IconSizes): Int? {
    // Here "px" is not rewritten; the size suffix comes from requiredSize.
    val name = context.resources?.getIdentifier(
        this
            .lowercase()
            .replace("-", "_") + requiredSize.value,
        "drawable",
        context.packageName
    )

    if (name == null || name == 0)
        return null
    return name
}
