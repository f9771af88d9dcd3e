/*
 * Renders one home banner card: a title row with a tinted icon, a divider, a badge, a footer and a
 * swappable content block inflated into frameContainer. For widget type 2 it shows only an image
 * loaded from a URL. It is configured either from XML attributes, which the constructor turns into
 * a HomeBannerUi and binds, or by calling bind directly. The content block is created only when
 * none exists, so its layout stays as first chosen until the type setter or a type 2 bind clears
 * it.
 */
package com.seltaro.galbeza.tech.medialoader.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.seltaro.galbeza.tech.core.extensions.getColorRes
import com.seltaro.galbeza.tech.core.extensions.getDrawableRes
import com.seltaro.galbeza.tech.core.extensions.layoutInflater
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setTextOrHide
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.core.extensions.tintDrawable
import com.seltaro.galbeza.tech.core.views.ShapeStateDrawable
import com.seltaro.galbeza.tech.medialoader.extensions.loadUrl
import com.seltaro.galbeza.tech.medialoader.views.models.HomeBannerUi
import app.ui.bindings.HomeBannerContentPrimaryBinding
import app.ui.bindings.HomeBannerContentSecondaryBinding
import app.ui.bindings.HomeBannerWidgetBinding
import media.di.AppColors
import media.di.PlaceholderIcons
import medialoader.R
import shape.CornerRadius
import shape.ShapeCorner
import shape.ShapeState

/**
 * Custom view showing a home banner.
 */
class HomeBannerWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object

    // Variables
    private var currentItem: HomeBannerUi? = null
    /**
     * Null means no content block is inflated. inflateContent fills it, and only the type setter
     * and type 2 binds reset it.
     */
    private var contentBinding: androidx.viewbinding.ViewBinding? = null
    /**
     * Changing the value drops the content block and rebinds the last item, so content is inflated
     * again from that item's widgetType. If no item has been bound yet, the container stays empty
     * until the next bind.
     */
    var type: Int = 0
        set(value) {
            field = value
            binding.frameContainer.removeAllViews()
            contentBinding = null
            currentItem?.let { bind(it) }
            refreshDrawableState()
        }

    /**
     * Lazy, so repeated reads return the same click stream on contentLayout.
     */
    val clicks: io.reactivex.Observable<Any> by lazy { com.jakewharton.rxbinding2.view.RxView.clicks(binding.contentLayout) }

    private val binding = HomeBannerWidgetBinding.inflate(context.layoutInflater(), this, true)

    init {
        // Without XML attributes nothing is inflated or bound here; content first appears when
        // bind is called.
        if (attrs != null) {
            var color = getColorRes(AppColors.bannerBackground)
            var icoTitle = PlaceholderIcons.bannerTitle
            val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.HomeBannerWidgetView, defStyleAttr, 0)
            var title = ""
            var description = ""
            var subTitle: String? = null
            var viewId: String? = null
            var imageRes = 0
            var type = 0
            // Applied to footerView.alpha, so without the alpha attribute the footer is fully
            // transparent.
            var alpha = 0F
            var viewColor = Color.BLACK
            var backgroundRes = 0
            var backgroundColor = color
            try {
                // Only attributes actually present are visited, so every other local keeps the
                // default set above.
                for (i in 0 until styledAttributes.indexCount) {
                    val attr = styledAttributes.getIndex(i)
                    when (attr) {
                        R.styleable.HomeBannerWidgetView_layout -> {
                            // A layout reference is turned into a type: the primary layout gives 0
                            // and the secondary layout gives 1. Any other layout leaves the type
                            // unchanged. If both layout and type are given, whichever index the
                            // loop reaches last wins.
                            when (styledAttributes.getResourceId(attr, 0)) {
                                R.layout.home_banner_content_primary -> type = 0
                                R.layout.home_banner_content_secondary -> type = 1
                            }
                        }

                        R.styleable.HomeBannerWidgetView_type -> type = styledAttributes.getInt(attr, 0)
                        R.styleable.HomeBannerWidgetView_title -> title = styledAttributes.getString(attr) ?: ""
                        R.styleable.HomeBannerWidgetView_description -> description = styledAttributes.getString(attr) ?: ""
                        R.styleable.HomeBannerWidgetView_icoTitle -> icoTitle = styledAttributes.getResourceId(attr, 0)
                        R.styleable.HomeBannerWidgetView_subTitle -> subTitle = styledAttributes.getString(attr)
                        R.styleable.HomeBannerWidgetView_viewId -> viewId = styledAttributes.getString(attr)
                        R.styleable.HomeBannerWidgetView_imageRes -> imageRes = styledAttributes.getResourceId(attr, 0)
                        R.styleable.HomeBannerWidgetView_alpha -> alpha = styledAttributes.getFloat(attr, 0f)
                        R.styleable.HomeBannerWidgetView_color -> viewColor = styledAttributes.getColor(attr, Color.BLACK)
                        R.styleable.HomeBannerWidgetView_backgroundResource -> backgroundRes = styledAttributes.getResourceId(attr, 0)
                        R.styleable.HomeBannerWidgetView_backgroundColor -> backgroundColor = styledAttributes.getColor(attr, color)
                    }
                }

                // contentBinding is always null here, so the content for the type attribute is
                // inflated. The inflateContent call in bind then finds it set and
                // keeps it.
                if (contentBinding == null) {
                    inflateContent(type)
                }
            } finally {
                // Recycled in finally so the TypedArray is returned even if reading an attribute
                // throws.
                styledAttributes.recycle()
            }
            // Binds the collected values; content was just inflated for this type, so bind reuses
            // it instead of inflating again.
            bind(
                HomeBannerUi(
                    title,
                    type,
                    description,
                    icoTitle,
                    subTitle,
                    viewId,
                    imageRes,
                    null,
                    alpha,
                    viewColor,
                    backgroundColor,
                    backgroundRes
                )
            )
        }
        clipToPadding = false
    }

    fun bind(item: HomeBannerUi) {
        currentItem = item
        // Runs before the branch, so for type 2 a secondary block is inflated and then removed at
        // once. For other types it inflates only when no block exists, so a block inflated for an
        // earlier type is reused as is.
        inflateContent(item.widgetType)
        if (item.widgetType == 2) {
            // The content block is cleared and contentBinding reset, so the next bind of another
            // type inflates a fresh block for its own type.
            binding.frameContainer.removeAllViews()
            contentBinding = null
            binding.textViewTitle.setGone()
            binding.dividerView.setGone()
            binding.imageView.loadUrl(item.imageUrl)
            binding.badgeImage.setGone()
        } else {
            binding.textViewTitle.apply {
                setTextOrHide(item.title)
                setTextColor(item.color)
                val icon = this@HomeBannerWidgetView.getDrawableRes(item.icoTitle).tintDrawable(item.color)
                setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
            }
            // Each lookup is null-safe, so only the ids present in the inflated layout are filled.
            contentBinding?.root?.findViewById<TextView>(R.id.sub_title)?.apply {
                text = item.subTitle
                setTextColor(item.color)
            }
            contentBinding?.root?.findViewById<TextView>(R.id.description)?.apply {
                text = item.description
                setTextColor(item.color)
            }
            contentBinding?.root?.findViewById<ImageView>(R.id.image)?.setImageResource(item.imageRes)
            binding.footerView.alpha = item.alpha
            binding.dividerView.apply {
                setBackgroundColor(item.color)
                setVisible()
            }
            binding.badgeImage.apply {
                drawable.tintDrawable(item.color)
                setVisible()
            }
            // Outside type 2, the same imageView shows a drawable resource instead of a URL image.
            binding.imageView.setImageResource(item.backgroundResource)
        }
        // A new drawable is built on every bind, for both branches, with a 4f rounded corner, the
        // item's background colour and the shared banner stroke colour.
        binding.contentLayout.background = ShapeStateDrawable().apply {
            addShapeState(
                ShapeState(
                    corner = ShapeCorner.RoundedCorner(CornerRadius(4f)),
                    backgroundColor = item.backgroundColor,
                    strokeColor = this@HomeBannerWidgetView.getColorRes(AppColors.bannerStroke)
                )
            )
        }
    }

    /**
     * Inflates only when no content exists. Types 1 and 2 use HomeBannerContentSecondaryBinding;
     * 0 and any other value use HomeBannerContentPrimaryBinding.
     */
    fun inflateContent(type: Int) {
        if (contentBinding == null) {
            contentBinding = when (type) {
                // attachToRoot is true, so the block is added straight into frameContainer, and
                // clearing that container removes it.
                0 -> HomeBannerContentPrimaryBinding.inflate(context.layoutInflater(), binding.frameContainer, true)
                1, 2 -> HomeBannerContentSecondaryBinding.inflate(context.layoutInflater(), binding.frameContainer, true)
                else -> HomeBannerContentPrimaryBinding.inflate(context.layoutInflater(), binding.frameContainer, true)
            }
        }
    }
}
