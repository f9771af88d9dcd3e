/*
 * Themed banner that inflates an icon, a coloured background view, two text views and an action
 * button. title is shown in subtitleView, and message is parsed as HTML into titleView. type picks
 * the icon and background pair. The init block reads the XML attributes and assigns them through
 * these property setters, so XML values and code assignments render the same way.
 */
package com.seltaro.galbeza.designsytem

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding2.ActionViewBinding
import ui.view.setVisible
import androidx.appcompat.content.res.AppCompatResources

@SuppressLint("Recycle")
class MozaicNotification @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(ContextThemeWrapper(context, StyleIds.mozaicTheme), attrs, AttrIds.mozaicNotificationStyle) {

    /**
     * Inflates with this.context, the themed wrapper, not the constructor's raw context.
     */
    private val binding = ActionViewBinding.inflate(LayoutInflater.from(this.context), this)

    /**
     * Null or empty text hides the subtitle view.
     */
    var title: String? = null
        set(value) {
            field = value
            if (value != null) {
                binding.subtitleView.text = value
                binding.subtitleView.visibility =
                    if (binding.subtitleView.text.isEmpty()) GONE else VISIBLE
            } else {
                binding.subtitleView.visibility = GONE
            }
        }

    /**
     * Null leaves the previous text in place; links in the HTML become clickable through
     * LinkMovementMethod.
     */
    var message: CharSequence? = null
        set(value) {
            field = value
            if (value != null) {
                binding.titleView.text = Html.fromHtml(value.toString(), Html.FROM_HTML_MODE_COMPACT)
                binding.titleView.movementMethod = LinkMovementMethod.getInstance()
            }
        }

    /**
     * The default value does not run the setter; the style is applied when init assigns type, and
     * null keeps the current icon and background.
     */
    var type: Type? = Type.INFORMATION
        set(value) {
            field = value
            applyTypeStyle(value)
        }

    /**
     * The button text follows the stored value, null included, and its visibility follows whether
     * the value is non-null.
     */
    var actionText: String?= null
        set(value) {
            field = value
            binding.button.setVisible(value != null)
            binding.button.text = actionText
        }

    var actionEnabled: Boolean = true
        set(value) {
            field = value
            binding.button.isEnabled = value
        }

    init {
        // No default style attribute or resource is passed, so only the XML attributes and theme
        // supply values.
        val attrs = context.theme.obtainStyledAttributes(
            attrs,Styleable.NotificationAttrs, 0,0
        )
        try {
            title = attrs.getString(Styleable.title)
            message = attrs.getString(Styleable.message)
            // The integer indexes Type in declaration order: 0 INFORMATION, 1 SUCCESS, 2 WARNING,
            // 3 DANGER, with 0 as the default.
            type = Type.values()[attrs.getInt(Styleable.type, 0)]
            // The attribute is read as a string resource id; -1 means none was given, so
            // actionText stays null.
            val resId = attrs.getResourceId(Styleable.actionText, -1)
            actionText = if(resId != -1) context.getString(resId) else null
            actionEnabled = attrs.getBoolean(Styleable.actionEnabled, true)
        }finally {
            attrs.recycle()
        }
    }

    private fun applyTypeStyle(type: Type?) {
        when (type) {
            Type.INFORMATION -> applyIconAndBackground(
                DrawableIds.notificationInformationIcon,
                DrawableIds.notificationInformationBackground
            )

            Type.DANGER -> applyIconAndBackground(
                DrawableIds.notificationDangerIcon,
                DrawableIds.notificationDangerBackground
            )

            Type.SUCCESS -> applyIconAndBackground(
                DrawableIds.notificationSuccessIcon,
                DrawableIds.notificationSuccessBackground
            )

            Type.WARNING -> applyIconAndBackground(
                DrawableIds.notificationWarningIcon,
                DrawableIds.notificationWarningBackground
            )

            null -> Unit
        }
    }

    /**
     * color is a background resource id applied to the backing view, not a colour value.
     */
    private fun applyIconAndBackground(icon: Int, color: Int) {
        binding.imageView.setImageDrawable(AppCompatResources.getDrawable(context, icon))
        binding.view.setBackgroundResource(color)
    }

    /**
     * Clearing the mask stops automatic link detection; the value is shown as given, without HTML
     * parsing, and the message property is not updated.
     */
    fun setMessageWithoutAutolink(value: CharSequence) {
        binding.titleView.autoLinkMask = 0
        binding.titleView.text = value
    }
}
