/*
 * Shows the result screen bound to CardItemBinding and receives display calls from its presenter
 * through SuccessView. Taps on the status image and on the card are passed to the presenter, which
 * opens the survey dialog or the receipt detail. The presenter moves the card between three
 * states: hideLoader shows the thumbnail section, showTicketUnavailable disables the card and
 * shows the animation section, and showBarcode loads the barcode and hides both sections. Price
 * and item count text are set separately from these states.
 */
package com.seltaro.galbeza.brirotia.fragments.success

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.core.extensions.tintDrawable
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CardItemBinding
import app.brirotia.di.AppColors
import app.brirotia.di.PluralsRes

@AndroidEntryPoint
class SuccessFragment : Hilt_SuccessFragment<SuccessFragmentPresenter, CardItemBinding>(), SuccessView {

    override fun createBinding(container: ViewGroup?, attachParent: Boolean): CardItemBinding {
        return CardItemBinding.inflate(layoutInflater)
    }

    override fun isBackHandled(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initScreenBrightness()
        with(binding) {
            statusImage.setOnClickListener {
                presenter.showSurveyDialog()
            }
            cardView.setOnClickListener {
                presenter.openReceiptDetail()
            }
        }
    }

    override fun showPrice(amount: String?) {
        binding.valueText.text = amount
    }

    override fun showItemsCount(count: Int) {
        // If the fragment is detached, context is null and the subtitle is cleared. The count is
        // passed twice, once to pick the plural form and once as the format argument, so 3 picks
        // the form for three and fills it with 3.
        binding.subtitleText.text = context?.resources?.getQuantityString(
            PluralsRes.itemCount,
            count,
            count
        )
    }

    override fun showBarcode(barcodeImg: Bitmap, barcodeNumber: String) {
        with(binding) {
            // The spinner is started before Glide loads, so it animates as the placeholder until
            // the bitmap is set on badgeImage.
            val circularProgressDrawable = CircularProgressDrawable(requireContext())
            circularProgressDrawable.apply {
                strokeWidth = 5f
                centerRadius = 30f
                start()
            }
            Glide.with(requireContext())
                .load(barcodeImg)
                .placeholder(circularProgressDrawable)
                .into(badgeImage)
            labelText.text = barcodeNumber
            cardView.isEnabled = true
            arrowImage.isEnabled = true
            groupSection.setVisible()
            thumbnailSection.root.setGone()
            animationSection.root.setGone()
        }
    }

    override fun hideLoader() {
        with(binding) {
            cardView.isEnabled = true
            arrowImage.isEnabled = true
            arrowImage.drawable.tintDrawable(requireContext().getColor(AppColors.enabledTint))
            animationSection.root.setGone()
            thumbnailSection.root.setVisible()
        }
    }

    /**
     * This is the reverse of hideLoader: the card stops taking taps, so openReceiptDetail cannot
     * be triggered, and the arrow gets the disabled tint.
     */
    override fun showTicketUnavailable() {
        with(binding) {
            cardView.isEnabled = false
            arrowImage.isEnabled = false
            arrowImage.drawable.tintDrawable(requireContext().getColor(AppColors.disabledTint))
            thumbnailSection.root.setGone()
            animationSection.root.setVisible()
        }
    }
}
