package app.datadog.storage

/**
 * Writes an event together with its new metadata.
 */
interface EventMetadataFilter {
    /**
     * The event and its new metadata come as separate raw byte arrays.
     */
    fun filter(
        event: ByteArray,
        newMetadata: ByteArray?
    ): Boolean
}
