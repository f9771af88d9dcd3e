/*
 * Decides when a queue should react to list changes: an addition counts only while the parent
 * queue is idle, a removal only while it is executing, and both require remaining operations.
 */
package com.belritra.datacapture.core

import java.util.concurrent.CopyOnWriteArrayList

internal class OperationStartCondition : ListenerDispatcher {
    override fun notifyAdded(
        parentState: ExecutionQueue.ExecutionState,
        operations: CopyOnWriteArrayList<*>
    ): Boolean {
        return parentState == ExecutionQueue.ExecutionState.IDLE && operations.isNotEmpty()
    }

    override fun notifyRemoved(
        parentState: ExecutionQueue.ExecutionState,
        operations: CopyOnWriteArrayList<*>
    ): Boolean {
        return parentState == ExecutionQueue.ExecutionState.EXECUTING && operations.isNotEmpty()
    }
}
