/*
 * Shows barcode-find result cards in one of two states: a carousel (expanded) or a scrollable card
 * list with a collapse button above it (collapsed). Setting `items` pushes the same list to both
 * children, so each state always shows the current results. `setExpandedState` drives every
 * switch. An animated expand goes through the private `scrollToCard`, which starts the carousel
 * from the list's visible range and fades the button out. An animated collapse runs the carousel's
 * expand animation while fading the button in, then swaps visibility. The `expanded` flag changes
 * only once a transition completes, inside its end callback.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.belritra.datacapture.barcode.find.capture.BarcodeFindItem
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import kotlin.math.max

internal class BarcodeFindCollapsibleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Invisible at start because the layout starts expanded, with the carousel showing; it is only
     * shown while the list is showing.
     */
    private val collapseButton = TextView(context).apply {
        id = R.id.sc_collapse_button
        background = context.getDrawable(R.drawable.sc_collapse_button_background)
        setText(R.string.sc_barcode_find_collapse_cards)
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            context.getDrawable(R.drawable.sc_arrow_down),
            null,
            null,
            null
        )
        compoundDrawablePadding = Dimens.paddingPx
        setPadding(Dimens.paddingPx, 0, Dimens.paddingPx, 0)
        gravity = Gravity.CENTER_VERTICAL
        setOnClickListener {
            // Tapping only acts while collapsed, returning to the carousel.
            if (!expanded) {
                setExpandedState(expanded = true, animated = true)
            }
        }
        visibility = View.INVISIBLE
    }

    private val cardList =
        CardList(context).apply {
            // A negative list offset moves the button down by the same amount (offset -20 gives
            // translationY 20); positive offsets clamp to 0.
            setOnScrollOffset { offset ->
                val totalOffset = -offset.toFloat()
                collapseButton.translationY = max(0f, totalOffset)
            }
            visibility = View.INVISIBLE
        }

    private val carousel = CardCarousel(context).apply {
        setListener(object : CardCarousel.Listener {
            override fun onSwipeDown() {
                // With several items, a swipe down collapses to the list; with exactly one item,
                // `checkCardList` is called instead; with no items nothing happens.
                if (items.size > 1) {
                    setExpandedState(expanded = false, animated = true)
                } else if (items.firstOrNull() != null) {
                    checkCardList()
                }
            }

            override fun onSwipeUp() {
                if (items.size > 1) {
                    setExpandedState(expanded = false, animated = true)
                }
            }
        })
        visibility = View.VISIBLE
    }

    /**
     * The setter forwards every new list to both the carousel and the card list, so reassigning
     * `items` refreshes both.
     */
    var items: List<BarcodeFindItemResult> = emptyList()
        set(value) {
            field = value
            carousel.items = value
            cardList.setItems(value)
        }

    /**
     * true while the carousel is showing; false while the card list and collapse button are
     * showing.
     */
    private var expanded: Boolean = true

    fun checkCardList() {
    }

    init {

        layoutChildren()
    }

    /**
     * Views are added list first, then carousel, then button, so the button is drawn above both;
     * the list and carousel both sit below the button and stretch to the parent's bottom.
     */
    private fun layoutChildren() {
        // Card list
        addView(cardList, RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(BELOW, collapseButton.id)
            addRule(ALIGN_PARENT_BOTTOM)
        })
        // Carousel
        addView(carousel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            addRule(BELOW, collapseButton.id)
            addRule(ALIGN_PARENT_BOTTOM)
        })
        // Collapse button
        addView(collapseButton, LayoutParams(LayoutParams.WRAP_CONTENT, Dimens.buttonSizePx).apply {
            addRule(ALIGN_PARENT_TOP, TRUE)
            addRule(CENTER_HORIZONTAL, TRUE)
        })

    }

    /**
     * @param onEnd will be executed once the scroll animation ends.
     */
    private fun scrollToCard(position: Int, onEnd: () -> Unit) {
        // Swaps to the carousel immediately, then hands it the list's visible range and scroll
        // offset together with the target position.
        cardList.visibility = GONE
        carousel.visibility = VISIBLE
        val firstVisible = cardList.firstVisiblePosition
        val lastVisible = cardList.lastVisiblePosition
        val offset = cardList.currentOffset
        // The button's end state is fully transparent and pushed down to the carousel card's
        // bottom offset, the same place the collapse path starts it from.
        val endState = ViewState.from(collapseButton).copy(
            alpha = 0f,
            translationY = height.toFloat() - BarcodeFindCardView.bottomOffset()
        )
        val updateButton = createStateUpdater(collapseButton, endState)
        cardList.fling(0)
        carousel.animateScroll(firstVisible..lastVisible, offset, position, { updateButton(it) }) {
            // Only after the animation ends is the state marked expanded and the button hidden;
            // `onEnd` runs last.
            expanded = true
            collapseButton.visibility = View.INVISIBLE
            onEnd()
        }
    }

    fun scrollToCard(item: BarcodeFindItem) {
        // `indexOfFirst` returns -1 when no result references `item`; both that and 0 (already
        // first) just expand without scrolling.
        val position = items.indexOfFirst { it.itemReference == item }
        if (position <= 0) {
            setExpandedState(expanded = true, animated = true)
            return
        }
        // Once the scroll ends, the results are reordered relative to `item`: by score when the
        // carousel was already showing, by distance when coming from the list. Reassigning `items`
        // goes through its setter and refreshes both views.
        if (expanded) {
            carousel.scrollToCardAnimated(position) {
                items = items.sortedWith(BarcodeFindItemScoreComparator(item))
            }
        } else {
            scrollToCard(position) {
                items = items.sortedWith(BarcodeFindItemDistanceComparator(item))
            }
        }
    }

    fun setExpandedState(expanded: Boolean, animated: Boolean) {
        // Do nothing if the state is the same.
        if (expanded == this.expanded) return
        if (animated) {
            if (expanded) {
                scrollToCard(0) {}
            } else {
                // The button is made visible but transparent and placed at the card's bottom
                // offset, and the list is reset to its top before it is shown.
                collapseButton.visibility = View.VISIBLE
                collapseButton.alpha = 0f
                collapseButton.translationY = height.toFloat() - BarcodeFindCardView.bottomOffset()
                cardList.setSelection(0)
                cardList.scrollTo(0, 0)
                val endHeight = carousel.expandedHeight
                // Fade the collapse button in while moving it together with the carousel animation.
                val updateButton = createStateUpdater(
                    collapseButton,
                    ViewState.from(collapseButton).copy(alpha = 1f, translationY = endHeight)
                )
                carousel.animateExpand({
                    updateButton(it)
                }, {
                    // Visibility is swapped only when the carousel animation finishes, and only
                    // then is the state marked collapsed.
                    carousel.visibility = GONE
                    cardList.visibility = VISIBLE
                    collapseButton.alpha = 1f
                    this.expanded = false
                })
            }
        } else {
            if (expanded) {
                this.expanded = true
                cardList.visibility = GONE
                carousel.visibility = VISIBLE
                carousel.setExpanded(true)
                collapseButton.visibility = View.INVISIBLE
            } else {
                this.expanded = false
                cardList.setSelection(0)
                cardList.scrollTo(0, 0)
                cardList.visibility = VISIBLE
                carousel.visibility = GONE
                carousel.setExpanded(false)
                collapseButton.visibility = View.VISIBLE
                collapseButton.alpha = 1f
            }
        }
    }

    fun setCollapseText(title: String?) {
        // Passing null restores the default collapse text.
        collapseButton.text = title ?: context.getString(R.string.sc_barcode_find_collapse_cards)
    }

    /**
     * Each size is converted from dp to pixels once, on first access, and cached by `lazy`.
     */
    companion object Dimens {
        private val buttonSize = lazy { pxFromDp(36) }
        private val paddingSize = lazy { pxFromDp(12) }
        private val spacingSize = lazy { pxFromDp(8) }
        val buttonSizePx: Int
            get() = buttonSize.value
        val paddingPx: Int
            get() = paddingSize.value
        val spacingPx: Int
            get() = spacingSize.value
    }
}
