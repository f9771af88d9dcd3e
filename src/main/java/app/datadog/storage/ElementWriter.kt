package app.datadog.storage

/**
 * Implementations receive a nullable writer and must handle the null case.
 */
interface ElementWriter<T : Any> {
    /**
     * Writes an element of type T into the provided writer.
     * @param writer the writer which will be used to write element of type T.
     * @param element the element to be written.
     */
    fun write(
        writer: EventMetadataFilter?,
        element: T
    ): Boolean
}
