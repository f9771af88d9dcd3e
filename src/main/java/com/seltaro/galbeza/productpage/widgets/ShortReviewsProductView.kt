/*
 * Shows a product's review summary: the overall rating, per-star distribution bars, the
 * recommended share and a horizontal strip of review images. The constructor inflates the layout
 * and builds a Compose image list once; that list reads the snapshot-backed medias field, so later
 * renderMedias calls recompose the strip without rebuilding it. bind is the entry point: it
 * renders the overall block, then the images, and rewires every click callback on each call. The
 * image callback is kept in a field and read only at click time, so the Compose lambda always uses
 * the latest one.
 */
package com.seltaro.galbeza.productpage.widgets

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.constraintlayout.widget.ConstraintLayout
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.components.HorizontalImageList
import com.garleno.designsystem.cma.specificcomponents.models.ImageListItemUi
import com.seltaro.galbeza.designsytem.extensions.setContentWithLMTheme
import com.seltaro.galbeza.productpage.model.ReviewMedia
import com.seltaro.galbeza.search_commons.models.review.ReviewOverall
import com.seltaro.galbeza.tech.core.extensions.layoutInflater
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.core.extensions.setVisibleIf
import com.seltaro.galbeza.tech.medialoader.model.GalleryItemUi
import com.seltaro.galbeza.tech.navigation.model.Media
import java.text.NumberFormat
import java.util.Locale
import app.di.ColorResources
import app.di.DimenResources
import app.di.StringResources
import app.ui.binding4.ItemDetailBinding

class ShortReviewsProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Backed by Compose snapshot state so the composable set up in init recomposes whenever
     * renderMedias assigns a new list.
     */
    private var medias by mutableStateOf<List<ReviewMedia>>(emptyList())

    /**
     * Null until bind runs, so taps on images before binding do nothing.
     */
    private var imagesClickListener: ((GalleryItemUi) -> Unit)? = null

    var binding: ItemDetailBinding
    init {
        // Passing this as parent attaches the inflated views directly to this layout.
        binding = ItemDetailBinding.inflate(context.layoutInflater(), this)
        setBackgroundResource(ColorResources.background)
        isFocusable = true
        setPadding(0, 0, 0, resources.getDimensionPixelOffset(DimenResources.bottomPadding))
        binding.composeView.setContentWithLMTheme {
            // derivedStateOf rebuilds the item list only when medias changes; the position doubles
            // as the item id, so two medias give items (0, url0) and (1, url1).
            val items by remember {
                derivedStateOf {
                    medias.mapIndexed { index, reviewMedia ->
                        ImageListItemUi(
                            index,
                            reviewMedia.url
                        )
                    }
                }
            }

            HorizontalImageList(
                itemSize = SpacingScale.dp56,
                spacingSize = SpacingScale.dp12,
                items = items,
                onClick = { index ->
                    imagesClickListener?.invoke(GalleryItemUi(medias.map { Media.fromString(it.url) }, index))
                }
            )

        }
    }

    fun bind(
        medias: List<ReviewMedia>?,
        overall: ReviewOverall?,
        showActions: Boolean,
        isSecondary: Boolean,
        onShortReviewsShowAllClick: () -> Unit,
        onShortReviewsImagesClick: (GalleryItemUi) -> Unit,
        onShortReviewsModerate: () -> Unit,
        onShortReviewsSendReview: () -> Unit,
    ) {
        renderOverall(overall, isSecondary)
        renderMedias(medias)
        binding.actionButton.setVisibleIf(showActions)
        imagesClickListener = onShortReviewsImagesClick
        // Three separate views all lead to the show-all action; each bind replaces the previous
        // listeners.
        binding.svgTextRight.setOnClickListener { onShortReviewsShowAllClick() }
        binding.ratingBar.setOnClickListener { onShortReviewsShowAllClick() }
        binding.footnoteText.setOnClickListener { onShortReviewsShowAllClick() }
        binding.actionButton.setOnClickListener { onShortReviewsSendReview() }
        binding.svgTextLeft.setOnClickListener { onShortReviewsModerate() }
    }

    fun renderMedias(medias: List<ReviewMedia>?) {
        // A null or empty list only hides the strip; medias is not reassigned in that case.
        if (medias.isNullOrEmpty()) {
            binding.composeView.setGone()
        } else {
            this.medias = medias
            binding.composeView.setVisible()
        }
    }

    fun renderOverall(overall: ReviewOverall?, isSecondary: Boolean) {
        // Primary mode shows extraText and svgTextRight, while secondary mode shows the header,
        // secondary button and divider instead.
        binding.extraText.setVisibleIf(!isSecondary)
        binding.svgTextRight.setVisibleIf(!isSecondary)
        binding.headerLayout.setVisibleIf(isSecondary)
        binding.secondaryButton.setVisibleIf(isSecondary)
        binding.dividerView.setVisibleIf(isSecondary)

        if (overall != null) {
            setVisible()
            // With zero reviews the content is replaced by the footer, and svgTextRight is hidden
            // even in primary mode; this also keeps the percentage divisions below from dividing
            // by zero.
            if (overall.totalReviewCount == 0) {
                binding.contentLayout.setGone()
                binding.svgTextRight.setGone()
                binding.footerLayout.setVisible()
            } else {
                binding.footerLayout.setGone()
                binding.contentLayout.setVisible()
                binding.ratingBar.setRating(overall.averageOverallRating)

                // Formats with the device locale, so 4.5 shows as "4.5" in English and "4,5" in
                // German.
                val rating = NumberFormat.getInstance(Locale.getDefault())
                    .format(overall.averageOverallRating)
                binding.captionText.text = "$rating${context.getString(StringResources.ratingSuffix)}"

                binding.footnoteText.text =
                    context.getString(StringResources.reviewCountFormat, overall.totalReviewCount)

                // These bars have fixed values 1 to 5 and act as row labels for the distribution
                // bars.
                binding.subRatingBar1.setRating(1.0f)
                binding.subRatingBar2.setRating(2.0f)
                binding.subRatingBar3.setRating(3.0f)
                binding.subRatingBar4.setRating(4.0f)
                binding.subRatingBar5.setRating(5.0f)

                // Share of reviews per star value, in percent of all reviews
                overall.ratingStatistic?.let {
                    // Integer division truncates: 7 one-star reviews out of 30 gives 700 / 30 =
                    // 23.
                    binding.progressBar1.progress =
                        (it.ratingValue1 * 100) / overall.totalReviewCount
                    binding.progressBar2.progress =
                        (it.ratingValue2 * 100) / overall.totalReviewCount
                    binding.progressBar3.progress =
                        (it.ratingValue3 * 100) / overall.totalReviewCount
                    binding.progressBar4.progress =
                        (it.ratingValue4 * 100) / overall.totalReviewCount
                    binding.progressBar5.progress =
                        (it.ratingValue5 * 100) / overall.totalReviewCount
                    // The raw count for each star value, from 1 to 5, is written next to its bar.
                    binding.subtitleText.text = it.ratingValue1.toString()
                    binding.dateText.text = it.ratingValue2.toString()
                    binding.priceText.text = it.ratingValue3.toString()
                    binding.originalPriceText.text = it.ratingValue4.toString()
                    binding.ratingCountText.text = it.ratingValue5.toString()
                }
                // recommendedPercentage is treated as a fraction and truncated, so 0.876 becomes
                // 87.6 and then "87".
                val percent = (overall.recommendedPercentage * 100).toInt().toString()
                val detailTextFirst = context.getString(StringResources.recommendedPercentageFormat, percent)
                // The percentage at the start of the text is shown bold and larger
                val detailString = SpannableString(detailTextFirst)
                // Both spans cover the first percent.length characters, which matches the number
                // only when the format string puts it first.
                detailString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    percent.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                detailString.setSpan(
                    RelativeSizeSpan(1.2f),
                    0,
                    percent.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                binding.detailText.text = detailString
            }
        } else {
            // Without overall data the whole view is hidden, whatever the mode.
            setGone()
        }
    }
}
