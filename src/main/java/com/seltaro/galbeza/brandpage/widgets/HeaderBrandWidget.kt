/*
 * Renders a brand page header with an optional promotion block, a banner and a logo, and reports
 * promotion taps as a stream of promotion ids. The base WidgetView gets its views from
 * inflateBinding, and bind refills them from a HeaderBrandUi on each call. A null promotion hides
 * the whole promo container.
 */
package com.seltaro.galbeza.brandpage.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import brandbinding.HeaderBrandBinding
import com.seltaro.galbeza.brandpage.models.HeaderBrandUi
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.medialoader.extensions.loadMedia
import com.seltaro.galbeza.tech.medialoader.extensions.loadUrl
import com.seltaro.galbeza.tech.medialoader.views.WidgetView
import io.reactivex.subjects.PublishSubject

class HeaderBrandWidget @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int = 0) :
    WidgetView<HeaderBrandUi, HeaderBrandBinding>(context, attributeSet, defStyleAttr) {

    /**
     * Emits the bound promotion's id on each tap. As a PublishSubject, it delivers only to
     * observers subscribed at the moment of the tap.
     */
    val promoBannerClicked: PublishSubject<String> = PublishSubject.create()

    override fun bind(item: HeaderBrandUi) {

        item.promotion?.let { promo ->
            binding.title.text = promo.title
            binding.information.text = promo.information
            // The listener is replaced on every bind, so a tap always reports the id of the
            // promotion bound last.
            binding.promoContainer.setOnClickListener { promoContainer ->
                promoBannerClicked.onNext(promo.id)
            }
            binding.promoContainer.setVisible()
        } ?: kotlin.run {
            // The title, information and listener set by an earlier bind stay on the views, but
            // they are hidden with the container.
            binding.promoContainer.setGone()
        }

        binding.banner.loadMedia(item.media)
        binding.logo.loadUrl(item.logoUrl)

    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup, attachRoot: Boolean): HeaderBrandBinding {
        return HeaderBrandBinding.inflate(inflater, parent, attachRoot)
    }
}
