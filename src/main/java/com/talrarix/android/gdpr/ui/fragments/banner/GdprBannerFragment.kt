/*
 * Shows the consent banner and passes each tap to the presenter. The negative button opens
 * customization, the positive button accepts all, the title continues without accepting, and links
 * open the details page. The view is inflated as a ButtonCardBinding and then bound again as an
 * ExpandableItemBinding over the same root.
 */
package com.talrarix.android.gdpr.ui.fragments.banner

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.ui.binding5.ButtonCardBinding
import app.ui.binding5.ExpandableItemBinding
import res.BannerStrings

class GdprBannerFragment :
    Hilt_GdprBannerFragment<GdprBannerPresenter, ButtonCardBinding>(),
    GdprBannerView {

    override fun createBinding(
        container: ViewGroup?,
        attachToParent: Boolean,
    ): ButtonCardBinding = ButtonCardBinding.inflate(layoutInflater, container, attachToParent)

    lateinit var mergeBinding: ExpandableItemBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mergeBinding = ExpandableItemBinding.bind(binding.root)

        val cookiePolicy = presenter.cookiePolicy

        // With no cookie policy URL, the detail content gets an empty label and no click action.
        if (cookiePolicy != null) {
            val moreDetails = context?.getText(BannerStrings.more_details)
            mergeBinding.item.setContent2(moreDetails) { presenter.openMoreDetails(cookiePolicy) }
        } else {
            mergeBinding.item.setContent2("", null)
        }

        // Null links are ignored, and the second callback argument is unused.
        mergeBinding.item.onLinkClicked = { link, _ ->
            link?.let { presenter.openMoreDetails(it) }
        }

        binding.negativeButton.setOnClickListener { presenter.openCustomize() }
        binding.positiveButton.setOnClickListener { presenter.acceptAll() }
        binding.title.setOnClickListener { presenter.continueWithoutAccepting() }
    }
}
