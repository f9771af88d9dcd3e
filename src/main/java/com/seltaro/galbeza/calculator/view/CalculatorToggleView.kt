/*
 * Tab-based selector that builds up to four tabs from XML attributes and exposes the current
 * selection as an Operand. At construction, init reads four labels and four icons. It adds a tab
 * only for each non-empty label, in left, middle-left, middle-right, right order, so tab positions
 * depend on which labels are set. The tabs are created lazily with a shared custom tab layout, and
 * the content-description setters and the operand property act on them after init. Reading operand
 * reports the selected tab's position and text, and writing it selects the tab at the operand's
 * position.
 */
package com.seltaro.galbeza.calculator.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import calculatorres.CalculatorLayouts
import calculatorres.CalculatorStyleable
import com.google.android.material.tabs.TabLayout
import com.seltaro.galbeza.tech.core.extensions.layoutInflater
import com.seltaro.galbeza.tech.environment.model.calculator.model.Operand
import calculatorbinding.CalculatorToggleBinding

class CalculatorToggleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: CalculatorToggleBinding

    private var leftLabel: String? = null
    private var middleLeftLabel: String? = null
    private var middleRightLabel: String? = null
    private var rightLabel: String? = null
    private var leftIcon: Drawable? = null
    private var middleLeftIcon: Drawable? = null
    private var middleRightIcon: Drawable? = null
    private var rightIcon: Drawable? = null

    /**
     * Created on first access. A content-description setter called for a side whose label was
     * empty still creates the tab, but that tab is not added to the tab layout.
     */
    private val calculatorToggleLeft: TabLayout.Tab by lazy {
        binding.tabLayout.newTab().setCustomView(
            CalculatorLayouts.toggleTab
        )
    }
    private val calculatorToggleMiddleLeft: TabLayout.Tab by lazy {
        binding.tabLayout.newTab().setCustomView(
            CalculatorLayouts.toggleTab
        )
    }
    private val calculatorToggleMiddleRight: TabLayout.Tab by lazy {
        binding.tabLayout.newTab().setCustomView(
            CalculatorLayouts.toggleTab
        )
    }
    private val calculatorToggleRight: TabLayout.Tab by lazy {
        binding.tabLayout.newTab().setCustomView(
            CalculatorLayouts.toggleTab
        )
    }

    fun setContentDescriptionLeft(description: String?) {
        calculatorToggleLeft.contentDescription = description
    }

    fun setContentDescriptionMiddleLeft(description: String?) {
        calculatorToggleMiddleLeft.contentDescription = description
    }

    fun setContentDescriptionMiddleRight(description: String?) {
        calculatorToggleMiddleRight.contentDescription = description
    }

    fun setContentDescriptionRight(description: String?) {
        calculatorToggleRight.contentDescription = description
    }

    /**
     * The getter builds a new Operand on every read, with an empty unit and label. With no
     * selection, selectedTabPosition is -1 and getTabAt returns null, so value becomes the string
     * "null" and position is -1.
     */
    var operand: Operand?
        get() = Operand().apply {
            unit = ""
            label = ""
            value = binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)?.text.toString()
            position = binding.tabLayout.selectedTabPosition
        }
        set(value) {
            // A null operand leaves the current selection unchanged.
            value?.let {
                setPositionToggleButtonChecked(it.position)
            }
        }

    /**
     * operandId is used as a tab index, which counts only the tabs actually added. For example,
     * with only the left and right labels set, the right tab is index 1. An index outside the
     * added tabs makes getTabAt return null.
     */
    fun setPositionToggleButtonChecked(operandId: Int) {
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(operandId))
    }

    init {
        binding = CalculatorToggleBinding.inflate(context.layoutInflater, this, true)
        val arr = context.obtainStyledAttributes(attrs, CalculatorStyleable.ToggleView)
        leftLabel = arr.getString(CalculatorStyleable.leftLabel)
        middleLeftLabel = arr.getString(CalculatorStyleable.middleLeftLabel)
        middleRightLabel = arr.getString(CalculatorStyleable.middleRightLabel)
        rightLabel = arr.getString(CalculatorStyleable.rightLabel)

        leftIcon = arr.getDrawable(CalculatorStyleable.leftIcon)
        middleLeftIcon = arr.getDrawable(CalculatorStyleable.middleLeftIcon)
        middleRightIcon = arr.getDrawable(CalculatorStyleable.middleRightIcon)
        rightIcon = arr.getDrawable(CalculatorStyleable.rightIcon)
        arr.recycle()

        // TextUtils.isEmpty treats null and "" alike, so a missing label drops that tab together
        // with its icon.
        if (!TextUtils.isEmpty(leftLabel)) {
            binding.tabLayout.addTab(calculatorToggleLeft)
            calculatorToggleLeft.text = leftLabel
            calculatorToggleLeft.icon = leftIcon
        }
        if (!TextUtils.isEmpty(middleLeftLabel)) {
            binding.tabLayout.addTab(calculatorToggleMiddleLeft)
            calculatorToggleMiddleLeft.text = middleLeftLabel
            calculatorToggleMiddleLeft.icon = middleLeftIcon
        }
        if (!TextUtils.isEmpty(middleRightLabel)) {
            binding.tabLayout.addTab(calculatorToggleMiddleRight)
            calculatorToggleMiddleRight.text = middleRightLabel
            calculatorToggleMiddleRight.icon = middleRightIcon
        }
        if (!TextUtils.isEmpty(rightLabel)) {
            binding.tabLayout.addTab(calculatorToggleRight)
            calculatorToggleRight.text = rightLabel
            calculatorToggleRight.icon = rightIcon
        }
    }
}
