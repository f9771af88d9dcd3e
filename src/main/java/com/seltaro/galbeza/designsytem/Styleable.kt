/*
 * Exposes the Mozaic edit text and notification attribute arrays, and the index of each attribute
 * within its own array, so view code can read styled attributes.
 */
package com.seltaro.galbeza.designsytem

/**
 * Attribute sets of the Mozaic views and the indexes of their attributes.
 */
object Styleable {
    val EditTextAttrs = R.styleable.MozaicEditText
    val hint = R.styleable.MozaicEditText_android_hint
    val inputType = R.styleable.MozaicEditText_android_inputType
    /**
     * The five indexes below belong to this array only; reading them from EditTextAttrs gives
     * other attributes.
     */
    val NotificationAttrs = R.styleable.MozaicNotification
    val title = R.styleable.MozaicNotification_title
    val message = R.styleable.MozaicNotification_message
    val type = R.styleable.MozaicNotification_type
    val actionText = R.styleable.MozaicNotification_actionText
    val actionEnabled = R.styleable.MozaicNotification_actionEnabled
}
