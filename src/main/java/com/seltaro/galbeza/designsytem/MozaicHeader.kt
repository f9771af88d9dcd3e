/*
 * Material text view that wraps its context in the Mozaic theme and uses the header style
 * attribute for its defaults.
 */
package com.seltaro.galbeza.designsytem

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import com.google.android.material.textview.MaterialTextView

class MozaicHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialTextView(ContextThemeWrapper(context, StyleIds.mozaicTheme), attrs, AttrIds.mozaicHeaderStyle)
