/*
 * Shows a brand's title and description, with a toggle that expands or collapses the description
 * and a "see products" button. Taps on that button are pushed into seeProductsClicked. The toggle
 * keeps its own state in its view tag. The expand and collapse lambdas each set the toggle's
 * label, its tinted end icon, the description's line limit and the tag, and bind wires the toggle
 * to pick between them.
 */
package com.seltaro.galbeza.brandpage.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.resources4.ColorRes
import app.resources4.DrawableRes
import brandbinding.PresentationBrandBinding
import app.resources4.StringRes
import com.seltaro.galbeza.brandpage.models.PrensentationBrandUi
import com.seltaro.galbeza.tech.core.extensions.getStringRes
import com.seltaro.galbeza.tech.core.extensions.setDrawableEnd
import com.seltaro.galbeza.tech.core.extensions.tintDrawable
import com.seltaro.galbeza.tech.medialoader.views.WidgetView
import io.reactivex.subjects.PublishSubject

class PresentationBrandWidget @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int = 0) :
    WidgetView<PrensentationBrandUi, PresentationBrandBinding>(context, attributeSet, defStyleAttr) {

    /**
     * Emits the clicked View itself, which is why the element type is Any.
     */
    val seeProductsClicked: PublishSubject<Any> = PublishSubject.create()

    init {
        // Wired once in init because the button's action does not depend on the bound item.
        binding.seeProducts.setOnClickListener { seeProductsClicked.onNext(it) }
    }

    override fun bind(item: PrensentationBrandUi) {

        binding.title.text           = item.title
        binding.description.text     = item.description

        // The toggle's tag is 1 while the description is expanded
        binding.toggle.setOnClickListener {
            // The tag is compared with the boxed Int 1. A tag of null (never toggled) or 0 falls
            // to else. So the first tap expands, the second collapses, and the third expands
            // again.
            when(it.tag){
                1 -> collaspe(it as TextView)
                else -> expand(it as TextView)
            }
        }
    }

    /**
     * Raises the description's limit to 100 lines, sets the icon tinted with colorPrimary and
     * marks the toggle as expanded with tag 1.
     */
    val expand: (TextView) -> Unit = {
        it.text = getStringRes(StringRes.expand)
        binding.description.maxLines = 100
        it.setDrawableEnd(tintDrawable(DrawableRes.iconSecondary, ColorRes.colorPrimary))
        it.tag = 1
    }

    /**
     * Limits the description to 4 lines, sets the icon tinted with colorPrimary and sets the tag
     * to 0, so the next tap expands.
     */
    val collaspe: (TextView) -> Unit = {
        it.text = getStringRes(StringRes.collapse)
        binding.description.maxLines = 4
        it.setDrawableEnd(tintDrawable(DrawableRes.iconPrimary, ColorRes.colorPrimary))
        it.tag = 0
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup, attachRoot: Boolean): PresentationBrandBinding {
        return PresentationBrandBinding.inflate(inflater, parent, attachRoot)
    }

    companion object

}
