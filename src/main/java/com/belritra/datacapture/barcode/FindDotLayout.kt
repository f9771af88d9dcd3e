/*
 * Draws one dot per item indicator at its position, reusing dot views between updates. setDotInfos
 * pools the current children by active state and gives each indicator a dot from the matching pool
 * or a new one. Leftover dots stay as hidden children. A dot's tag holds its indicator, which
 * clicks and highlightDot read back.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.belritra.datacapture.barcode.find.capture.BarcodeFindItem

class FindDotLayout(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

  constructor(context: Context) : this(context, null, 0)

  private var dotInfos: List<ItemIndicator> = emptyList()
  private val activeDots = ArrayDeque<DotIndicatorView>()
  private val inactiveDots = ArrayDeque<DotIndicatorView>()
  private var dotStyle: Int = -1
  private var dotColor: Int = Color.BLUE
  private var animating = true
  private var onItemClickListener: ((BarcodeFindItem?) -> Unit)? = null

  init {
    // Lets dots whose translation puts them past the layout's edges still draw outside its bounds.
    clipChildren = false
  }

  fun setDotInfos(value: List<ItemIndicator>) {
    dotInfos = value
    inactiveDots.clear()
    activeDots.clear()
    // Collect the existing dots so they can be reused for the new infos.
    for (i in 0 until childCount) {
      // Every child must be a DotIndicatorView, or this cast throws.
      val dot = getChildAt(i) as DotIndicatorView
      if (dot.isActive()) {
        // Despite its name, this pool holds dots that are currently active; they are reused for
        // indicators with no item.
        inactiveDots.addLast(dot)
      } else {
        activeDots.addLast(dot)
      }
    }
    dotInfos.forEach {
      // Indicators without an item get active dots and those with an item get inactive ones; only
      // newly created dots start animating here, reused ones keep their state.
      val dot = if (it.item == null) {
        inactiveDots.removeFirstOrNull() ?: createDotView().apply {
          setActive(true)
        }
      } else {
        activeDots.removeFirstOrNull() ?: createDotView().apply {
          if (animating) {
            start()
          }
        }
      }
      dot.visibility = View.VISIBLE
      dot.setActive(it.item == null)
      dot.ringStyle = dotStyle
      dot.setActiveColor(dotColor)
      // Centers the dot on the position; for example, x 100 with minimum width 40 gives
      // translationX 80.
      dot.translationX = it.position.x - dot.minimumWidth / 2f
      dot.translationY = it.position.y - dot.minimumHeight / 2f
      dot.tag = it
    }
    // Keep at most two unused dots of each kind and hide them.
    while (activeDots.count() > 2) {
      removeView(activeDots.removeLast())
    }
    while (inactiveDots.count() > 2) {
      removeView(inactiveDots.removeLast())
    }
    activeDots.forEach {
      it.visibility = View.GONE
    }
    inactiveDots.forEach {
      it.visibility = View.GONE
    }
    // The hidden spares remain children, so the next call collects them again and makes them
    // visible when reused.
    activeDots.clear()
    inactiveDots.clear()
  }

  fun getDotInfos(): List<ItemIndicator> {
    return dotInfos
  }

  fun setDotColor(value: Int) {
    dotColor = value
  }


  fun setDotStyle(value: Int) {
    dotStyle = value
  }

  fun setAnimating(value: Boolean) {
    animating = value
    (0 until childCount).forEach {
      (getChildAt(it) as? DotIndicatorView)?.let { dot ->
        if (value && !dot.isActive()) {
          dot.start()
        } else {
          dot.stop()
        }
      }
    }
  }

  fun setOnItemClickListener(listener: ((BarcodeFindItem?) -> Unit)?) {
    onItemClickListener = listener
  }

  private fun createDotView(): DotIndicatorView {
    val dot = DotIndicatorView(context)
    dot.setOnClickListener {
      val item = (it.tag as? ItemIndicator)?.item
      onItemClickListener?.invoke(item)
    }
    addView(dot)
    return dot
  }

  fun highlightDot(dotInfo: ItemIndicator) {
    (0 until childCount).forEach {
      (getChildAt(it) as? DotIndicatorView)?.let { dot ->
        if (dot.tag == dotInfo) {
          dot.start()
        } else {
          dot.stop()
        }
      }
    }
  }
}
