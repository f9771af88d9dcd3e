package com.talrarix.android.gdpr.ui.utils

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.transition.TransitionManager
import androidx.transition.AutoTransition
import com.seltaro.galbeza.tech.core.utils.LinkClickMovementMethod
import app.ui.binding5.ImageTextsBinding
import res.R

/**
 * An expandable view with a title and optional content. The view have an image that indicate the
 * expansion state. The view can expose links that can be clicked.
 */
class ExpandableItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflating with this as parent puts the layout's views directly inside this ConstraintLayout.
     */
    private val binding = ImageTextsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The title of this view
     */
    var title: String? = null
        set(value) {
            field = value
            applyTitle()
        }

    /**
     * The description of this view
     */
    var description: String? = null
        set(value) {
            field = value
            applyDescription()
        }

    /**
     * True whether links described by [setLink1] and [setLink2] are enabled, else false
     */
    var linksEnabled: Boolean = false

    /**
     * True whether this view is expanded, else false
     */
    var expanded: Boolean = false
        set(value) {
            // The guard means onStateChanged and the icon animation run only on a real change. An
            // XML value of false in init is a no-op, so the child views keep their layout
            // visibility.
            if (field != value) {
                field = value
                onStateChanged(value)
                // The expanded state shows the collapse icon and the collapsed state shows the
                // expand icon.
                binding.image.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        if (value) R.drawable.ico_animate_collapse else R.drawable.ico_animate_expand,
                        context.theme
                    )
                )
                updateVisibility()
            }
        }
    /**
     * Called when a link in one of the texts of this view is clicked
     *
     * Parameters:
     * The clicked link, if any
     * The text of the clicked link
     */
    var onLinkClicked: (String?, String) -> Unit = { _, _ -> }

    /**
     * Called when the state of this view changes
     *
     * Parameters:
     * The new state of this view (true whether the item is expanded, else false)
     */
    var onStateChanged: (Boolean) -> Unit = {}

    /**
     * The end padding of the title
     */
    var titleEndPadding: Int = 0
        set(value) {
            field = value
            applyTitleEndPadding()
        }

    /**
     * This view aligns on the baseline of the footer, which holds the title text.
     */
    override fun getBaseline(): Int = binding.footer.baseline

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ExpandableItem, 0, 0)
        try {
            title = typedArray.getString(R.styleable.ExpandableItem_title)
            description = typedArray.getString(R.styleable.ExpandableItem_description)
            linksEnabled = typedArray.getBoolean(R.styleable.ExpandableItem_linksEnabled, false)
            // This must come after linksEnabled, because updateVisibility reads it. Texts set
            // later by setContent2 or the link setters are still empty here, so they stay hidden
            // until the next toggle.
            expanded = typedArray.getBoolean(R.styleable.ExpandableItem_expanded, false)
            titleEndPadding = typedArray.getDimensionPixelSize(R.styleable.ExpandableItem_titleEndPadding, 0)
        } finally {
            // Recycling in finally frees the typed array even if reading an attribute throws.
            typedArray.recycle()
        }
        setOnClickListener { expanded = !expanded }
        binding.label.movementMethod =
            LinkClickMovementMethod { link, text -> onLinkClicked(link, text) }
        binding.value.movementMethod =
            LinkClickMovementMethod { link, text -> onLinkClicked(link, text) }
        binding.subtitle.movementMethod =
            LinkClickMovementMethod { link, text -> onLinkClicked(link, text) }
    }

    private fun applyTitleEndPadding() {
        // This resets start, top and bottom padding to 0.
        binding.footer.setPadding(0, 0, titleEndPadding, 0)
    }

    private fun updateVisibility() {
        // Animating the parent also animates siblings that move. If the parent is null or not a
        // ViewGroup, this view is used instead.
        val group = parent as? ViewGroup ?: this@ExpandableItem
        (binding.image.drawable as AnimatedVectorDrawable).start()
        // This must run before the visibility changes below, or they apply without animation.
        TransitionManager.beginDelayedTransition(group, AutoTransition())
        binding.title.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.subtitle.apply {
            // Setters never store null or empty text here, so an empty subtitle stays hidden.
            visibility = if (expanded && text.isNotEmpty()) View.VISIBLE else View.GONE
        }
        binding.label.apply {
            visibility = if (expanded && linksEnabled && text.isNotEmpty()) View.VISIBLE else View.GONE
        }
        // Unlike label, this view has no empty-text check.
        binding.value.visibility = if (expanded && linksEnabled) View.VISIBLE else View.GONE
    }

    private fun applyDescription() {
        // A null value keeps the previous text.
        description?.let {
            binding.title.text = it
        }
    }

    private fun applyTitle() {
        title?.let {
            binding.footer.text = it
        }
    }

    /**
     * Describe the content of this view
     *
     * Parameter:
     * content A text that describe the content of this view (null or empty is ignored)
     * listener A click callback listener on content
     */
    fun setContent2(content: CharSequence?, listener: OnClickListener?) {
        // A null or empty value leaves the previous text and listener unchanged. Visibility
        // updates only on the next toggle.
        if (content != null && content.isNotEmpty()) {
            binding.subtitle.apply {
                text = content
                // The OR keeps existing flags, so repeated calls stay idempotent.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener(listener)
            }
        }
    }

    /**
     * Describe the first link of this view
     *
     * Parameter:
     * link1 A text that describes the link (empty is ignored)
     * listener A click callback listener on link description
     */
    fun setLink1(link1: CharSequence, listener: OnClickListener?) {
        if (link1.isNotEmpty()) {
            binding.label.apply {
                text = link1
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener(listener)
            }
        }
    }

    /**
     * Describe the second link of this view
     *
     * Parameter:
     * link2 A text that describes the link
     * onClickListener A click callback listener on link description
     */
    fun setLink2(link2: CharSequence, onClickListener: OnClickListener) {
        binding.value.apply {
            text = link2
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener(onClickListener)
        }
    }
}
