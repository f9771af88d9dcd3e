/*
 * Holds one product review, builds a styled line showing when it was submitted and bought, and
 * moves the review between Android components through a Parcel. writeToParcel writes the fields in
 * a fixed order and Creator.createFromParcel reads them back in that same order, so adding or
 * reordering a field means changing both together. Nullable nested objects and lists are preceded
 * by an int flag (0 for null, 1 for present), and lists also by their size. The @Transient flags
 * are still written and read here, while productUrl is not, so it comes back null after a round
 * trip.
 */
package com.seltaro.galbeza.productpage.model

import android.content.Context
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.seltaro.galbeza.tech.navigation.model.Media
import resources.Strings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class Review(
    var id: String? = null,
    var userNickname: String? = null,
    var avatar: Media? = null,
    var submissionTime: Date? = null,
    var title: String? = null,
    var rating: Int = 0,
    var ratingRange: Int = 5,
    var recommended: Boolean = false,
    val translation: Translation? = null,
    var reviewText: String? = null,
    var diyLevel: DiyLevel? = null,
    var medias: List<Media>? = null,
    var deltaBuyDate: String? = null,
    var certified: Boolean = false,
    var incentivized: Boolean = false,
    var syndicationSource: ReviewFrom? = null,
    var reviewSource: VariantSource? = null,
    var clientResponses: List<ReviewClientResponse>? = null,
    var helpfulStatistics: HelpfulStatistic = HelpfulStatistic(),

    @Transient var hasReportedReview: Boolean = false,
    @Transient var hasVotedUseful: Boolean = false,
    @Transient var hasExpandedDescription: Boolean = false,
    @Transient var hasExpandedAnswer: Boolean = false,
    @Transient var isTranslated: Boolean = false,
    // Image of the reviewed product, set only on a review being posted; not parcelled.
    var productUrl: String? = null

) : Parcelable {

   /**
    * Returns null when submissionTime is null; otherwise the submitted label, the date in bold as
    * dd/MM/yy, and, if deltaBuyDate is set, a separator and a bold purchase-period text.
    */
   fun getSubmissionText(context: Context): Spannable? {

        if (submissionTime != null){

            // Dates and Texts
            val sb = SpannableStringBuilder()
            val format = SimpleDateFormat("dd/MM/yy", Locale.getDefault())
            val submission = submissionTime
            // The label is formatted with an empty argument so the date can be appended after it
            // and given its own span.
            val submittedText = context.getString(Strings.review_submitted, "")
            val date = format.format(submission!!)
            sb.append(submittedText)

            val dateStart = sb.length
            sb.append(date)
            // With INCLUSIVE_EXCLUSIVE, text later appended at the end stays outside the span, so
            // the separator added below is not bold.
            sb.setSpan(StyleSpan(Typeface.BOLD), dateStart, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            // Now we have Text + Date

            if (deltaBuyDate != null) {

                // Any deltaBuyDate value not listed here falls back to Strings.today_buy_date
                // instead of failing.
                val diyLevelTextId = when  (deltaBuyDate) {
                    "ONE_MONTH" -> Strings.one_month
                    "TWO_MONTHS" -> Strings.two_months
                    "THREE_MONTHS" -> Strings.three_months
                    "SIX_MONTHS" -> Strings.six_months
                    "ONE_YEAR" -> Strings.one_year
                    else ->  Strings.today_buy_date
                }

                val diyLevelText = context.getString(diyLevelTextId)
                // The period text is passed as the format argument of years_ago, and the whole
                // formatted result is bolded below.
                val yearText = context.getString(Strings.years_ago, diyLevelText)
                val sep = context.getString(Strings.purchased_prefix)
                sb.append(" $sep ")
                val yearStart = sb.length
                sb.append(yearText)
                sb.setSpan(StyleSpan(Typeface.BOLD), yearStart, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                // we have all the dates with texts

            }


            return sb

        } else {

            return null

        }

    }

    /**
     * Each read must match the type and position of the matching write in writeToParcel, or every
     * later field is read from the wrong place.
     */
    class Creator : Parcelable.Creator<Review> {
        // Media elements are read back as written, null included
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Review {
            return Review(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(Review::class.java.classLoader),
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else Translation.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else DiyLevel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // The size is present only when the preceding flag was 1, mirroring
                    // writeToParcel.
                    val size = parcel.readInt()
                    ArrayList<Media?>(size).apply {
                        // Elements may be null because writeParcelable accepts a null element, so
                        // they are collected as Media? and then cast without a check.
                        repeat(size) { add(parcel.readParcelable(Review::class.java.classLoader)) }
                    } as List<Media>
                },
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ReviewFrom.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else VariantSource.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // Responses are read with their own CREATOR, with no per-element class name,
                    // matching how they are written.
                    val size = parcel.readInt()
                    ArrayList<ReviewClientResponse>(size).apply {
                        repeat(size) { add(ReviewClientResponse.CREATOR.createFromParcel(parcel)) }
                    }
                },
                HelpfulStatistic.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Lets the framework allocate arrays of reviews; the slots start out null.
         */
        override fun newArray(size: Int): Array<Review?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Review> = Creator()
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(userNickname)
        dest.writeParcelable(avatar, flags)
        dest.writeSerializable(submissionTime)
        dest.writeString(title)
        dest.writeInt(rating)
        dest.writeInt(ratingRange)
        dest.writeInt(if (recommended) 1 else 0)
        // Writes a 0 flag for null, or a 1 flag followed by the object's own fields;
        // createFromParcel reads the flag first to choose between the two.
        if (translation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            translation.writeToParcel(dest, flags)
        }
        dest.writeString(reviewText)
        if (diyLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            diyLevel!!.writeToParcel(dest, flags)
        }
        if (medias == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Writes the count before the elements so the reader knows how many writeParcelable
            // entries follow.
            dest.writeInt(medias?.size!!)
            medias?.forEach { dest.writeParcelable(it, flags) }
        }
        dest.writeString(deltaBuyDate)
        dest.writeInt(if (certified) 1 else 0)
        dest.writeInt(if (incentivized) 1 else 0)
        if (syndicationSource == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            syndicationSource!!.writeToParcel(dest, flags)
        }
        if (reviewSource == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            reviewSource!!.writeToParcel(dest, flags)
        }
        if (clientResponses == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(clientResponses?.size!!)
            clientResponses?.forEach { it.writeToParcel(dest, flags) }
        }
        // Written without a flag because the field is non-null and is always read back
        // unconditionally.
        helpfulStatistics.writeToParcel(dest, flags)
        // These five flags are read back positionally into hasReportedReview through isTranslated,
        // in this order.
        dest.writeInt(if (hasReportedReview) 1 else 0)
        dest.writeInt(if (hasVotedUseful) 1 else 0)
        dest.writeInt(if (hasExpandedDescription) 1 else 0)
        dest.writeInt(if (hasExpandedAnswer) 1 else 0)
        dest.writeInt(if (isTranslated) 1 else 0)
    }
}
