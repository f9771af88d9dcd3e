package app.request

import com.datadog.android.api.context.DatadogContext

/**
 * Having a single abstract method, this can be implemented with a lambda.
 */
fun interface RequestFactory {

    /**
     * Creates a request for the given batch data.
     *
     * @param context Context for the batch to upload.
     * @param batchData the list of raw data (as byte array) to be sent.
     * @param batchMetadata the optional metadata attached to the batch (as byte array).
     *
     * @return the created [Request].
     */
    fun createRequest(
        context: DatadogContext,
        batchData: List<ByteArray>,
        batchMetadata: ByteArray?
    ): Request
}
