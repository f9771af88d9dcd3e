/*
 * A check box with three states. The integer state drives both isChecked and a custom drawable
 * state. A click calls toggle, which flips isChecked, and the checked-change listener then moves
 * state to its next value. The state setter writes isChecked, refreshes the drawable and notifies
 * onStateChanged. The updating flag stops the setter's own isChecked write from re-entering
 * through that listener.
 */
package cloud.talrarix.designsystem.components

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import app.attrs.Attrs
import app.attrs.Drawables

internal class CheckBoxIndeterminate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = Attrs.defStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    /**
     * When false, toggle does nothing, so a click leaves isChecked and state alone and the owner
     * must set state itself.
     */
    var onClickToggle: Boolean = true

    var onStateChanged: ((CheckBoxIndeterminate, state: Int) -> Unit)? = null

    private var updating = false

    var state: Int = CHECKBOX_STATE_UNCHECKED
        set(value) {
            // The setter's own isChecked assignment fires the checked-change listener, which
            // assigns state again. This guard drops that nested write.
            if (updating) return
            // An unchanged value skips the drawable refresh and the callback.
            if (field == value) return

            updating = true
            field = value

            isChecked = when (value) {
                CHECKBOX_STATE_UNCHECKED -> false
                // Indeterminate and checked both map to true, so switching between them leaves
                // isChecked unchanged and only the drawable state shows the difference.
                CHECKBOX_STATE_INDETERMINATE -> true
                CHECKBOX_STATE_CHECKED -> true
                else -> throw IllegalStateException("$value is not a valid state for ${CheckBoxIndeterminate::class.java.name}")
            }

            // Important: make sure visual state mirrors logical state
            refreshDrawableState()

            updating = false

            // The callback runs after updating is cleared, so a listener may set state again.
            onStateChanged?.invoke(this, value)
        }

    init {
        // The array holds one attribute, hence index 0. A missing attribute defaults to unchecked.
        val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(Attrs.stateValue))
        try {
            state = typedArray.getInt(0, CHECKBOX_STATE_UNCHECKED)
        } finally {
            typedArray.recycle()
        }

        // The listener is installed after the initial state is applied, so the XML value does not
        // trigger a state advance.
        setup()
    }

    private fun setup() {
        setButtonDrawable(Drawables.checkbox)
        // The new boolean is ignored. Any checked change advances the state: unchecked and
        // indeterminate go to checked, and checked goes to unchecked.
        setOnCheckedChangeListener { buttonView: CompoundButton, _: Boolean ->
            state = when (state) {
                CHECKBOX_STATE_UNCHECKED -> CHECKBOX_STATE_CHECKED
                CHECKBOX_STATE_INDETERMINATE -> CHECKBOX_STATE_CHECKED
                CHECKBOX_STATE_CHECKED -> CHECKBOX_STATE_UNCHECKED
                else -> -1 // never happens
            }
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for the state merged below.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)

        val stateSet = when (state) {
            CHECKBOX_STATE_UNCHECKED -> STATE_UNCHECKED
            CHECKBOX_STATE_INDETERMINATE -> STATE_INDETERMINATE
            CHECKBOX_STATE_CHECKED -> STATE_CHECKED
            else -> throw IllegalStateException("$state is not a valid state for ${CheckBoxIndeterminate::class.java.name}")
        }

        mergeDrawableStates(drawableState, stateSet)
        return drawableState
    }

    override fun toggle() {
        if (onClickToggle) super.toggle()
    }

    companion object {
        /**
         * These integers are also what the stateValue attribute must hold. Any other value throws
         * in the setter.
         */
        const val CHECKBOX_STATE_UNCHECKED = 0
        const val CHECKBOX_STATE_INDETERMINATE = 1
        const val CHECKBOX_STATE_CHECKED = 2

        private val STATE_UNCHECKED = intArrayOf(Attrs.stateUnchecked)
        private val STATE_INDETERMINATE = intArrayOf(Attrs.stateIndeterminate)
        private val STATE_CHECKED = intArrayOf(Attrs.stateChecked)
    }

}
