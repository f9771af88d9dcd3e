/*
 * A search menu action view whose only job is to inflate its layout into itself.
 */
package com.talrarix.android.app.util.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.seltaro.galbeza.tech.core.extensions.layoutInflater
import databinding.SearchMenuActionBinding

class SearchMenuActionView : RelativeLayout {

  private val binding: SearchMenuActionBinding

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  /**
   * Runs as part of each of the three constructors, so the binding is always set before the view
   * is used.
   */
  init {
    binding = SearchMenuActionBinding.inflate(context.layoutInflater, this, true)
  }

}
