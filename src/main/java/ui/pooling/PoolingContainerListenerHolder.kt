/*
 * Keeps the pooling container listeners registered on one view in insertion order; duplicates are
 * kept, and removal drops only the first equal entry.
 */
package ui.pooling

import androidx.customview.poolingcontainer.PoolingContainerListener

/** Holds the listeners registered on a view. */
internal class PoolingContainerListenerHolder {

    private val listeners = ArrayList<PoolingContainerListener>()

    fun addListener(listener: PoolingContainerListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: PoolingContainerListener) {
        listeners.remove(listener)
    }
}
