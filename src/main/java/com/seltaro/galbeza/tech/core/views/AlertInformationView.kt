/*
 * Shows a tinted alert banner with an icon and up to three texts: a title, a subtitle and an
 * action label. Its look comes from an AlertUi, which init builds from XML attributes or a caller
 * passes to setAlert later. The last call wins. setAlert picks the background, icon and icon tint
 * from the alert type, then reapplies padding and the three texts. The icon and tint that the
 * inflated layout started with are captured once, so the Information type can put them back after
 * another type has replaced them.
 */
package com.seltaro.galbeza.tech.core.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import androidx.core.content.ContextCompat
import com.seltaro.galbeza.tech.core.extensions.layoutInflater
import com.seltaro.galbeza.tech.core.extensions.setTextOrHide
import com.seltaro.galbeza.tech.core.views.models.AlertTypeUi
import com.seltaro.galbeza.tech.core.views.models.AlertUi
import databinding.AlertInformationBinding
import core.Colors
import core.Dimen
import core.Drawables
import core.Styleable
import com.jakewharton.rxbinding2.view.RxView

class AlertInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The views inflated here are added as children of this layout, and later code reaches them
     * only through the binding.
     */
    private val binding: AlertInformationBinding =
        AlertInformationBinding.inflate(context.layoutInflater, this)

    /**
     * Property initializers run before the init block, so these defaults are read from the freshly
     * inflated icon before any setAlert call can replace it.
     */
    private val defaultIcon = binding.alertIcon.drawable
    private val defaultIconTint = ImageViewCompat.getImageTintList(binding.alertIcon)

    /**
     * Built on first access, it emits an event each time the action label is clicked.
     */
    val actionClickListener by lazy { RxView.clicks(binding.alertInfoAction) }

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                Styleable.AlertInformationView
            )
            val title = typedArray.getString(Styleable.AlertInformationView_title)
            val subTitle = typedArray.getString(Styleable.AlertInformationView_subTitle)
            val actionTitle = typedArray.getString(Styleable.AlertInformationView_actionTitle)
            // When the attribute is absent, getInt yields 1. Any value that fromAttrsId does not
            // map falls back to Information below.
            val typeValue = typedArray.getInt(Styleable.AlertInformationView_type, 1)
            val type = AlertTypeUi.fromAttrsId(typeValue)
                ?: AlertTypeUi.Information
            // getString returns null for any text attribute not set in XML, so the AlertUi may
            // carry null texts into setAlert.
            setAlert(
                AlertUi(
                    type,
                    title,
                    subTitle,
                    actionTitle
                )
            )
            // Recycled only after all four values have been read out of the array.
            typedArray.recycle()
        }
    }

    fun setAlert(data: AlertUi) {
        when (data.type) {
            // The icon and tint return to those the layout first set.
            AlertTypeUi.Information -> {
                setBackgroundResource(Drawables.background_alert_information)
                binding.alertIcon.setImageDrawable(defaultIcon)
                ImageViewCompat.setImageTintList(binding.alertIcon, defaultIconTint)
            }
            AlertTypeUi.InformationBriroTia -> {
                setBackgroundResource(Drawables.background_alert_information_rapid_scan)
                binding.alertIcon.setImageResource(Drawables.ic_exclamation)
                ImageViewCompat.setImageTintList(
                    binding.alertIcon,
                    ColorStateList.valueOf(ContextCompat.getColor(context, Colors.alert_information_rapid_scan))
                )
            }
            AlertTypeUi.Warning -> {
                setBackgroundResource(Drawables.background_alert_warning)
                binding.alertIcon.setImageResource(Drawables.ic_exclamation)
                ImageViewCompat.setImageTintList(
                    binding.alertIcon,
                    ColorStateList.valueOf(ContextCompat.getColor(context, Colors.alert_warning))
                )
            }
            AlertTypeUi.Error -> {
                setBackgroundResource(Drawables.background_alert_error)
                binding.alertIcon.setImageResource(Drawables.ic_alert)
                ImageViewCompat.setImageTintList(
                    binding.alertIcon,
                    ColorStateList.valueOf(ContextCompat.getColor(context, Colors.alert_error))
                )
            }
        }

        // Applied on every call, after the background has been swapped, with the same pixel value
        // on all four sides.
        val padding = resources.getDimension(Dimen.alert_padding).toInt()
        binding.root.setPadding(padding, padding, padding, padding)
        binding.alertInfoTitle.setTextOrHide(data.title)
        binding.alertInfoSubtitle.setTextOrHide(data.subTitle)
        binding.alertInfoAction.setTextOrHide(data.actionTitle)
    }
}
