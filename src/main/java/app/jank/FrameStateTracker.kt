/*
 * Tracks time-bounded states and, for one frame's time span, fills a caller's list with the states
 * that overlap it. The pending and active lists are each scanned from the end. Entries that ended
 * before the span go to a recycle pool, and overlapping entries are gathered in a shared scratch
 * list before being copied out. The public methods lock the active list because the scratch lists
 * are reused. A companion keeps one holder per view hierarchy, stored as a tag on its root view.
 */
package app.jank

import android.view.View

class FrameStateTracker {

    private var pendingStates: MutableList<FrameStateData> = mutableListOf()
    private var activeStates: MutableList<FrameStateData> = mutableListOf()
    private val completedStates: MutableList<FrameStateData> = mutableListOf()
    private val removalIndices: MutableList<Int> = mutableListOf()
    private val recycledStates: MutableList<FrameStateData> = mutableListOf()

    private fun collectFrameStates(startTime: Long, endTime: Long, outputList: MutableList<FrameState?>, inputList: MutableList<FrameStateData>) {
        // Walking from the end lets removeAt drop the current entry without shifting the entries
        // still to visit.
        var i = inputList.size - 1
        if (i >= 0) {
            do {
                val next = i - 1
                val stateData = inputList.get(i)
                // An endTime of 0 or -1 never counts as expired, so only states with a real end
                // before startTime are dropped.
                if (stateData.endTime > 0 && stateData.endTime < startTime) {
                    recycleState(inputList.removeAt(i))
                } else if (stateData.startTime < endTime) {
                    completedStates.add(stateData)
                    // Open active states that overlap the span are stamped with the current time
                    // as their end.
                    if (inputList == activeStates && stateData.endTime == -1L) {
                        stateData.endTime = System.nanoTime()
                    }
                }
                if (next < 0) {
                    break
                }
                i = next
            } while (true)
        }

        if (completedStates.size > 0) {
            val size = completedStates.size
            for (i2 in 0 until size) {
                if (!removalIndices.contains(i2)) {
                    val current = completedStates.get(i2)
                    val nextIndex = i2 + 1
                    if (nextIndex < completedStates.size) {
                        val following = completedStates.get(nextIndex)
                        // Entries carry no frame state to compare, so this path throws.
                        current.getFrameState()
                        throw NullPointerException()
                    }
                }
            }
            for (i3 in removalIndices.size - 1 downTo 0) {
                completedStates.removeAt(removalIndices[i3])
            }
            val size2 = completedStates.size
            for (index in 0 until size2) {
                outputList.add(completedStates[index].getFrameState())
            }
            completedStates.clear()
            removalIndices.clear()
        }
    }

    /**
     * Recycles every active state that has an end time and keeps only the open ones marked -1.
     */
    fun discardCompleted() {
        synchronized(activeStates) {
            for (i in activeStates.size - 1 downTo 0) {
                if (activeStates[i].endTime != -1L) {
                    recycleState(activeStates.removeAt(i))
                }
            }
        }
    }

    fun getFrameStates(startTime: Long, endTime: Long, outputList: MutableList<FrameState?>) {
        synchronized(activeStates) {
            // The output is cleared first, so it holds only this span's states, with pending
            // entries added before active ones.
            outputList.clear()
            collectFrameStates(startTime, endTime, outputList, pendingStates)
            collectFrameStates(startTime, endTime, outputList, activeStates)
        }
    }

    private fun recycleState(stateData: FrameStateData) {
        synchronized(recycledStates) {
            try {
                recycledStates.add(stateData)
            } catch (e: OutOfMemoryError) {
                recycledStates.clear()
                recycledStates.add(stateData)
            }
        }
    }

    companion object ViewStateLookup {
        private fun getRootView(view: View): View {
            var currentView = view
            var parent = currentView.getParent()
            // The walk stops at the topmost ancestor that is a View.
            while (parent is View) {
                currentView = parent
                parent = currentView.getParent()
            }
            return currentView
        }

        private fun getHolderFromRoot(view: View): ViewStateHolder {
            val rootView = getRootView(view)
            // Because the holder lives on the root, every view in one hierarchy shares a single
            // holder and tracker.
            var tag = rootView.getTag(ViewTags.stateHolderTag)
            if (tag == null) {
                tag = ViewStateHolder()
                rootView.setTag(ViewTags.stateHolderTag, tag)
            }
            return tag as ViewStateHolder
        }

        fun getOrCreateHolder(view: View): ViewStateHolder {
            val holder = getHolderFromRoot(view)
            if (holder.state == null) {
                holder.state = FrameStateTracker()
            }
            return holder
        }
    }

    class ViewStateHolder {

        var state: FrameStateTracker? = null
    }

    private class FrameStateData {

        val startTime: Long = 0L
        var endTime: Long = 0L

        fun getFrameState(): FrameState? = null
    }
}
