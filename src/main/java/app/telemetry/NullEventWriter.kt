/*
 * A writer for any element type that discards every element and reports failure by returning
 * false.
 */
package app.telemetry

import app.datadog.storage.ElementWriter
import app.datadog.storage.EventMetadataFilter

internal class NullEventWriter<T : Any> : ElementWriter<T> {

    override fun write(writer: EventMetadataFilter?, element: T): Boolean {
        return false
    }
}
