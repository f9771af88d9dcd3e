/*
 * Renders the payment eligibility screen and passes the user's choices to its presenter. The
 * presenter picks which of two layouts shows. showWalletItems reveals the footer with a card list
 * and hides the panel, while showEligibilityGroup does the reverse and builds one tappable entry
 * per product. Taps on the bottom row, on available wallet cards and on product entries all go
 * back to the presenter. The presenter also asks this screen for alerts, the total amount and the
 * loading view.
 */
package com.seltaro.galbeza.brirotia.fragments.payment.eligibility

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.request.RequestOptions
import com.seltaro.galbeza.brirotia.model.BrirotiaEligibilityGroup
import com.seltaro.galbeza.brirotia.model.BrirotiaWalletItem
import com.seltaro.galbeza.tech.core.di.BaseFragment
import com.seltaro.galbeza.tech.core.extensions.formatEuro
import com.seltaro.galbeza.tech.core.extensions.getColor
import com.seltaro.galbeza.tech.core.extensions.getStringRes
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setOnChildAttachListener
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.medialoader.extensions.loadUrl
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ImageTextBinding
import app.databinding.ListScreenBinding
import app.brirotia.di.AppColors
import app.brirotia.di.AppStrings

@AndroidEntryPoint
class PaymentEligibilityFragment :
    Hilt_PaymentEligibilityFragment<PaymentEligibilityFragmentPresenter, ListScreenBinding>(), PaymentEligibilityView {
    /**
     * The layout is inflated without the container argument, so attachParent plays no part here.
     */
    override fun createBinding(container: ViewGroup?, attachParent: Boolean) = ListScreenBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bottomRow.setOnClickListener {
            presenter.continueCheckout()
        }
        val toolbar = binding.toolbar
        toolbar.title = toolbar.getStringRes(AppStrings.toolbarTitle)
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun showWalletItems(group: BrirotiaEligibilityGroup, walletItems: List<BrirotiaWalletItem>) {
        binding.footerLayout.setVisible()
        setGone(binding.panelLayout)
        // A new adapter and layout manager are set on each call, so a repeated call replaces the
        // earlier list.
        val adapter = PaymentCardsAdapter(requireContext(), false)
        binding.listView.adapter = adapter
        binding.listView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The reported position indexes walletItems, the same list handed to the adapter. Only
        // items marked available are selected, and each one at once continues checkout, so
        // unavailable cards are passed over.
        binding.listView.setOnChildAttachListener { position, _ ->
            val item = walletItems[position]
            if (item.isAvailable) {
                presenter.selectWalletCard(item)
                presenter.continueCheckout()
            }
        }
        adapter.setCards(walletItems)
        // The submit button hands the same group back to the presenter through showPaymentGroup.
        binding.submitButton.setOnClickListener {
            presenter.showPaymentGroup(group)
        }
    }

    override fun showEligibilityGroup(data: BrirotiaEligibilityGroup) {
        setGone(binding.footerLayout)
        binding.panelLayout.setVisible()
        // Clearing first stops entries from an earlier group from piling up, since one view is
        // added per product below.
        binding.actionRow.removeAllViews()
        data.products.forEach { product ->
            val productBinding = ImageTextBinding.inflate(LayoutInflater.from(context), binding.actionRow, false)
            productBinding.root.setOnClickListener {
                presenter.selectEligibilityProduct(data.group, product)
                // Deselect every product before highlighting the tapped one
                for (index in 0..binding.actionRow.childCount) {
                    binding.actionRow.getChildAt(index)?.apply {
                        isSelected = false
                        ImageTextBinding.bind(this).titleText.setTextColor(getColor(AppColors.textDefault))
                    }
                }
                // Once every entry is back to the default colour, only the tapped one is marked
                // selected and recoloured, so just one product appears chosen at a time.
                productBinding.root.isSelected = true
                productBinding.titleText.setTextColor(getColor(AppColors.textSelected))
            }
            // Only these three product codes set a title. Any other code leaves the title text as
            // it was inflated.
            when (product.product) {
                "CB" -> productBinding.titleText.text = getString(AppStrings.cardCb)
                "MasterCard" -> productBinding.titleText.text = getString(AppStrings.cardMastercard)
                "VISA" -> productBinding.titleText.text = getString(AppStrings.cardVisa)
            }
            productBinding.iconImage.loadUrl(product.media, RequestOptions())
            binding.actionRow.addView(productBinding.root)
        }
    }

    override fun closeScreen() {
        setGone(binding.loadingView)
    }

    override fun showTotalAmount(amount: Double) {
        // The amount is formatted by formatEuro and then placed into the total amount format
        // string.
        binding.bottomText.text = getString(AppStrings.totalAmountFormat, amount.formatEuro())
    }

    override fun setGroupEnabled(group: BrirotiaEligibilityGroup?, enabled: Boolean) {
        // Passes the request straight back to the presenter, with a possibly null group unchanged.
        presenter.loadNewPaymentView(group, enabled)
    }

    override fun showError(titleRes: Int, messageRes: Int, buttonRes: Int, onClick: (() -> Unit)?) {
        // With no attached context no dialog appears and onClick is never run. Otherwise the
        // positive button calls onClick only if one was given.
        context?.let { ctx ->
            AlertDialog.Builder(ctx)
                .setTitle(ctx.getString(titleRes))
                .setMessage(ctx.getString(messageRes))
                .setPositiveButton(buttonRes) { _, _ -> onClick?.invoke() }
                .show()
        }
    }

    /**
     * Shows the loading view, which closeScreen hides again.
     */
    override fun hideKeyboard() {
        binding.loadingView.setVisible()
    }
}
