/*
 * Shows content items as pager pages with a bottom widget that previews the next item. The
 * presenter passes the argument items to setContentItems, which builds the adapter. Each page
 * selection calls presenter.showContentAt to refresh or hide the widget, and a tap on the widget
 * ends in moveToNext.
 */
package com.seltaro.galbeza.brandpage.fragments.pager

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import brandpage.R
import com.seltaro.galbeza.brandpage.models.CommunicationContent
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.medialoader.views.ActionBottomWidgetView
import databinding.PagerAboutFragmentBinding

class PagerAboutFragment: Hilt_PagerAboutFragment<PagerAboutFragmentPresenter, PagerAboutFragmentBinding>(), PagerAboutFragmentView {
    val args: PagerAboutFragmentArgs by navArgs()
    override val ui: PagerAboutFragmentUi get() = args.argumentDataUi
    override fun createBinding(container: ViewGroup?, attachParent: Boolean) = PagerAboutFragmentBinding.inflate(
        layoutInflater
    )

    /**
     * Must be assigned by setContentItems before onViewCreated attaches it to the pager, since
     * reading an unset lateinit property throws.
     */
    lateinit var adapter: PagerAboutAdapter

    override fun setContentItems(items: List<CommunicationContent>) {
        adapter = PagerAboutAdapter(childFragmentManager, items)
    }

    override fun showContent(item: CommunicationContent) {
        binding.actionBottomWidget.setVisible()
        binding.actionBottomWidget.bindItem(
            ActionBottomWidgetView.Companion.DataUi(
                id = item.id,
                labelAction = getString(R.string.tapLabel),
                descritpion = getString(R.string.nextLabel),
                titleWidget = item.title,
                imageUrl = item.image?.href
            )
        )
    }

    override fun moveToNext() {
        // Advances one page; on the last page showContentAt has already hidden the widget whose
        // tap leads here.
        binding.viewPager.currentItem = binding.viewPager.currentItem+1
    }

    override fun onResume() {
        super.onResume()

        presenter.observeActionClick(binding.actionBottomWidget.actionOnClick)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        with(binding)
        {
            // The toolbar shows the brand of the first item, so items must not be empty or first()
            // throws.
            toolbar.title = ui.items.first().brand
            toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
            viewPager.adapter = adapter

            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    presenter.showContentAt(position)
                }

                override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

                override fun onPageScrollStateChanged(p0: Int) {}
            })

            // The listener is added before this jump, so a non-zero start position is reported
            // through onPageSelected and refreshes the widget.
            viewPager.currentItem = ui.startPosition
        }
    }

    override fun hideBottomWidget() {
        binding.actionBottomWidget.setGone()
    }
}
