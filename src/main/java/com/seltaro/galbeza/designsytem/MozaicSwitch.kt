/*
 * Material switch that wraps its context in the Mozaic theme and takes its defaults from the
 * switch style attribute.
 */
package com.seltaro.galbeza.designsytem

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import com.google.android.material.switchmaterial.SwitchMaterial

class MozaicSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchMaterial(ContextThemeWrapper(context, StyleIds.mozaicTheme), attrs, AttrIds.mozaicSwitchStyle)
