/*
 * Renders one product list entry into a row that mixes classic views with ComposeView slots. Child
 * views are looked up once, when the holder is built. renderItem then reads the holder's current
 * item and, for most optional sections, either fills and shows the view or hides it, so a recycled
 * row drops the previous product's content. Seller, variants, refurbished tag and delivery offers
 * are drawn with Compose components inside the app theme. All price text is handed to
 * bindPricingViews as the last step.
 */
package com.seltaro.galbeza.nomenclature.commons.view

import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import coil.dispose
import com.garleno.designsystem.cma.compose.CmaTag
import com.garleno.designsystem.cma.specificcomponents.CmaDelivery
import com.garleno.designsystem.cma.specificcomponents.CmaSeller
import com.garleno.designsystem.cma.specificcomponents.productlist.components.ProductListVariantComponent
import com.seltaro.galbeza.designsytem.extensions.setContentWithLMTheme
import com.seltaro.galbeza.productpage.commons.view.BadgesView
import com.seltaro.galbeza.search_commons.models.product.ProductBadgeType
import com.seltaro.galbeza.search_commons.models.ui.ProductListItemModel
import com.seltaro.galbeza.tech.core.extensions.context
import com.seltaro.galbeza.tech.core.extensions.getColor
import com.seltaro.galbeza.tech.core.extensions.getDrawable
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setTextOrHide
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.core.extensions.setVisibleIf
import com.seltaro.galbeza.tech.core.utils.adapters.ItemViewHolder
import com.seltaro.galbeza.tech.medialoader.extensions.loadUrl
import com.seltaro.galbeza.tech.medialoader.extensions.loadUrlWithCoil
import app.ui.binding.ProductItemBinding
import nomenclature.R
import catalog.mapping.bindPricingViews
import reviews.R as ReviewsR

internal class ProductViewHolder(
  val binding: ProductItemBinding,
) : ItemViewHolder<ProductListItemModel>(binding.root) {

    /**
     * These lookups run once per holder rather than on every bind, so renderItem only updates
     * views it already holds.
     */
    private val productImage = binding.root.findViewById<AppCompatImageView>(R.id.product_image)

    private val brandLogo = binding.root.findViewById<AppCompatImageView>(R.id.brand_logo)

    private val seller = binding.root.findViewById<ComposeView>(R.id.product_seller)

    private val offersSummary = binding.root.findViewById<AppCompatTextView>(R.id.offers_summary)

    private val label = binding.root.findViewById<AppCompatTextView>(R.id.product_label)

    private val ratingBar = binding.root.findViewById<RatingBar>(R.id.rating_bar)
    private val reviewsCount = binding.root.findViewById<AppCompatTextView>(R.id.reviews_count)

    private val priceValue = binding.root.findViewById<AppCompatTextView>(R.id.price_value)
    private val priceUnit = binding.root.findViewById<AppCompatTextView>(R.id.price_unit)
    private val priceDiscount = binding.root.findViewById<AppCompatTextView>(R.id.price_discount)
    private val priceUnitLabel = binding.root.findViewById<AppCompatTextView>(R.id.price_unit_label)
    private val priceDetail = binding.root.findViewById<AppCompatTextView>(R.id.price_detail)
    private val badges = binding.root.findViewById<BadgesView>(R.id.badges)
    private val badgeText = binding.root.findViewById<TextView>(R.id.badge_text)
    private val customMadeText = binding.root.findViewById<AppCompatTextView>(R.id.custom_made)
    private val variantsCompose = binding.root.findViewById<ComposeView>(R.id.variants)
    private val refurbishedCompose = binding.root.findViewById<ComposeView>(R.id.refurbished)
    /**
     * Unlike the other fields, this one is looked up under binding.productContent rather than
     * under the root view.
     */
    private val deliveryOffersCompose = binding.productContent.findViewById<ComposeView>(R.id.delivery_offers)

    override fun renderItem() {
        label.text = item.label

        item.imageUrl?.let { imageUrl ->
          productImage.loadUrlWithCoil(imageUrl) {
            // The cache key is the image URL followed by "_placeholder", so each URL gets its own
            // memory cache entry.
            memoryCacheKey("${imageUrl}_placeholder")
          }
        } ?: run {
          // A request still running for the previous product would set its image later.
          productImage.dispose()
          // Clearing the drawable after cancelling keeps a recycled row from showing the previous
          // product's picture.
          productImage.setImageDrawable(null)
        }

        item.brandLogoUrl?.let {
          brandLogo.loadUrl(it)
          brandLogo.setVisible()
        } ?: run {
          brandLogo.setGone()
        }

        // Inside run, this is the item's seller value, which is passed to CmaSeller as sellerName.
        item.seller?.run {
            seller.setVisible()
            seller.setContentWithLMTheme {
                CmaSeller(
                    modifier = Modifier.padding(vertical = SpacingScale.dp8),
                    null,
                    sellerName = this,
                )
            }
        } ?: run {
            seller.setGone()
        }
        // A null summary hides the view; a present one goes through setTextOrHide.
        item.offersSummary?.let {
          offersSummary.setTextOrHide(it)
        } ?: offersSummary.setGone()

        // Only a count of exactly zero hides both views. Any other count, for example 3, is
        // formatted into the reviews_count string, and the average rating is shown on the bar.
        if (item.reviewsCount == 0) {
            ratingBar.setGone()
            reviewsCount.setGone()
        } else {
            reviewsCount.setTextOrHide(context.getString(
                    ReviewsR.string.reviews_count, item.reviewsCount))

            ratingBar.setRating(item.averageRating)
            ratingBar.setVisible()
        }

        // Each variant is mapped to its UI form on every bind, inside the Compose content.
        if (item.variants.isNotEmpty()) {
            variantsCompose.setVisible()
            variantsCompose.setContentWithLMTheme {
                ProductListVariantComponent(
                    item.variants.map { it.toProductLisVariantUI() }
                )
            }
        } else {
            variantsCompose.setGone()
        }

        // The discount value and date reach the badges view only when there is at least one price
        // policy badge.
        if (item.pricePolicyBadges.isNotEmpty()) {
            badges.setVisible()
            badges.setData(
                BadgesView.Data(
                    badges = item.pricePolicyBadges,
                    discountValue = item.discountValue,
                    discountDate = item.discountDate
                )
            )
        } else {
            badges.setGone()
        }

        if (item.isRefurbished) {
            refurbishedCompose.setVisible()
            refurbishedCompose.setContentWithLMTheme {
                CmaTag(
                    text = context.getString(R.string.refurbished_tag),
                    fontWeight = FontWeight.SemiBold,
                    backgroundColor = ColorPalettes.bluePalette().primary(),
                    textColor = Color.White,
                    borderColor = ColorPalettes.neutralPalette().border(),
                )
            }
        } else {
            refurbishedCompose.setGone()
        }

        // Delivery offers are converted to their UI form with toDeliveryUi each time the content
        // is set.
        if (item.deliveryOffers.isNotEmpty()) {
            deliveryOffersCompose.setVisible()
            deliveryOffersCompose.setContentWithLMTheme {
                CmaDelivery(
                    deliveryOffers = item.deliveryOffers.map { it.toDeliveryUi() }
                )
            }
        } else {
            deliveryOffersCompose.setGone()
        }

        customMadeText.setVisibleIf(item.isCustomMade)

        // Only the first product badge is shown, and any further badges are ignored. With no
        // badges, the label is hidden.
        item.productBadges.firstOrNull()?.let { badge ->
            when (badge.type) {
                // Types not listed in this when fall to else, which keeps whatever colours and
                // background the view already had.
                ProductBadgeType.ENGAGED -> {
                    badgeText.setTextColor(getColor(R.color.badge_engaged))
                    badgeText.setBackground(getDrawable(R.drawable.badge_background))
                }

                ProductBadgeType.WEB_ONLY -> {
                    badgeText.setTextColor(getColor(R.color.badge_neutral))
                    // The drawable is removed first, so this badge gets a plain colour background.
                    badgeText.setBackground(null)
                    badgeText.setBackgroundColor(getColor(R.color.badge_accent))
                }

                ProductBadgeType.TAKE_AWAY -> {
                    badgeText.setTextColor(getColor(R.color.badge_take_away))
                    badgeText.setBackground(getDrawable(R.drawable.badge_background))
                    badgeText.setBackgroundColor(getColor(R.color.badge_neutral))
                }

                ProductBadgeType.NOVELTY -> {
                    badgeText.setTextColor(getColor(R.color.badge_accent))
                    badgeText.setBackground(getDrawable(R.drawable.badge_background))
                    badgeText.setBackgroundColor(getColor(R.color.badge_neutral))
                }

                else -> Unit
            }

            badgeText.text = badge.label
            badgeText.setVisible()
        } ?: run {
            badgeText.setGone()
        }

        // Views are passed by role: priceUnitLabel receives the discount date and priceUnit the
        // legal mention, not what their field names suggest.
        bindPricingViews(
            productPark = item.pricingUi,
            displayPriceTextView = priceValue,
            oldPriceOffer = priceDiscount,
            secondPrice = priceDetail,
            discountDateView = priceUnitLabel,
            advancedLegalMentionView = priceUnit,
        )
    }
}
