/*
 * Custom ConstraintLayout showing a title, subtitle and tintable icon, inflated from a binding and
 * filled from XML attributes at construction. Each property setter writes straight into the bound
 * child views, so the binding is inflated first in init, before any property is assigned.
 * stateMode drives both the icon tint and an extra drawable state, which onCreateDrawableState
 * merges in when refreshDrawableState asks for it. Icon clicks are forwarded to onIconClick.
 */
package com.garleno.designsystem.cma.components

import databinding.BlocTwoTextIndicatorBinding
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import res.Attr
import res.Colors
import res.Graphics
import res.Styleable
import ui.view.setVisibleIfNotNull

class BlocTwoTextIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var onIconClick: (() -> Unit)? = null

    var title: CharSequence? = null
        set(value) {
            field = value
            binding.title.text = value
            binding.title.setVisibleIfNotNull(value)
        }

    var subTitle: CharSequence? = null
        set(value) {
            field = value
            binding.subTitle.text = value
            binding.subTitle.setVisibleIfNotNull(value)
        }

    /**
     * 0 selects the first tint and any other value the second; the same value also indexes
     * STATE_SETS, which holds two entries, so 0 and 1 are the values that map to a state.
     */
    var stateMode: Int = 0
        set(value) {
            field = value
            ImageViewCompat.setImageTintList(
                binding.icon,
                ColorStateList.valueOf(
                    ResourcesCompat.getColor(
                        resources,
                        if (stateMode == 0) Colors.stateModeFirstTint else Colors.stateModeSecondTint,
                        context.theme
                    )
                )
            )
            // Makes the view rebuild its drawable state through onCreateDrawableState, so the
            // state set for the new mode replaces the old one.
            refreshDrawableState()
        }

    var icon: Drawable? = null
        set(value) {
            field = value
            binding.icon.setImageDrawable(value)
            // The listener is attached only when a drawable is given, and it reads onIconClick
            // when the click happens, so the callback can be assigned after the icon.
            value?.run {
                binding.icon.setOnClickListener {
                    onIconClick?.invoke()
                }
            }
        }

    lateinit var binding: BlocTwoTextIndicatorBinding

    // Adds the drawable state that matches the current state mode
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot to hold the single attribute merged in from STATE_SETS.
        val drawableState: IntArray = super.onCreateDrawableState(extraSpace + 1)
        mergeDrawableStates(drawableState, STATE_SETS[stateMode])
        return drawableState
    }

    init {
        binding = BlocTwoTextIndicatorBinding.inflate(LayoutInflater.from(context), this)
        binding.root.setBackgroundResource(Graphics.blocTwoTextIndicatorBackground)

        val a = context.theme.obtainStyledAttributes(
            attrs,
            Styleable.BlocTwoTextIndicatorView,
            defStyleAttr,
            0
        )

        title = a.getString(Styleable.BlocTwoTextIndicatorView_title)
        subTitle = a.getString(Styleable.BlocTwoTextIndicatorView_subTitle)
        // Defaults to 0 when the attribute is absent, giving the first tint and first state.
        stateMode = a.getInt(Styleable.BlocTwoTextIndicatorView_stateMode, 0)
        icon = a.getDrawable(Styleable.BlocTwoTextIndicatorView_icon)
        a.recycle()

    }

    companion object {
        // Drawable state sets, indexed by state mode
        private val STATE_SETS = arrayListOf(
            intArrayOf(Attr.stateModeFirst),
            intArrayOf(Attr.stateModeSecond)
        )
    }
}
