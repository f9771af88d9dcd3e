package ui.pooling

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.ancestors
import androidx.customview.poolingcontainer.PoolingContainerListener

private val holderTagKey = TagIds.listenerHolderTag
private val poolingTagKey = TagIds.poolingContainerTag

/**
 * Registers a [PoolingContainerListener] on this [View].
 */
@SuppressLint("ExecutorRegistration")
fun View.addPoolingContainerListener(listener: PoolingContainerListener) {
    // The holder is created and stored in this view's tags on first access, so a listener can be
    // added to any view.
    poolingContainerListenerHolder.addListener(listener)
}

/**
 * Removes a [PoolingContainerListener] from this [View].
 */
@SuppressLint("ExecutorRegistration")
fun View.removePoolingContainerListener(listener: PoolingContainerListener) {
    poolingContainerListenerHolder.removeListener(listener)
}

/** The listener holder kept in this view's tags, created and stored on first access. */
private val View.poolingContainerListenerHolder: PoolingContainerListenerHolder
    get() = getTag(holderTagKey) as PoolingContainerListenerHolder?
        ?: PoolingContainerListenerHolder().also { holder ->
            setTag(holderTagKey, holder)
        }

/** Whether this [View] is tagged as a pooling container. */
fun View.isPoolingContainer(): Boolean = getTag(poolingTagKey) as? Boolean ?: false

/** Whether any parent of this [View] is a pooling container. */
fun View.isWithinPoolingContainer(): Boolean {
    // Only ancestors are checked. A view tagged as a pooling container, with no tagged ancestor,
    // returns false.
    return ancestors.any { (it as? View)?.isPoolingContainer() == true }
}
