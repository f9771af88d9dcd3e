/*
 * Turns each item's EdgeFlags into spacing and drawing. The item comes from the view holder and
 * must implement FlagsProvider. In getItemOffsets, flagged sides get the full space and
 * divider-only edges get 2dp. Those insets are written into the inherited SpacingDecoration
 * fields, and the parent then applies them with its halving rules. onDraw recomputes the same
 * insets for each child to size the dividers. The insets, childRect and tmp rects, and the
 * inherited spacing, are reused across calls. An item without a provider keeps whatever spacing
 * the previous item set.
 */
package app.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.seltaro.galbeza.tech.core.extensions.dpToPx
import com.seltaro.galbeza.tech.core.utils.adapters.ItemViewHolder

class EdgeFlagsDecoration(
    private val space: Int,
    backgroundColor: Int,
    dividerColor: Int
) : SpacingDecoration() {
    private val backgroundPaint = Paint().apply {
        color = backgroundColor
    }
    private val dividerPaint = Paint().apply {
        color = dividerColor
    }

    private val childRect = Rect()
    private val tmp = Rect()
    private var insets = Rect()


    /**
     * setSpacing must run before super, because the parent reads left, top, right and bottom when
     * it builds outRect. With space 16 and top flagged, an item that is not in the first row gets
     * a top offset of 8.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        findFlagsProvider(parent, view)?.let {
            applyFlags(it.flags)
            setSpacing(insets.left, insets.top, insets.right, insets.bottom)
        }

        super.getItemOffsets(outRect, view, parent, state)
    }


    /**
     * Tries the first ItemViewHolder type, then the second one. It returns null unless the bound
     * item implements FlagsProvider.
     */
    private fun findFlagsProvider(recyclerView: RecyclerView, child: View) =
        (recyclerView.getChildViewHolder(child) as? ItemViewHolder<*>)
            ?.item as? FlagsProvider
            ?: (recyclerView.getChildViewHolder(child) as? adapter.ItemViewHolder<*>)?.item as? FlagsProvider

    private fun applyFlags(flags: EdgeFlags) {
        // Full spacing wins over a divider. If top is false and topDivider is true, the top inset
        // is dpToPx(2). If both are false, it is 0.
        val top = if (flags.top) space else (if (flags.topDivider) dpToPx(2) else 0)
        val bottom = if (flags.bottom) space else (if (flags.bottomDivider) dpToPx(2) else 0)
        val left = if (flags.left) space else 0
        val right = if (flags.right) space else 0
        insets.set(left, top, right, bottom)
    }

    /**
     * Draws nothing over the item content. It only fills the decorated area around and behind each
     * child whose item provides flags.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // applyFlags is rerun for each child so that insets.top and insets.bottom match this
            // child when the divider height is set.
            findFlagsProvider(parent, child)?.let { provider ->
                applyFlags(provider.flags)

                // These bounds include decoration offsets and margins, so the background also
                // covers the spacing.
                parent.getDecoratedBoundsWithMargins(child, childRect)
                if (provider.flags.background) {
                    canvas.drawRect(childRect, backgroundPaint)
                }
                if (provider.flags.topDivider) {
                    val layoutTop = childRect.top
                    val layoutRight = childRect.right
                    // The divider runs between the side gaps and is insets.top tall. With bounds 0
                    // to 300, top 100 and space 16, it spans x 16 to 284 from y 100. If top is
                    // also flagged, insets.top is space, so the divider is space tall rather than
                    // 2dp.
                    tmp.set(childRect.left + space, layoutTop, layoutRight - space, layoutTop + insets.top)
                    canvas.drawRect(tmp, dividerPaint)
                    // The two side squares of the strip are always painted with the background
                    // colour, even when the background flag is off.
                    tmp.left = childRect.left  // Left
                    tmp.right = childRect.left + space        // Right
                    canvas.drawRect(tmp, backgroundPaint)
                    tmp.left = layoutRight - space   // Left
                    tmp.right = layoutRight          // Right
                    canvas.drawRect(tmp, backgroundPaint)
                }
                if (provider.flags.bottomDivider) {
                    val layoutBottom = childRect.bottom
                    val layoutRight = childRect.right
                    // Mirrors the top divider, taking the strip from the bottom of the bounds
                    // upward by insets.bottom.
                    tmp.set(childRect.left + space, layoutBottom - insets.bottom, layoutRight - space, layoutBottom)
                    canvas.drawRect(tmp, dividerPaint)
                    tmp.left = childRect.left  // Left
                    tmp.right = childRect.left + space
                    canvas.drawRect(tmp, backgroundPaint)
                    tmp.left = layoutRight - space  // Left
                    tmp.right = layoutRight          // Right
                    canvas.drawRect(tmp, backgroundPaint)
                }
            }
        }
    }
}
