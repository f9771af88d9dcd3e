package com.seltaro.galbeza.tech.core.extensions

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import com.seltaro.galbeza.tech.core.model.MessageLevel
import theme.ThemeColors

/**
 * Applies the appropriate styling to the snackbar based on the message level.
 * Affiche le style correspondant au niveau de message.
 */
public fun Snackbar.applyMessageLevel(level: MessageLevel): Snackbar {
    // Each level maps to exactly one style function, and the same receiver is returned so calls
    // can be chained.
    when (level) {
        MessageLevel.Error -> this.applyErrorStyle()
        MessageLevel.Warning -> this.applyWarningStyle()
        MessageLevel.Default -> this.applyDefaultStyle()
    }
    return this
}

/**
 * Applies error styling to the snackbar (white text, black action text).
 * Affiche un texte blanc et un texte d'action noir.
 */
public fun Snackbar.applyErrorStyle(): Snackbar {
    val snackbarView = this.view
    this.setBackgroundTint(
        ContextCompat.getColor(snackbarView.context, ThemeColors.errorBackground)
    )
    // The id comes from the Material library's R, not the app's. The cast throws if the snackbar
    // layout has no such view.
    val textView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
    textView.setTextColor(
        ContextCompat.getColor(textView.context, android.R.color.white)
    )
    this.setActionTextColor(
        snackbarView.getColorRes(android.R.color.black)
    )
    return this
}

/**
 * Applies default/info styling to the snackbar (white text).
 * Affiche un texte blanc.
 */
public fun Snackbar.applyDefaultStyle(): Snackbar {
    val snackbarView = this.view
    this.setBackgroundTint(
        ContextCompat.getColor(snackbarView.context, ThemeColors.defaultBackground)
    )
    val textView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
    textView.setTextColor(
        ContextCompat.getColor(textView.context, android.R.color.white)
    )
    // This differs from the error and warning styles only in the action colour, which comes from
    // the theme instead of black.
    this.setActionTextColor(
        snackbarView.getColorRes(ThemeColors.defaultAction)
    )
    return this
}

/**
 * Applies warning styling to the snackbar (white text, black action text).
 * Affiche un texte blanc et un texte d'action noir.
 */
public fun Snackbar.applyWarningStyle(): Snackbar {
    val snackbarView = this.view
    this.setBackgroundTint(
        ContextCompat.getColor(snackbarView.context, ThemeColors.warningBackground)
    )
    val textView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
    textView.setTextColor(
        ContextCompat.getColor(textView.context, android.R.color.white)
    )
    this.setActionTextColor(
        snackbarView.getColorRes(android.R.color.black)
    )
    return this
}
