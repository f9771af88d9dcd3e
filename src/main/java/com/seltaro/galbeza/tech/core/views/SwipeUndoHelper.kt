/*
 * Adds swipe-to-dismiss with undo to a RecyclerView. The helper is obtained from create,
 * configured with chained setters for per-direction swipe and undo options and a listener, and
 * then attachToRecyclerView is called. That call must come last, because it reads the swipe
 * options once to choose the swipe directions. While a row is swiped, onChildDraw paints a
 * background, a tinted icon and an upper-cased label behind it and fades the row out. When the
 * swipe completes, the item is fetched from the listener and an undo snackbar reports the outcome
 * as either onUndo or onDismissed.
 */
package com.seltaro.galbeza.tech.core.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.seltaro.galbeza.tech.core.extensions.dpToPx
import com.seltaro.galbeza.tech.core.extensions.fontBrandSansRegular
import core.Defaults
import core.Dimen
import java.util.Locale
import kotlin.math.abs

@Suppress("Unused")
class SwipeUndoHelper<T> private constructor(private val context: Context) {

    companion object {
        /**
         * The constructor is private, so this is the only way to build the helper. T is the item
         * type that the listener returns and receives back.
         */
        fun <T> create(context: Context) = SwipeUndoHelper<T>(context)
    }

    /**
     * A null value means that direction cannot be swiped. attachToRecyclerView derives the swipe
     * flags from which of the two is set.
     */
    private var rightSwipeOptions: SwipeOptions? = null
    private var leftSwipeOptions: SwipeOptions? = null
    /**
     * When these are null, a swipe in that direction shows no snackbar, and neither onUndo nor
     * onDismissed is called.
     */
    private var rightUndoOptions: UndoOptions? = null
    private var leftUndoOptions: UndoOptions? = null
    /**
     * canvasHolder is assigned at the start of attachToRecyclerView, and onChildDraw reads it, so
     * drawing only works after attaching.
     */
    private lateinit var canvasHolder: PaintHolder
    private lateinit var itemTouchHelper: ItemTouchHelper
    private var callback: SwipeListener<T>? = null
    /**
     * Holds the last snackbar shown, so that the next undo snackbar can dismiss it first.
     */
    private var snackbar: Snackbar? = null

    fun setRightSwipeOptions(swipeOptions: SwipeOptions) = apply {
        rightSwipeOptions = swipeOptions
    }

    fun setLeftSwipeOptions(swipeOptions: SwipeOptions) = apply {
        leftSwipeOptions = swipeOptions
    }

    fun setRightUndoOptions(undoOptions: UndoOptions) = apply {
        rightUndoOptions = undoOptions
    }

    fun setLeftUndoOptions(undoOptions: UndoOptions) = apply {
        leftUndoOptions = undoOptions
    }

    fun setCallback(listener: SwipeListener<T>) = apply {
        callback = listener
    }

    /**
     * Options set after this call do not change the swipe directions chosen here. If neither swipe
     * option is set, the method returns without attaching, so swiping stays off.
     */
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        canvasHolder = PaintHolder()

        val swipeDirs = when {
            rightSwipeOptions != null && leftSwipeOptions != null ->
                ItemTouchHelper.RIGHT or ItemTouchHelper.LEFT

            rightSwipeOptions != null && leftSwipeOptions == null ->
                ItemTouchHelper.RIGHT

            rightSwipeOptions == null && leftSwipeOptions != null ->
                ItemTouchHelper.LEFT

            else -> return // no swipe options set
        }

        itemTouchHelper = createItemTouchHelper(recyclerView, swipeDirs)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    private fun createItemTouchHelper(recyclerView: RecyclerView, swipeDirs: Int): ItemTouchHelper {
        // Drag directions are 0 and onMove returns false, so rows can only be swiped, never
        // reordered.
        return ItemTouchHelper(object :
            ItemTouchHelper.SimpleCallback(0, swipeDirs) {

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ) = false

            // A false answer from the listener blocks swiping for this item
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ) = if (callback?.canSwipe(viewHolder.itemViewType, viewHolder.adapterPosition) == false) {
                // Zero flags disable both swipe directions for this row. With no listener set,
                // null == false is false, so swiping stays allowed.
                0
            } else {
                super.getMovementFlags(recyclerView, viewHolder)
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The same position and direction captured here are passed later to onUndo or
                // onDismissed. With no listener, item is null, so the snackbar still shows but
                // neither of those callbacks runs.
                val position = viewHolder.adapterPosition
                val item = callback?.getItem(position, direction)

                // Direction values other than RIGHT and LEFT are ignored.
                when (direction) {
                    ItemTouchHelper.RIGHT -> rightUndoOptions?.let {
                        showUndoSnackbar(recyclerView, item, it, rightSwipeOptions, position, direction)
                    }
                    ItemTouchHelper.LEFT  -> leftUndoOptions?.let {
                        showUndoSnackbar(recyclerView, item, it, leftSwipeOptions, position, direction)
                    }
                }
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                // Only swipes get the custom drawing. Other action states use the default
                // rendering.
                if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                    return
                }

                val itemView = viewHolder.itemView

                when {
                    // A positive dX is a right swipe. Zero and negative values take the left
                    // branch, so at dX 0 the left icon and label are still painted behind the row.
                    dX > 0 -> {
                        rightSwipeOptions?.let { options ->
                            with(canvasHolder) {
                                // Icon
                                val iconBmp = drawableToBitmap(context, options.getIconRes())
                                iconPaint.colorFilter = PorterDuffColorFilter(
                                    ContextCompat.getColor(context, options.getForegroundColor()),
                                    PorterDuff.Mode.SRC_ATOP
                                )
                                // Text
                                textPaint.color = ContextCompat.getColor(context, options.getForegroundColor())
                                // Background paint
                                fillPaint.color = ContextCompat.getColor(context, options.getBackgroundColor())

                                // Draw background
                                c.drawRect(
                                    itemView.left.toFloat(),
                                    itemView.top.toFloat(),
                                    dX.toFloat(),
                                    itemView.bottom.toFloat(),
                                    fillPaint
                                )
                                // Draw icon
                                val iconX = itemView.left + 16.dpToPx()
                                // Centres the icon vertically. For example, a 72 px row with a 24
                                // px icon gives iconY = top + 24.
                                val iconY = itemView.top + (itemView.bottom - itemView.top - iconBmp.height) / 2f
                                c.drawBitmap(iconBmp, iconX.toFloat(), iconY, iconPaint)
                                // Draw text
                                if (options.getTextRes() > 0) {
                                    textPaint.textAlign = Paint.Align.LEFT
                                    // The label is drawn only when the text resource id is
                                    // positive, and it is upper-cased with the default locale.
                                    val text = context.getString(options.getTextRes()).uppercase(Locale.getDefault())
                                    val startX = iconX.toInt()
                                    // The label starts just right of the icon and wraps to the
                                    // remaining width. For example, a 1000 px row with a 48 px
                                    // icon and a 40 px inset gives 1000 - 88 = 912 px.
                                    val maxWidth = itemView.width - (iconBmp.width + startX)
                                    val staticLayout = StaticLayout(text, textPaint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
                                    // This vertical offset centres the laid-out text block in the
                                    // row, using integer halves of both heights.
                                    val dy = itemView.top + (itemView.height / 2 - staticLayout.height / 2)

                                    // save and restore keep the translation from carrying over
                                    // into later drawing on this canvas.
                                    c.save()
                                    c.translate((startX + iconBmp.width).toFloat(), dy.toFloat())
                                    staticLayout.draw(c)
                                    c.restore()
                                }
                            }
                        }
                    }
                    else -> {
                        leftSwipeOptions?.let { options ->
                            with(canvasHolder) {
                                // Icon
                                val iconBmp = drawableToBitmap(context, options.getIconRes())
                                iconPaint.colorFilter = PorterDuffColorFilter(
                                    ContextCompat.getColor(context, options.getForegroundColor()),
                                    PorterDuff.Mode.SRC_ATOP
                                )
                                // Text
                                textPaint.color = ContextCompat.getColor(context, options.getForegroundColor())
                                // Background paint
                                fillPaint.color = ContextCompat.getColor(context, options.getBackgroundColor())

                                // Draw background
                                c.drawRect(
                                    itemView.right + dX,
                                    itemView.top.toFloat(),
                                    itemView.right.toFloat(),
                                    itemView.bottom.toFloat(),
                                    fillPaint
                                )
                                // Draw icon
                                val iconX = itemView.right - 16.dpToPx() - iconBmp.width
                                val iconY = itemView.top + (itemView.bottom - itemView.top - iconBmp.height) / 2f
                                c.drawBitmap(iconBmp, iconX.toFloat(), iconY, iconPaint)
                                // Draw text
                                if (options.getTextRes() > 0) {
                                    textPaint.textAlign = Paint.Align.RIGHT
                                    val text = context.getString(options.getTextRes()).uppercase(Locale.getDefault())
                                    // The left side mirrors the right: the icon sits 16 dp from
                                    // the right edge, and the label's layout is as wide as the
                                    // icon's x position. The canvas is moved to that x before the
                                    // label is drawn.
                                    val maxWidth  = iconX.toInt()
                                    val staticLayout = StaticLayout(text, textPaint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
                                    val dy = itemView.top + (itemView.height / 2 - staticLayout.height / 2)

                                    c.save()
                                    c.translate(maxWidth.toFloat(), dy.toFloat())
                                    staticLayout.draw(c)
                                    c.restore()
                                }
                            }
                        }
                    }
                }

                // Transparent on swipe
                val alpha = 1f - abs(dX) / viewHolder.itemView.width
                // Alpha falls linearly with distance. A swipe of half the row width gives 0.5, and
                // a full width gives 0.
                viewHolder.itemView.alpha = alpha
                // super.onChildDraw is not called for swipes, so the row's translation must be set
                // here.
                viewHolder.itemView.translationX = dX
            }
        })
    }

    private fun drawableToBitmap(context: Context, drawableId: Int): Bitmap {
        // The id must resolve to a drawable that has an intrinsic size, otherwise this throws. The
        // bitmap takes the drawable's intrinsic width and height.
        val drawable = ContextCompat.getDrawable(context, drawableId)!!
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    private fun showUndoSnackbar(
        recyclerView: RecyclerView,
        item: T?,
        undoOptions: UndoOptions,
        swipeOptions: SwipeOptions?,
        position: Int,
        direction: Int
    ) {
        // This local flag is shared by both snackbar callbacks. It records whether undo was
        // pressed for this particular snackbar.
        var undoCalled = false

        // Only one undo snackbar is kept at a time. The previous one is dismissed before the
        // reference is replaced.
        snackbar?.dismiss()
        // Fallback colors
        val foregroundRes = undoOptions.textColor ?: swipeOptions?.getForegroundColor() ?: 0
        val backgroundRes = undoOptions.backgroundColor ?: swipeOptions?.getBackgroundColor() ?: 0

        snackbar = SnackbarBuilder.from(recyclerView)
            .setMessageRes(undoOptions.textRes)
            .setActionTextRes(undoOptions.getDuration())
            .setActionColorRes(foregroundRes)
            .setTextColorRes(foregroundRes)
            .setBackgroundColorRes(backgroundRes)
            .setCallback(object : SnackbarBuilder.SnackbarCallback {
                // The listener gets the item together with the position and direction captured
                // when the swipe happened.
                override fun onAction(view: View) {
                    undoCalled = true;
                    item?.let { callback?.onUndo(it, position, direction) }
                }
                // If this runs after the undo action, the flag stops onDismissed from following
                // onUndo for the same item.
                override fun onDismiss() {
                    if (!undoCalled) {
                        item?.let { callback?.onDismissed(it, position, direction) }
                    }
                }
            })
            .build()

        snackbar?.show()
    }

    /**
     * getItem is called once per completed swipe, before any snackbar appears. canSwipe is asked
     * whenever movement flags are needed, and false disables swiping for that row.
     */
    interface SwipeListener<T> {
        fun getItem(position: Int, direction: Int): T
        fun onUndo(item: T, position: Int, direction: Int)
        fun onDismissed(item: T, position: Int, direction: Int)
        fun canSwipe(itemViewType: Int, position: Int): Boolean
    }

    /**
     * duration starts at Defaults.undoDuration. Colours left null fall back to the matching swipe
     * options.
     */
    class UndoOptions(@StringRes val textRes: Int) {

        private var duration: Int = Defaults.undoDuration
        @ColorRes
        var backgroundColor: Int? = null
        @ColorRes
        var textColor: Int? = null

        fun setDuration(duration: Int) = apply {
            this.duration = duration
        }
        fun getDuration(): Int = duration
    }

    /**
     * All values except textRes default to 0. A textRes of 0 hides the label, but iconRes must be
     * set, because drawing always loads the icon.
     */
    class SwipeOptions(@StringRes private val textRes: Int) {

        private var iconRes = 0
        @ColorRes
        private var backgroundColor: Int = 0
        @ColorRes
        private var foregroundColor: Int = 0

        fun setIconRes(@DrawableRes iconRes: Int) = apply {
            this.iconRes = iconRes
        }

        fun setBackgroundColor(@ColorRes backgroundColor: Int) = apply {
            this.backgroundColor = backgroundColor
        }

        fun setForegroundColor(@ColorRes foregroundColor: Int) = apply {
            this.foregroundColor = foregroundColor
        }

        fun getBackgroundColor(): Int = backgroundColor

        fun getForegroundColor(): Int = foregroundColor

        fun getIconRes(): Int = iconRes

        fun getTextRes(): Int = textRes
    }

    /**
     * These paints are reused across frames and shared by both directions. onChildDraw overwrites
     * their colours and filter on every frame, and the text size and typeface are read from
     * resources once, when attaching creates the holder.
     */
    inner class PaintHolder {
        val fillPaint = Paint()
        val iconPaint = Paint()
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
            textSize = context.resources.getDimensionPixelSize(Dimen.swipeTextSize).toFloat()
            typeface = context.fontBrandSansRegular()
        }
    }
}
