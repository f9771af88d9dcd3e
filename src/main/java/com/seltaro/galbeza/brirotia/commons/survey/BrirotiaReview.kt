package com.seltaro.galbeza.brirotia.commons.survey

import java.io.Serializable

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormatterBuilder

/**
 * Review of a cart given by the user.
 * @property cartId ID of the reviewed cart.
 * @property rate Rating given by the user.
 * @property comment User's feedback.
 * @property datetime Date and time in UTC when the review was created.
 */
class BrirotiaReview(
    val cartId: String,
    val rate: Int,
    val comment: String
) : Serializable {
    /**
     * Set once at construction, not when the review is sent. In UTC, pattern Z prints the offset
     * as +0000.
     */
    val datetime: String =
        DateTimeFormatterBuilder().appendPattern("yyyy-MM-dd'T'HH:mm:ssZ").toFormatter()
            .withZone(DateTimeZone.UTC).print(DateTime.now())
    companion object {
        // A fixed id keeps serialized reviews readable after compatible changes to the class.
        private const val serialVersionUID = 5636910126688495874L
    }
}
