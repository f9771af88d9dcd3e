/*
 * Shows a product's questions in a RecyclerView, with a header row at position 0, one row per
 * question and an optional footer row after the last question. The header hosts a Compose-wrapped
 * QuestionAnswerWidgetView. Each question row binds its own AnswersAdapter. Taps leave the adapter
 * only through the three PublishSubjects. The questions list is shared mutable state: the adapter
 * appends to it and stores answers on its items, and view holders read it back by adapter position
 * minus one.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs.questions

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.bold
import androidx.recyclerview.widget.RecyclerView
import app.di.DrawableResources
import app.di.StringResources
import databinding.ItemQuestionBinding
import databinding.ItemQuestionsFooterBinding
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.components.HorizontalImageList
import com.garleno.designsystem.cma.specificcomponents.models.ImageListItemUi
import com.seltaro.galbeza.designsytem.extensions.setContentWithLMTheme
import com.seltaro.galbeza.productpage.model.Answer
import com.seltaro.galbeza.productpage.model.Question
import com.seltaro.galbeza.productpage.widgets.QuestionAnswerWidgetView
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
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
import com.seltaro.galbeza.productpage.fragments.infos.tabs.addOnDrawListenerWhileAttached

/**
 * The questions list is mutated in place by addQuestions and updateAnswers, so a list passed in by
 * the caller changes with it.
 */
internal class QuestionsAdapter(
    private val product: ProductDescriptionDataUi,
    private val questions: MutableList<Question> = mutableListOf()
) :
    RecyclerView.Adapter<QuestionsAdapter.BaseViewHolder>() {

    /**
     * Emits the product when the header widget's write-question action is tapped.
     */
    val onWriteQuestionClick: PublishSubject<ProductDescriptionDataUi> by lazy {
        PublishSubject.create<ProductDescriptionDataUi>()
    }
    /**
     * Emits the product paired with the row's current question when its write-answer button is
     * tapped.
     */
    val onWriteAnswerClick: PublishSubject<Pair<ProductDescriptionDataUi, Question>> by lazy {
        PublishSubject.create<Pair<ProductDescriptionDataUi, Question>>()
    }
    /**
     * Shared with every row's AnswersAdapter and with the row picture lists, so all media taps
     * arrive on this one stream.
     */
    val onMediaClick: PublishSubject<Media> by lazy { PublishSubject.create<Media>() }

    /**
     * Read by getItemCount; only hideFooter and showFooter change it.
     */
    private var footerVisible = false

    fun addQuestions(data: List<Question>) {
        val firstPosition = questions.size
        questions.addAll(firstPosition, data)
        // Adapter positions are shifted by one for the header. With 3 questions and 2 added, the
        // new rows are positions 4 and 5.
        notifyItemRangeInserted(firstPosition + 1, data.size)
    }

    // One header row, plus the footer row while it is shown
    override fun getItemCount() = if (footerVisible) questions.size + 2 else questions.size + 1

    fun hideFooter() {
        footerVisible = false
        // The footer always sits right after the last question, at questions.size + 1.
        notifyItemRemoved(questions.size + 1)
    }

    fun showFooter() {
        footerVisible = true
        notifyItemInserted(questions.size + 1)
    }

    /**
     * With 2 questions, position 0 is the header, 1 and 2 are questions and 3 is the footer.
     * Position 3 only exists while footerVisible adds the extra count.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> VIEW_HEADER
        questions.size + 1 -> VIEW_FOOTER
        else -> VIEW_NORMAL
    }

    /**
     * The footer holder is a plain BaseViewHolder, so both safe casts fail for it and nothing is
     * bound. The trailing let turns the when result into Unit.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = when (position) {
        0 -> (holder as? HeaderQuestions)?.bind(product)
        else -> (holder as? QuestionViewHolder)?.bind(questions[position - 1])
    }.let { }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        when (viewType) {
            VIEW_NORMAL -> QuestionViewHolder(
                ItemQuestionBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            // The header content is set later in bind, not at creation.
            VIEW_HEADER -> HeaderQuestions(ComposeView(parent.context))
            else -> BaseViewHolder(
                ItemQuestionsFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).root
            )
        }

    /**
     * An unknown id leaves the list untouched. With refresh false, the answers are only stored and
     * show up at the question's next rebind.
     */
    fun updateAnswers(questionId: String, answers: List<Answer>, refresh: Boolean) {
        questions.indexOfFirst { it.id == questionId }.let {
            if (it >= 0) questions[it].localAnswers = answers
        }
        if (refresh) notifyDataSetChanged()
    }

    open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class HeaderQuestions(view: ComposeView) : BaseViewHolder(view) {

        init {
            // Disposes the composition when the row leaves the window, so a recycled header
            // recomposes on its next bind.
            view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        }

        /**
         * Each bind sets fresh content. The update block passes both counts, a fixed true flag,
         * the write-question callback and an empty second callback.
         */
        fun bind(product: ProductDescriptionDataUi) = (itemView as ComposeView).setContentWithLMTheme {
            AndroidView(factory = { QuestionAnswerWidgetView(it) }, modifier = Modifier
                .fillMaxWidth()
                .background(ColorPalettes.neutralPalette().color())
                .padding(SpacingScale.dp16), update = {
                it.bindQuestions(
                    product.questionsCount,
                    product.answersCount,
                    true,
                    { onWriteQuestionClick.onNext(product) },
                    {})
            })
        }
    }

    inner class QuestionViewHolder(private val binding: ItemQuestionBinding) :
        BaseViewHolder(binding.root) {

        /**
         * Each row keeps one answers adapter across rebinds, and bind swaps in the current
         * question's answers.
         */
        private val answersAdapter = AnswersAdapter(onMediaClick)

        init {
            binding.writeAnswerButton.setOnClickListener {
                question?.let { onWriteAnswerClick.onNext(product to it) }
            }
            binding.answersRecycler.adapter = answersAdapter
            binding.descriptionToggle.setOnClickListener {
                // The expanded flag lives on the Question object, so it survives recycling.
                // notifyItemChanged then rebinds the row to apply the new maxLines and label.
                question?.let { it.hasExpandedDescription = !(question?.hasExpandedDescription ?: false) }
                notifyItemChanged(absoluteAdapterPosition)
            }
            // Ellipsis is only known after layout, so visibility is checked again on every draw
            // while the row is attached to the window.
            binding.tvDescription.addOnDrawListenerWhileAttached { updateDescriptionVisibility() }
            binding.answersToggle.setOnClickListener {
                // The label is picked from the answers adapter's state before toggleCollapsed
                // runs, so it names the action after the toggle.
                binding.answersToggle.text = getString(
                    if (answersAdapter.collapsed) StringResources.hideAnswers
                    else StringResources.showAnswers
                )
                answersAdapter.toggleCollapsed()
            }
        }

        /**
         * Expanded shows up to 99 lines, and collapsed clamps to 3 lines, which is what makes
         * isEllipsized meaningful for the toggle.
         */
        fun bind(item: Question) {
            if (item.hasExpandedDescription) {
                binding.tvDescription.maxLines = 99
                binding.descriptionToggleLabel.text = getString(StringResources.readLess)
                binding.descriptionToggleIcon.setImageResource(DrawableResources.expandedIcon)
            } else {
                binding.tvDescription.maxLines = 3
                binding.descriptionToggleLabel.text = getString(StringResources.readMore)
                binding.descriptionToggleIcon.setImageResource(DrawableResources.collapsedIcon)
            }
            binding.tvDescription.text = item.details
            binding.nickname.text = item.nickname
            binding.summary.text = item.summary
            if (item.medias.isNullOrEmpty()) binding.pictures.setGone() else {
                // Each image is keyed by its index, and a missing href becomes an empty string.
                // The click index maps straight back to item.medias.
                val items = item.medias.mapIndexed { index, media ->
                    ImageListItemUi(index, media.href ?: "")
                }
                binding.pictures.setContentWithLMTheme {
                    HorizontalImageList(itemSize = SpacingScale.dp56,
                        spacingSize = SpacingScale.dp12,
                        items = items,
                        onClick = { onMediaClick.onNext(item.medias[it]) })
                }
                binding.pictures.setVisible()
            }
            // The collapse toggle is shown only for two or more answers. Its label names the
            // opposite of the adapter's current collapsed state.
            if (item.localAnswers.isEmpty()) {
                binding.answersRecycler.setGone()
                binding.answersToggle.setGone()
            } else {
                answersAdapter.setAnswers(item.localAnswers)
                binding.answersRecycler.setVisible()
                binding.answersToggle.setVisibleIf(item.localAnswers.size > 1)
                binding.answersToggle.text = getString(
                    if (answersAdapter.collapsed) StringResources.showAnswers
                    else StringResources.hideAnswers
                )
            }
            item.submissionTime?.let {
                // The formatted text is split on single spaces: the first word stays plain and the
                // second is bold. For "a b c" the result is "a " plus bold "b", and "c" is
                // dropped. A one-word string is bolded whole.
                val submittedOn = context.getString(
                    StringResources.submittedOn,
                    SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(it)
                ).split(" ")
                binding.submissionDate.text =
                    if (submittedOn.size > 1) SpannableStringBuilder().append("${submittedOn[0]} ")
                        .bold { append(submittedOn[1]) }
                    else SpannableStringBuilder().bold { append(submittedOn[0]) }
            }
        }

        fun updateDescriptionVisibility() {
            // The toggle stays visible when the question is expanded or unresolved, since != false
            // also covers null, so "read less" remains reachable. When collapsed, it shows only if
            // the text is actually cut off.
            if (question?.hasExpandedDescription != false || binding.tvDescription.isEllipsized()) binding.descriptionToggle.setVisible() else binding.descriptionToggle.setGone()
        }

        /**
         * Resolved from the current adapter position minus the header. NO_POSITION (-1), seen
         * during removal or before binding, yields null, so click handlers do nothing.
         */
        val question
            get() = if (absoluteAdapterPosition == -1) null
            else questions[absoluteAdapterPosition.minus(1)]
    }

    /**
     * Only distinctness matters; getItemViewType and onCreateViewHolder match on these values.
     */
    companion object {
        const val VIEW_HEADER = 1
        const val VIEW_FOOTER = 3
        const val VIEW_NORMAL = 2
    }
}
