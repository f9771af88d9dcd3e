/*
 * Feeds a RecyclerView of product reviews made of an optional summary header, review rows and a
 * trailing loader row, all held in one mutable items list that both inner view holders read by
 * their adapter position. Callers fill the list with setReviews, addReviews, setHeader, addLoader
 * and hideLoader, and each of these edits items and then sends the matching notify call. Row
 * clicks don't act on their own: they flip flags on the Review model and rebind, or push view
 * models into the public PublishSubjects for the host to handle. The adapter-wide showTranslated
 * flag is shared with the header, whose translate link toggles it and rewrites every review's
 * isTranslated.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.bumptech.glide.request.RequestOptions
import com.garleno.designsystem.cma.components.HorizontalImageList
import com.garleno.designsystem.cma.specificcomponents.models.ImageListItemUi
import com.seltaro.galbeza.designsytem.extensions.setContentWithLMTheme
import com.seltaro.galbeza.productpage.model.Review
import com.seltaro.galbeza.productpage.model.ReviewMedia
import com.seltaro.galbeza.search_commons.models.review.ReviewOverall
import com.seltaro.galbeza.tech.core.extensions.context
import com.seltaro.galbeza.tech.core.extensions.formatDateTime
import com.seltaro.galbeza.tech.core.extensions.getString
import com.seltaro.galbeza.tech.core.extensions.getStringFormatted
import com.seltaro.galbeza.tech.core.extensions.getStringWithArg
import com.seltaro.galbeza.tech.core.extensions.isEllipsized
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import com.seltaro.galbeza.tech.core.extensions.isNull
import com.seltaro.galbeza.tech.core.extensions.isNullOrEmpty
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setTextOrHide
import com.seltaro.galbeza.tech.core.extensions.setUnderline
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.core.extensions.setVisibleIf
import com.seltaro.galbeza.tech.core.extensions.toSpanned
import com.seltaro.galbeza.tech.medialoader.extensions.loadUrl
import com.seltaro.galbeza.tech.medialoader.model.GalleryItemUi
import databinding.ReviewsHeaderProductpageBinding
import databinding.ReviewBinding
import databinding.ReviewsLoaderBinding
import io.reactivex.subjects.PublishSubject
import app.di.ColorResources
import app.di.DrawableResources
import app.di.StringResources
import com.seltaro.galbeza.productpage.fragments.infos.tabs.addOnDrawListenerWhileAttached

/**
 * Builds rows from productId, which goes into every vote and report event, and postReviewEnabled,
 * which is handed to the header as its showActions flag on each bind.
 */
class ReviewsAdapter(
    private val productId: String,
    private val postReviewEnabled: Boolean
) : RecyclerView.Adapter<ReviewsAdapter.ViewBindingHolder>() {

    companion object

    /**
     * Single source of truth for the rows; every position passed to a notify call and every
     * absoluteAdapterPosition read by a holder indexes into this list, so it must only change
     * together with a matching notify call.
     */
    private val items: MutableList<ListItem> = mutableListOf()

    /**
     * Each event stream is a PublishSubject created on first access, so a subscriber only receives
     * clicks emitted after it subscribes; nothing is replayed.
     */
    val onUsefulReviewClick: PublishSubject<UsefulViewModel> by lazy { PublishSubject.create<UsefulViewModel>() }
    val onReportReviewClick: PublishSubject<ReportViewModel> by lazy { PublishSubject.create<ReportViewModel>() }
    val onWriteReviewClick: PublishSubject<Unit> by lazy { PublishSubject.create<Unit>() }
    val onFilterReviewClick: PublishSubject<Unit> by lazy { PublishSubject.create<Unit>() }
    val onReviewModerateClick: PublishSubject<Unit> by lazy { PublishSubject.create<Unit>() }
    val onReviewMediaClick: PublishSubject<GalleryItemUi> by lazy {
        PublishSubject.create<GalleryItemUi>()
    }
    val onImagesClick: PublishSubject<GalleryItemUi> by lazy { PublishSubject.create<GalleryItemUi>() }

    /**
     * Applies to reviews loaded later as well as to those already shown, because setReviews and
     * addReviews copy the current value into each new review.
     */
    var showTranslated: Boolean = true
        set(value) {
            field = value
            // Only reviews that carry a translation follow the new value; reviews without one are
            // forced to false, so turning translation on never marks an untranslatable review as
            // translated.
            items.forEach { (it as? ReviewItem)?.data?.let { review -> review.isTranslated = if (review.translation.isNotNull()) value else false } }
            // Rebinds every row, header included, so the header's note text switches between its
            // two labels and each review redraws its title, body and answer.
            notifyItemRangeChanged(0, items.size)
        }

    override fun getItemCount(): Int {
        return items.size
    }

    // 1: header, 2: review, 3: loader
    override fun getItemViewType(position: Int): Int {
        // The Header, ReviewItem and LoaderItem types map to view types 1, 2 and 3; any other
        // ListItem falls through to 2 and is created as a review row.
        return when (items[position]) {
            is LoaderItem -> 3
            is Header -> 1
            else -> 2
        }
    }

    /**
     * Loader rows use the plain ViewBindingHolder and need no binding, so neither cast matches
     * them and nothing happens here.
     */
    override fun onBindViewHolder(holder: ViewBindingHolder, position: Int) {
        (holder as? ReviewViewHolder)?.bind()
        (holder as? HeaderViewHolder)?.bind(postReviewEnabled)
    }

    /**
     * The view type numbers must stay in step with getItemViewType; any value other than 1 or 3
     * inflates a review row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder {
        return when (viewType) {
            1 -> {
                HeaderViewHolder(
                    ReviewsHeaderProductpageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            3 -> {
                ViewBindingHolder(
                    ReviewsLoaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }

            else -> {
                ReviewViewHolder(
                    ReviewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Replaces the whole list, so any header or loader present before is dropped too and has to be
     * added again through setHeader or addLoader.
     */
    fun setReviews(reviews: List<Review>) {
        items.clear()
        items.addAll(reviews.map {
            // Unlike the showTranslated setter, this copies the flag as it stands, even for
            // reviews that have no translation.
            it.isTranslated = showTranslated
            ReviewItem(it)
        })
        notifyDataSetChanged()
    }

    fun addReviews(reviews: List<Review>) {
        // New reviews go in after the last review, ahead of any trailing loader. With no reviews,
        // they go in after the header, or first without one. Example: header plus 10 reviews
        // (indices 0..10) gives 10, so they are inserted and notified from 11.
        var currentPosition = items.indexOfLast { it is ReviewItem }
        if (currentPosition < 0) {
            currentPosition = items.indexOfLast { it is Header }
        }
        items.addAll(currentPosition + 1, reviews.map {
            it.isTranslated = showTranslated
            ReviewItem(it)
        })
        currentPosition += 1
        // The range starts one past the anchor found above, which is the index of the first
        // inserted review.
        this.notifyItemRangeInserted(currentPosition, reviews.size)
        // Rebinds position 0, which holds the header whenever there is one, so its translate note
        // can appear once a newly added review brings a translation.
        this.notifyItemChanged(0)
    }

    fun hideLoader() {
        // The index is read before removal because it is what notifyItemRemoved needs; when no
        // loader exists removeIf returns false and nothing is notified.
        val index = items.indexOfFirst { it is LoaderItem }
        if (items.removeIf { it is LoaderItem }) this.notifyItemRemoved(index)
    }

    fun addLoader() {
        // True when the list holds no loader yet, so repeated calls never add a second loader row.
        val isLoaderAdded = items.firstOrNull { it is LoaderItem }.isNull()
        if (isLoaderAdded) {
            items.add(LoaderItem)
            // The loader always goes at the end, after the reviews, which is why addReviews
            // inserts ahead of it.
            this.notifyItemInserted(items.lastIndex)
        }
    }

    /**
     * Rebinds the row at the given position without touching items, so any change made to that
     * Review object beforehand shows up on screen.
     */
    fun refreshItem(position: Int) {
        this.notifyItemChanged(position)
    }

    fun setHeader(data: ReviewOverall, medias: List<ReviewMedia>?, filterCount: Int?) {
        // Removes the loader first, so setting the header also ends a pending load indicator.
        hideLoader()
        // A null filter count becomes 0, which keeps the filter count label hidden in
        // HeaderViewHolder.bind.
        val header = Header(data, medias, filterCount ?: 0)
        val index = items.indexOfFirst { it is Header }
        // The header is kept unique and first: with none present it is inserted at 0, otherwise
        // the existing one is replaced in place and only that row is rebound.
        if (index < 0) {
            items.add(0, header)
            this.notifyItemInserted(0)
        } else {
            items[index] = header
            this.notifyItemChanged(index)
        }
    }

    /**
     * Common base holder so the loader row, which has no behaviour of its own, can use it directly
     * while header and review rows extend it.
     */
    open class ViewBindingHolder(v: ViewBinding) : RecyclerView.ViewHolder(v.root)

    /**
     * Marker type for everything the items list can hold.
     */
    interface ListItem

    /**
     * Carries the header summary data, the optional media list and a filter count that setHeader
     * has already made non-null.
     */
    data class Header(
        val data: ReviewOverall,
        val medias: List<ReviewMedia>?,
        val filterCount: Int
    ) : ListItem

    /**
     * Wraps a Review that holders mutate in place (expand flags, translation flag) and then
     * rebind, so the list keeps that state while rows scroll.
     */
    data class ReviewItem(val data: Review) : ListItem

    /**
     * A single shared instance, which lets the list be searched for it by type.
     */
    object LoaderItem : ListItem

    /**
     * Binds the summary header row and wires its filter and translate controls once, when the
     * holder is created.
     */
    inner class HeaderViewHolder(val binding: ReviewsHeaderProductpageBinding) : ViewBindingHolder(binding) {
        /**
         * Holds a copy of the header's media list from the last bind; it is cleared and refilled
         * on every bind.
         */
        val medias: MutableList<ReviewMedia> = mutableListOf()

        init {
            binding.shortReviews.binding.secondaryButton.setOnClickListener(::onFilterClicked)
            binding.shortReviews.binding.noteText.setOnClickListener(::onTranslateClicked)
        }

        // region Listeners
        private fun onFilterClicked(view: View) {
            onFilterReviewClick.onNext(Unit)
        }

        private fun onTranslateClicked(view: View) {
            // Goes through the adapter's setter, which updates every review and rebinds all rows,
            // this header included.
            showTranslated = !showTranslated
        }
        // endregion

        fun bind(postReviewEnabled: Boolean) {
            // A safe cast, so if the row at this position is not a Header the summary binding is
            // skipped, though the translation note below is still updated.
            val header = items[absoluteAdapterPosition] as? Header
            if (header != null) {
                medias.clear()
                header.medias?.let { medias.addAll(it) }
                with(binding.shortReviews) {
                    bind(
                        medias = header.medias.orEmpty(),
                        overall = header.data,
                        showActions = postReviewEnabled,
                        isSecondary = true,
                        onShortReviewsShowAllClick = {},
                        onShortReviewsImagesClick = {
                            onImagesClick.onNext(it)
                        },
                        onShortReviewsModerate = { onReviewModerateClick.onNext(Unit) },
                        onShortReviewsSendReview = { onWriteReviewClick.onNext(Unit) }
                    )
                    this@HeaderViewHolder.binding.tvFilterCount.apply {
                        // The filter count label shows only for a count above zero, for example 2
                        // active filters shows the formatted text and 0 hides it.
                        setVisibleIf(header.filterCount > 0)
                        text =
                            getStringFormatted(StringResources.filterCount, header.filterCount)
                    }
                }
            }
            // Scans every row, not just the visible ones, so the note appears as soon as any
            // loaded review has a translation; its text names the action the next tap will take,
            // depending on showTranslated.
            val hasTranslation = items
                .indexOfFirst { (it as? ReviewItem)?.data?.translation != null } >= 0
            if (hasTranslation) {
                binding.shortReviews.binding.noteText.setVisible()
                binding.shortReviews.binding.noteText.text = if (showTranslated) {
                    getString(StringResources.showOriginal)
                } else {
                    getString(StringResources.translateAllReviews)
                }
            } else {
                binding.shortReviews.binding.noteText.setGone()
            }
        }
    }

    /**
     * Binds one review row; every handler looks up its Review again through review(), so it always
     * acts on the model currently at this holder's position.
     */
    inner class ReviewViewHolder(val binding: ReviewBinding) : ViewBindingHolder(binding) {

        init {
            binding.descriptionToggle.setOnClickListener(::onDescriptionToggleClick)
            binding.answerToggle.setOnClickListener(::onAnswerToggleClick)
            binding.translateLayout.setOnClickListener(::onTranslateClick)
            binding.ivLike.setOnClickListener(::onLikeClick)
            binding.tvLikeCount.setOnClickListener(::onLikeCountClick)
            binding.ivDislike.setOnClickListener(::onDislikeClick)
            binding.tvDislikeCount.setOnClickListener(::onDislikeCountClick)
            // Click handlers are attached once, here, and read the review at click time rather
            // than capturing one, which keeps them correct when the holder is recycled.
            binding.reportLayout.setOnClickListener(::onReportClick)

            // isEllipsized is only known after layout, so toggle visibility is rechecked on every
            // draw of the text rather than in bind(). These listeners are registered while the row
            // is attached to the window.
            binding.tvDescription.addOnDrawListenerWhileAttached(::onDescriptionDraw)
            // Both handlers only toggle the visibility of the show more or show less control and
            // never change text or line limits.
            binding.tvAnswer.addOnDrawListenerWhileAttached(::onAnswerDraw)

        }

        /**
         * Returns null while the holder has no adapter position, for example during a removal
         * animation, so late clicks and draws then do nothing.
         */
        private fun review(): Review? {
            return if (absoluteAdapterPosition !=
                RecyclerView.NO_POSITION
            ) {
                (items[absoluteAdapterPosition] as? ReviewItem)?.data
            } else {
                null
            }
        }

        // region Listeners
        private fun onDescriptionToggleClick(view: View) {
            // The expanded flag lives on the Review model, so the state survives recycling; the
            // rebind then applies the matching line limit and toggle label.
            review()?.apply {
                hasExpandedDescription = !hasExpandedDescription
            }
            notifyItemChanged(absoluteAdapterPosition)
        }

        private fun onAnswerToggleClick(view: View) {
            review()?.apply {
                hasExpandedAnswer = !hasExpandedAnswer
            }
            notifyItemChanged(absoluteAdapterPosition)
        }

        private fun onAnswerDraw() {
            updateAnswerText()
        }

        /**
         * Flips the translation for this review only, leaving the adapter-wide showTranslated
         * unchanged.
         */
        private fun onTranslateClick(view: View) {
            review()?.apply {
                isTranslated = !isTranslated
            }
            notifyItemChanged(absoluteAdapterPosition)
        }

        private fun onLikeClick(view: View) {
            voteHelpful(true)
        }

        private fun onLikeCountClick(view: View) {
            // Tapping the count does the same as tapping the icon, so both reach voteHelpful with
            // the same value.
            voteHelpful(true)
        }

        private fun onDislikeClick(view: View) {
            voteHelpful(false)
        }

        private fun onDislikeCountClick(view: View) {
            voteHelpful(false)
        }

        private fun onReportClick(view: View) {
            review()?.let {
                onReportReviewClick.onNext(
                    ReportViewModel(
                        productId = productId,
                        review = it,
                        listPosition = absoluteAdapterPosition
                    )
                )
            }
        }

        private fun onDescriptionDraw() {
            updateDescriptionText()
        }

        /**
         * Emits the vote intent with the current adapter position; the counts and colours on
         * screen change only after the Review's helpfulStatistics change and the row is rebound.
         */
        private fun voteHelpful(helpful: Boolean) {
            review()?.let {
                onUsefulReviewClick.onNext(
                    UsefulViewModel(
                        productId = productId,
                        review = it,
                        isUseful = helpful,
                        listPosition = absoluteAdapterPosition
                    )
                )
            }
        }
        // endregion

        private fun bindVoteButton(vote: String, count: Int, voted: Boolean) {
            // Only "LIKE" and "DISLIKE" update views; any other string computes a colour and
            // changes nothing.
            val voteColor = getVoteColor(vote, voted)
            when (vote) {
                "LIKE" -> {
                    binding.ivLike.apply {
                        setImageDrawable(
                            ContextCompat.getDrawable(itemView.context, DrawableResources.iconLike)
                                ?.apply {
                                // mutate gives this drawable its own state, so the tint does not
                                // spread to other views that load the same drawable resource.
                                mutate().colorFilter =
                                    PorterDuffColorFilter(voteColor, PorterDuff.Mode.SRC_IN)
                            }
                        )
                    }
                    binding.tvLikeCount.apply {
                        text = count.toString()
                        setTextColor(voteColor)
                    }
                }

                "DISLIKE" -> {
                    binding.ivDislike.apply {
                        setImageDrawable(
                            ContextCompat.getDrawable(itemView.context, DrawableResources.iconDislike)
                                ?.apply {
                                mutate().colorFilter =
                                    PorterDuffColorFilter(voteColor, PorterDuff.Mode.SRC_IN)
                            }
                        )
                    }
                    binding.tvDislikeCount.apply {
                        text = count.toString()
                        setTextColor(voteColor)
                    }
                }
            }
        }

        /**
         * Hides the toggle only when the answer is collapsed and fits within its line limit; an
         * expanded answer keeps the toggle so it can be collapsed again, and a missing review
         * leaves it visible.
         */
        fun updateAnswerText() {
            val review = review()
            if (review != null && !review.hasExpandedAnswer && !binding.tvAnswer.isEllipsized()) {
                binding.answerToggle.setGone()
            } else {
                binding.answerToggle.setVisible()
            }
        }

        /**
         * Same rule as the answer: for example, a five-line description cut to three lines is
         * ellipsized, so the toggle is shown, while a two-line one hides it.
         */
        fun updateDescriptionText() {
            val review = review()
            if (review != null && !review.hasExpandedDescription && !binding.tvDescription.isEllipsized()) {
                binding.descriptionToggle.setGone()
            } else {
                binding.descriptionToggle.setVisible()
            }
        }

        fun bind() {
            val review = review()
            review?.apply {
                if (hasExpandedDescription) {
                    // 99 lines when expanded and 3 when collapsed; the ellipsis check in the draw
                    // listener compares against whichever limit is set here.
                    binding.tvDescription.maxLines = 99
                    binding.tvDescriptionToggle.text = getString(StringResources.showLess)
                    binding.ivDescriptionToggle.setImageResource(DrawableResources.iconCollapse)
                } else {
                    binding.tvDescription.maxLines = 3
                    binding.tvDescriptionToggle.text = getString(StringResources.showMore)
                    binding.ivDescriptionToggle.setImageResource(DrawableResources.iconExpand)
                }
                if (hasExpandedAnswer) {
                    binding.tvAnswer.maxLines = 99
                    binding.tvAnswerToggle.text = getString(StringResources.showLess)
                    binding.ivAnswerToggle.setImageResource(DrawableResources.iconCollapse)
                } else {
                    binding.tvAnswer.maxLines = 3
                    binding.tvAnswerToggle.text = getString(StringResources.showMore)
                    binding.ivAnswerToggle.setImageResource(DrawableResources.iconExpand)
                }
                // The placeholder is shown while loading and also on error, and with no avatar
                // href at all.
                binding.ivAvatar.loadUrl(
                    avatar?.href,
                    RequestOptions.placeholderOf(DrawableResources.avatarPlaceholder)
                        .error(DrawableResources.avatarPlaceholder)
                        .fitCenter()
                )

                binding.tvNickname.text = userNickname
                // The icon and label are shown together only for a non-blank label; otherwise both
                // are hidden.
                if (diyLevel?.label.isNotNullOrBlank()) {
                    binding.ivDiy.setVisible()
                    binding.tvDiy.setTextOrHide(diyLevel?.label)
                } else {
                    binding.ivDiy.setGone()
                    binding.tvDiy.setGone()
                }
                binding.tvSubmission.text = getSubmissionText(context)
                val hasNoResponses = clientResponses.isNullOrEmpty()
                if (hasNoResponses) {
                    binding.answerLayout.setGone()
                    binding.answerDivider.setGone()
                } else {
                    binding.answerLayout.setVisible()
                    binding.answerDivider.setVisible()
                    // Only the first client response is shown; the translated text and title are
                    // used only while this review is translated, and each falls back to the
                    // original response.
                    val response = clientResponses?.firstOrNull()
                    val translation = response?.translation.takeIf { isTranslated }
                    val text = translation?.reviewText ?: response?.response
                    var client = response?.name.orEmpty()
                    val department = translation?.title ?: response?.department
                    // The department is appended after a comma when present, for example name
                    // "Support" and department "Sales" give "Support, Sales".
                    if (department.isNotNullOrBlank()) {
                        client += ", $department"
                    }
                    binding.tvAnswerDate.text =
                        context.getString(
                            StringResources.answerDate,
                            response?.date?.formatDateTime(1, 3).orEmpty()
                        )
                    binding.tvAnswerAuthor.text = client
                    binding.tvAnswer.text = text
                }

                // The translate link exists only when a translation is present; without one the
                // original title and text are always shown, whatever isTranslated holds.
                if (translation.isNotNull()) {
                    binding.tvTranslate.setUnderline()
                    binding.translateLayout.setVisible()
                    if (isTranslated) {
                        binding.tvTranslate.text = getString(StringResources.showOriginal)
                        bindTitleAndBody(translation?.title, translation?.reviewText)
                    } else {
                        binding.tvTranslate.text = getString(StringResources.translateReview)
                        bindTitleAndBody(title, reviewText)
                    }
                } else {
                    binding.translateLayout.setGone()
                    bindTitleAndBody(title, reviewText)
                }

                binding.ratingBar.rating = rating.toFloat()
                // Shows the raw rating over five, for example 4 gives "4/5".
                binding.tvRating.text = "$rating/5"
                binding.recommendedLayout.setVisibleIf(recommended)
                binding.certifiedLayout.setVisibleIf(certified)

                if (!medias.isNullOrEmpty()) {
                    // This local items shadows the adapter's list inside the block; each image is
                    // keyed by its index, and a missing href becomes an empty string.
                    val items = medias?.mapIndexed { index, media ->
                        ImageListItemUi(
                            index,
                            media.href.orEmpty()
                        )
                    } ?: emptyList()
                    binding.pictures.setContentWithLMTheme {
                        HorizontalImageList(
                            modifier = Modifier.padding(horizontal = SpacingScale.contentPadding),
                            spacingSize = SpacingScale.itemSpacing,
                            items = items,
                            onClick = {
                                medias?.let { medias ->
                                    onReviewMediaClick.onNext(
                                        GalleryItemUi(
                                            medias,
                                            it
                                        )
                                    )
                                }
                            },
                        )
                    }
                    binding.pictures.setVisible()
                } else {
                    binding.pictures.setGone()
                }

                // A review counts as syndicated only when it has a source with a name; that case
                // swaps the normal layout for the syndication label.
                val from = syndicationSource?.name?.let { getStringWithArg(StringResources.syndicatedFrom, it) }
                if (from != null) {
                    binding.nonSyndicatedLayout.setGone()
                    binding.syndicationLayout.setVisible()
                    binding.tvSyndication.text = from
                } else {
                    binding.nonSyndicatedLayout.setVisible()
                    binding.syndicationLayout.setGone()
                }
                bindVoteButton(
                    "LIKE",
                    helpfulStatistics.helpfulVoteCount,
                    helpfulStatistics.hasVotedHelpful
                )
                bindVoteButton(
                    "DISLIKE",
                    helpfulStatistics.notHelpfulVoteCount,
                    helpfulStatistics.hasVotedNotHelpful
                )
                binding.tvReport.setUnderline()
                // The label reflects hasReportedReview at bind time, so it changes only after the
                // model is updated and the row is rebound.
                if (hasReportedReview) {
                    binding.tvReport.text = itemView.context.getString(StringResources.reported)
                } else {
                    binding.tvReport.text = itemView.context.getString(StringResources.report)
                }
            }
        }

        /**
         * Each part is shown only when it is non-empty; null or empty hides its view so no blank
         * gap is left.
         */
        fun bindTitleAndBody(title: String?, body: String?) {
            if (title?.isNotEmpty() == true) {
                with(binding.tvTitle) {
                    text = title
                    setVisible()
                }
            } else {
                binding.tvTitle.setGone()
            }

            if (body?.isNotEmpty() == true) {
                with(binding.tvDescription) {
                    // The body goes through toSpanned rather than being set as plain text, so it
                    // is shown as styled text.
                    text = body.toSpanned()
                    setVisible()
                }
            } else {
                binding.tvDescription.setGone()
            }
        }

        /**
         * Any value other than "LIKE" gets the not-helpful colours.
         */
        fun getVoteColor(vote: String, voted: Boolean): Int = if ("LIKE" == vote) {
            getHelpfulColor(voted)
        } else {
            getNotHelpfulColor(voted)
        }

        /**
         * Picks the active dislike colour after a not-helpful vote, otherwise the shared inactive
         * vote colour, resolved against the row's context.
         */
        fun getNotHelpfulColor(voted: Boolean): Int = ContextCompat.getColor(
            itemView.context, if (voted) {
                ColorResources.dislikeActive
            } else {
                ColorResources.voteInactive
            }
        )

        /**
         * Picks the active like colour after a helpful vote, otherwise the same inactive colour
         * used for dislikes.
         */
        fun getHelpfulColor(voted: Boolean): Int = ContextCompat.getColor(
            itemView.context, if (voted) {
                ColorResources.likeActive
            } else {
                ColorResources.voteInactive
            }
        )
    }

}
