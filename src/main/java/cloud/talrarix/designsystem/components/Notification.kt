/*
 * A banner with an icon, a title, a paragraph and a link button. The type value selects one of
 * four custom drawable states that backgrounds and tints can react to. Each text property sets its
 * view and hides that view when the text is null or blank. XML attributes feed these properties
 * during init, and a click listener is attached to the link only.
 */
package cloud.talrarix.designsystem.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.attrs.AttrIds
import app.attrs.Attrs
import app.attrs.Colors
import app.attrs.Drawables
import databinding.NotificationBinding
import androidx.core.content.ContextCompat

internal class Notification @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: NotificationBinding = NotificationBinding.inflate(LayoutInflater.from(context), this@Notification)

    /**
     * Valid values are 0 to 3, used as an index into stateSets. The setter refreshes the drawable
     * state so backgrounds and tints follow the new type.
     */
    var type = 0
        set(value) {
            field = value
            refreshDrawableState()
        }

    var title: CharSequence? = null
        set(value) {
            field = value
            binding.title.text = value
            binding.title.visibility = visibilityOf(value)
        }

    var paragraph: CharSequence? = null
        set(value) {
            field = value
            binding.paragraph.text = value
            binding.paragraph.visibility = visibilityOf(value)
        }

    var link: CharSequence? = null
        set(value) {
            field = value
            binding.link.text = value
            binding.link.visibility = visibilityOf(value)
        }

    init {
        // Fixed icon, tints and background are applied before the attributes are read.
        binding.icon.setImageResource(Drawables.icon)
        binding.icon.imageTintList = ContextCompat.getColorStateList(context, Colors.iconTint)
        binding.link.backgroundTintList = ContextCompat.getColorStateList(context, Colors.backgroundTint)
        binding.root.setBackgroundResource(Drawables.background)

        val typedArray = context.theme.obtainStyledAttributes(attrs, AttrIds.Notification, 0, 0)
        title = typedArray.getText(AttrIds.Notification_title)
        paragraph = typedArray.getText(AttrIds.Notification_paragraph)
        link = typedArray.getText(AttrIds.Notification_link)
        // Type is read last. A missing attribute gives 0.
        type = typedArray.getInt(AttrIds.Notification_type, 0)
        typedArray.recycle()
    }

    // Text views are hidden when their text is null or blank
    fun visibilityOf(value: CharSequence?): Int = if (value.isNullOrBlank()) View.GONE else View.VISIBLE

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        // A type outside 0 to 3 throws here, on the next drawable-state refresh.
        mergeDrawableStates(drawableState, stateSets[type])
        return drawableState
    }

    /**
     * The view is marked clickable, but the listener goes to the link button only, so a tap
     * elsewhere on the banner does not call it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        if (!isClickable) {
            isClickable = true
        }
        binding.link.setOnClickListener(l)
    }

    companion object {
        /**
         * List order maps type 0 to stateTypeOne through type 3 to stateTypeFour.
         */
        private val stateSets = arrayListOf(intArrayOf(Attrs.stateTypeOne), intArrayOf(Attrs.stateTypeTwo), intArrayOf(Attrs.stateTypeThree), intArrayOf(Attrs.stateTypeFour))
    }
}
