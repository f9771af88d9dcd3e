package com.seltaro.galbeza.store.dynamicLink

import android.content.Context
import android.util.Log
import androidx.annotation.DrawableRes
import resources.ContactDrawables
import java.util.Locale

/** Resolves the drawable named by this image, falling back to the default image when none is found. */
@DrawableRes
fun Image?.resolveImageResource(context: Context): Int {
    @DrawableRes var resId = ContactDrawables.defaultImage
    this?.name?.let { item ->
        val drawableId = normalizeImageName(item)
        Log.d("Mapper", "ElementUIMapper -> getImageFromName : $drawableId")
        resId = context.resources.getIdentifier(drawableId, "drawable", context.packageName)
    }
    // getIdentifier returns 0 when no drawable has that name, so the default image is used
    // instead.
    return if (resId > 0) resId else ContactDrawables.defaultImage
}

/**
 * For example, "Icon-24px" becomes "icon_24dp". This uses the default locale.
 */
fun normalizeImageName(name: String) = name.lowercase(Locale.getDefault())
    .replace('-', '_')
    .replace("px", "dp")
