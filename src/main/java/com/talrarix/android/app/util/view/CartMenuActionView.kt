/*
 * A cart menu action view that inflates its layout into itself and lets callers show or hide its
 * badge.
 */
package com.talrarix.android.app.util.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.seltaro.galbeza.tech.core.extensions.layoutInflater
import com.seltaro.galbeza.tech.core.extensions.setVisibleIf
import databinding.CartMenuActionBinding

class CartMenuActionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(
  context,
  attrs,
  defStyleAttr
) {
  /**
   * Inflating with attachToParent true makes the layout's views direct children of this
   * ConstraintLayout.
   */
  private val binding = CartMenuActionBinding.inflate(context.layoutInflater, this, true)

  fun setBadgeVisible(isVisible: Boolean) {
    binding.badge.setVisibleIf(isVisible)
  }
}
