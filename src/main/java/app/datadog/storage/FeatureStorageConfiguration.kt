package app.datadog.storage

import com.datadog.android.core.configuration.BatchSize
import com.datadog.android.core.configuration.UploadFrequency

/**
 * @param maxItemSize the maximum size in bytes of an item
 * @param maxItemsPerBatch the maximum number of items per batch
 * @param maxBatchSize the maximum size in bytes of a batch
 * @param oldBatchThreshold the threshold (in millis) for old batches
 * @param uploadFrequency the [UploadFrequency]
 * @param batchSize the [BatchSize]
 */
data class FeatureStorageConfiguration internal constructor(
    val maxItemSize: Long,
    val maxItemsPerBatch: Int,
    val maxBatchSize: Long,
    val oldBatchThreshold: Long,
    val uploadFrequency: UploadFrequency?,
    val batchSize: BatchSize?
) {
    /**
     * The constructor is internal, so code outside the module starts from DEFAULT.
     */
    companion object {
        /**
         * Worked values: 512 KiB is 524,288 bytes, 4 MiB is 4,194,304 bytes (eight max-size
         * items), and 18 h is 64,800,000 ms. The two null fields leave those settings unset.
         */
        val DEFAULT = FeatureStorageConfiguration(
            maxItemSize = 512L * 1024L, // 512KB
            maxItemsPerBatch = 500,
            maxBatchSize = 4L * 1024L * 1024L, // 4 MBytes
            oldBatchThreshold = 18L * 60L * 60L * 1000L, // 18H in ms
            uploadFrequency = null,
            batchSize = null
        )
    }
}
