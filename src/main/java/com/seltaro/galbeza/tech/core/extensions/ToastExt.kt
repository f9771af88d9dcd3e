/*
 * Shows a toast of a string resource, short by default, from a Context, a Fragment or a
 * FragmentActivity, and each helper does nothing when its receiver is null.
 */
package com.seltaro.galbeza.tech.core.extensions

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun Context?.showToast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT): Context? {
    this?.let {
        Toast.makeText(it, it.getString(resId), duration).show()
    }
    return this
}

/**
 * Returns the fragment's context when the toast was shown, while a null fragment or one with no
 * context gives null and no toast.
 */
fun Fragment?.showToastFromFragment(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT): Context? {
    this?.let { fragment ->
        fragment.context?.let {
            Toast.makeText(it, it.getString(resId), duration).show()
            return it
        }
    }
    return null
}

fun FragmentActivity?.showToastFromActivity(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT): FragmentActivity? {
    this?.let {
        Toast.makeText(it, it.getString(resId), duration).show()
    }
    return this
}
