/*
 * Log event keyed "nodes/category/empty" that carries the given id and label as extras; throwable
 * starts null.
 */
package app.logging

import com.garleno.logs.LogEvent

class NodeCategoryEmptyLog(id: String, label: String) : LogEvent {

    override val message: String = "nodes/category/empty"

    override val extras: Map<String, Any> = mapOf(
        "id" to id,
        "label" to label
    )

    override var throwable: Throwable? = null
}
