/*
 * A vertical group made of a parent tri-state box above a container of child CheckBoxes. The
 * parent summarises the children, and clicking it checks or unchecks every enabled child. The
 * addView overrides keep the first two views as direct children and route later CheckBoxes into
 * the container. A hierarchy listener records each child's checked value by id in checkedStates
 * and calls updateParentState, which derives the parent's state.
 */
package cloud.talrarix.designsystem.components

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import app.attrs.AttrIds
import databinding.CheckBoxesBinding
import androidx.core.content.res.ResourcesCompat

internal class CheckBoxes @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * Inflating into this group goes through the overridden addView while childCount is below 2.
     */
    private val binding: CheckBoxesBinding = CheckBoxesBinding.inflate(LayoutInflater.from(context), this@CheckBoxes)

    /**
     * Keyed by view id, so children sharing an id would share one entry.
     */
    private val checkedStates = mutableMapOf<Int, Boolean>()

    /**
     * Rebuilt on every access from the container's current children.
     */
    private val checkboxes: List<CheckBox>
        get() = binding
            .checkboxes
            .children
            .filter { it is CheckBox }
            .map { it as CheckBox }
            .toList()

    init {
        orientation = VERTICAL
        // The hierarchy listener is installed in the constructor, so children added later,
        // including those declared in XML, are tracked.
        setupListeners()
        applyAttributes(context, attrs, defStyleAttr)
    }

    override fun addView(child: View) {
        // After the first two views, only CheckBoxes are accepted. Any other view is silently
        // dropped.
        if (childCount < 2) {
            super.addView(child)
        } else if (child is CheckBox) {
            binding.checkboxes.addView(child)
        }
    }

    override fun addView(child: View, index: Int) {
        if (childCount < 2) {
            super.addView(child, index)
        } else if (child is CheckBox) {
            // The index is applied within the children container, not within this group.
            binding.checkboxes.addView(child, index)
        }
    }

    override fun addView(child: View, width: Int, height: Int) {
        if (childCount < 2) {
            super.addView(child, width, height)
        } else if (child is CheckBox) {
            binding.checkboxes.addView(child, width, height)
        }
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        if (childCount < 2) {
            super.addView(child, params)
        } else if (child is CheckBox) {
            binding.checkboxes.addView(child, params)
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (childCount < 2) {
            super.addView(child, index, params)
        } else if (child is CheckBox) {
            binding.checkboxes.addView(child, index, params)
        }
    }

    /**
     * Only the container is cleared and the parent box stays. Each removal fires
     * onChildViewRemoved, which recomputes the parent state.
     */
    override fun removeAllViews() {
        binding.checkboxes.removeAllViews()
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, AttrIds.CheckBoxes, defStyle, 0)
        (0 until typedArray.indexCount).map { typedArray.getIndex(it) }.forEach {
            when (it) {
                AttrIds.CheckBoxes_enabled -> binding.parentCheckBox.isEnabled = typedArray.getBoolean(it, true)
                AttrIds.CheckBoxes_text -> binding.parentCheckBox.text = typedArray.getText(it)
                // -1 marks an unset size. The value is applied in pixels.
                AttrIds.CheckBoxes_textSize -> typedArray.getDimensionPixelSize(it, -1)
                    .takeIf { id -> id != -1 }
                    ?.let { id -> binding.parentCheckBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, id.toFloat()) }
                // A missing font resource is logged and the current typeface is kept.
                AttrIds.CheckBoxes_fontFamily -> typedArray.getResourceId(it, -1)
                    .takeIf { id -> id != -1 }
                    ?.let { id ->
                        try {
                            ResourcesCompat.getFont(context, id)
                        } catch (exception: Resources.NotFoundException) {
                            Log.w("CheckBoxes", "the given font ID [$id] does not exist", exception)
                            null
                        }
                    }?.let { typeface -> binding.parentCheckBox.typeface = typeface }
                AttrIds.CheckBoxes_textColor -> typedArray.getColor(it, Color.BLACK).let { color -> binding.parentCheckBox.setTextColor(color) }
            }
        }
        typedArray.recycle()
    }

    private fun setupListeners() {
        // Stops the parent from advancing its own state on click, leaving the decision to the
        // listener below.
        binding.parentCheckBox.onClickToggle = false
        binding.parentCheckBox.setOnClickListener {
            // The result is true when the parent is unchecked, or when it is indeterminate and
            // some enabled child is unchecked. For example, if the parent is indeterminate with
            // enabled children [checked, unchecked], the result is true and both become checked.
            // If the only unchecked children are disabled, the result is false and the enabled
            // ones are cleared.
            val newState = binding.parentCheckBox.state == CheckBoxIndeterminate.CHECKBOX_STATE_UNCHECKED
                    || (
                    binding.parentCheckBox.state == CheckBoxIndeterminate.CHECKBOX_STATE_INDETERMINATE
                            && checkboxes.any { checkbox -> checkbox.isEnabled && !checkbox.isChecked })
            // Disabled children keep their value. Each change fires that child's listener, which
            // updates checkedStates and the parent.
            checkboxes.filter { checkbox -> checkbox.isEnabled }.forEach { checkbox -> checkbox.isChecked = newState }
            updateParentState()
        }

        binding.checkboxes.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                if (child is CheckBox) {
                    if (child.id == View.NO_ID) {
                        // A generated id gives the child a unique key in checkedStates.
                        child.id = View.generateViewId()
                    }
                    checkedStates[child.id] = child.isChecked
                    updateParentState()
                    // This replaces any checked-change listener the child already had.
                    child.setOnCheckedChangeListener { value, isChecked ->
                        checkedStates[value.id] = isChecked
                        updateParentState()
                    }
                }
            }

            override fun onChildViewRemoved(parent: View, child: View) {
                checkedStates.remove(child.id)
                updateParentState()
            }
        })
    }

    /**
     * checkNone is true when at least one child is checked, and checkAll is true when at least one
     * is unchecked. So [true, true] gives checked, [true, false] gives indeterminate and [false]
     * gives unchecked. With no children both are false, and the parent keeps its previous state.
     */
    fun updateParentState() {
        val listSmallCheck = checkedStates.values.toList()
        val checkNone = listSmallCheck.any { checked -> checked }
        val checkAll = listSmallCheck.any { checked -> !checked }
        if (checkNone && !checkAll) {
            binding.parentCheckBox.state = CheckBoxIndeterminate.CHECKBOX_STATE_CHECKED
        } else if (checkNone && checkAll) {
            binding.parentCheckBox.state = CheckBoxIndeterminate.CHECKBOX_STATE_INDETERMINATE
        } else if (!checkNone && checkAll) {
            binding.parentCheckBox.state = CheckBoxIndeterminate.CHECKBOX_STATE_UNCHECKED
        }
    }
}
