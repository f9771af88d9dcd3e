/*
 * Shows a product question's answers in a RecyclerView, either all of them or only the first one.
 * Each answer's text can be expanded or collapsed. That flag is stored on the Answer itself, so a
 * row keeps its state when it is rebound. A draw listener on the answer text re-checks whether the
 * text is cut off and shows or hides the toggle button to match. Taps on an answer's pictures are
 * pushed to the shared onMediaClick subject, where outside code can subscribe.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs.questions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bindings.AnswerItemBinding
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.components.HorizontalImageList
import com.garleno.designsystem.cma.specificcomponents.models.ImageListItemUi
import com.seltaro.galbeza.designsytem.extensions.setContentWithLMTheme
import com.seltaro.galbeza.productpage.model.Answer
import com.seltaro.galbeza.tech.core.extensions.context
import com.seltaro.galbeza.tech.core.extensions.getString
import com.seltaro.galbeza.tech.core.extensions.isEllipsized
import com.seltaro.galbeza.tech.core.extensions.isNullOrEmpty
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.core.extensions.setVisibleIf
import com.seltaro.galbeza.tech.navigation.model.Media
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Locale
import app.di.DrawableResources
import app.di.StringResources
import app.view.ViewProvider
import com.seltaro.galbeza.productpage.fragments.infos.tabs.addOnDrawListenerWhileAttached

/**
 * The answers list is owned and mutated here, and it is replaced in place by setAnswers.
 */
internal class AnswersAdapter(
    private val onMediaClick: PublishSubject<Media>,
    private val answers: MutableList<Answer> = mutableListOf(),
    collapsed: Boolean = true,
) : RecyclerView.Adapter<AnswersAdapter.BindingViewHolder>() {

    /**
     * Can only be changed from outside through toggleCollapsed, which also refreshes the whole
     * list.
     */
    var collapsed: Boolean = collapsed
        private set

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder =
        AnswerViewHolder(
            AnswerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    // A collapsed list only shows its first answer
    override fun getItemCount(): Int =
        if (answers.isEmpty()) 0 else if (collapsed) 1 else answers.size

    /**
     * Positions index straight into answers; getItemCount keeps them below answers.size, and below
     * 1 when collapsed.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        (holder as? AnswerViewHolder)?.bind(answers[position])
    }

    /**
     * Clears and refills the same list instance so that the holders' answer lookups read the new
     * data.
     */
    fun setAnswers(data: List<Answer>) {
        answers.clear()
        answers.addAll(data)
        notifyDataSetChanged()
    }

    fun toggleCollapsed() {
        collapsed = !collapsed
        notifyDataSetChanged()
    }

    /**
     * Flips the flag on the model rather than on the view, then rebinds only this row so bind
     * applies the new line limit and label.
     */
    private fun toggleDescription(holder: AnswerViewHolder, adapter: AnswersAdapter, view: View) {
        holder.answer?.run {
            this.hasExpandedDescription = !this.hasExpandedDescription
        }
        adapter.notifyItemChanged(holder.absoluteAdapterPosition)
    }

    /**
     * Runs after the answer text is drawn, because ellipsis can only be checked once the text is
     * laid out.
     */
    private fun onViewDrawn(holder: AnswerViewHolder) {
        holder.updateExpandButton()
    }

    open class BindingViewHolder(v: ViewProvider) : RecyclerView.ViewHolder(v.view)

    /**
     * The click and draw listeners are set up once per holder. They resolve the current answer by
     * position, so they stay valid when the holder is recycled.
     */
    inner class AnswerViewHolder(val binding: AnswerItemBinding) : BindingViewHolder(binding) {
        init {
            binding.toggleButton.setOnClickListener { toggleDescription(this, this@AnswersAdapter, it) }
            binding.tvAnswer.addOnDrawListenerWhileAttached { onViewDrawn(this) }
        }

        fun bind(item: Answer) {
            if (item.hasExpandedDescription) {
                // Expanded answers get a line limit of 99, which in practice shows the full text;
                // collapsed answers are limited to 3 lines.
                binding.tvAnswer.maxLines = 99
                binding.toggleText.text = getString(StringResources.collapseLabel)
                binding.toggleIcon.setImageResource(DrawableResources.collapseIcon)
            } else {
                binding.tvAnswer.maxLines = 3
                binding.toggleText.text = getString(StringResources.expandLabel)
                binding.toggleIcon.setImageResource(DrawableResources.expandIcon)
            }

            // Hides the divider on the first row, so dividers only sit between answers.
            binding.divider.setVisibleIf(absoluteAdapterPosition > 0)
            binding.tvAnswer.text = item.message
            binding.nickname.text = item.nickname
            // The submission time is formatted as two-digit day/month/year in the device locale
            // and then inserted into the localized date label.
            binding.dateText.text = this.context.getString(StringResources.answerDate, SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(item.submissionTime))

            val medias = item.medias

            if (!medias.isNullOrEmpty()) {
                // Each media becomes an image item keyed by its index, with a missing href
                // becoming an empty string. The list index therefore matches the index into
                // item.medias.
                val items = medias!!.mapIndexed { index, stringRes ->
                    ImageListItemUi(index, stringRes.href.orEmpty())
                }
                binding.pictures.setContentWithLMTheme {
                    HorizontalImageList(
                        itemSize = SpacingScale.dp56,
                        spacingSize =  SpacingScale.dp12,
                        items = items,
                        onClick = { position ->
                            item.medias?.let {
                                // The clicked position is the item index, so it picks the Media at
                                // that same index.
                                onMediaClick.onNext(it[position])
                            }
                        },
                    )
                }
                binding.pictures.setVisible()
            } else {
                binding.pictures.setGone()
            }
        }

        /**
         * Reads from the adapter's current list, and is null while the holder has no adapter
         * position.
         */
        val answer: Answer?
            get() = if (absoluteAdapterPosition == RecyclerView.NO_POSITION) null else answers[absoluteAdapterPosition]

        // The toggle is only hidden for a collapsed answer whose text is not cut off
        fun updateExpandButton() {
            // A null answer also counts as not collapsed, so the button stays visible in that
            // case.
            if (answer?.hasExpandedDescription != false) {
                binding.toggleButton.setVisible()
            } else {
                if (!binding.tvAnswer.isEllipsized()) {
                    binding.toggleButton.setGone()
                } else {
                    binding.toggleButton.setVisible()
                }
            }
        }
    }

}
