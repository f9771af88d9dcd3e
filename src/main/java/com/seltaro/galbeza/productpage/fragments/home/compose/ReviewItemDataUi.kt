/*
 * Converts domain reviews into display-ready items and lets those items travel in a Parcel. The
 * companion's map functions format the submission date, prefer translated text over the original
 * and build one item per review. The hand-written writeToParcel and ParcelCreator must agree on
 * field order for items to round-trip.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.productpage.model.Review
import resources.R
import java.text.SimpleDateFormat
import java.util.Locale

data class ReviewItemDataUi(
    val userName: String?,
    val postingDateLabel: String?,
    val ratingValue: Float,
    val reviewTitle: String?,
    val reviewContent: String?
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in exactly
     * that order, so adding or reordering a field means changing both methods together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            writeString(userName)
            writeString(postingDateLabel)
            writeFloat(ratingValue)
            writeString(reviewTitle)
            writeString(reviewContent)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewItemDataUi> = ParcelCreator()

        /**
         * With a null context, postingDateLabel becomes null even though the date is still
         * formatted. The rating is converted with toFloat().
         */
        @JvmStatic
        fun map(item: Review, context: Context?): ReviewItemDataUi {
            // A new formatter is built for each review, using two-digit day, month and year with
            // the default locale.
            val dateFormat = SimpleDateFormat("dd/MM/yy", Locale.getDefault())
            val postingDate = dateFormat.format(item.submissionTime)
            // Translated title and text are preferred over the original ones when present
            return ReviewItemDataUi(
                userName = item.userNickname,
                postingDateLabel = context?.getString(R.string.reviews_placerholder_date_review, postingDate),
                ratingValue = item.rating.toFloat(),
                reviewTitle = item.translation?.title ?: item.title,
                reviewContent = item.translation?.reviewText ?: item.reviewText
            )
        }

        /**
         * Maps each review in list order with the same context; an empty list yields an empty
         * list.
         */
        @JvmStatic
        fun map(items: List<Review>, context: Context?): List<ReviewItemDataUi> =
            items.map { map(it, context) }
    }

    class ParcelCreator: Parcelable.Creator<ReviewItemDataUi> {
        override fun createFromParcel(parcel: Parcel): ReviewItemDataUi {
            return ReviewItemDataUi(
                userName = parcel.readString(),
                postingDateLabel = parcel.readString(),
                ratingValue = parcel.readFloat(),
                reviewTitle = parcel.readString(),
                reviewContent = parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size, as the Parcelable.Creator contract
         * expects when unmarshalling arrays.
         */
        override fun newArray(size: Int): Array<ReviewItemDataUi?> {
            return arrayOfNulls(size)
        }
    }
}
