/*
 * Holds a product's helpful and not-helpful vote counts along with the current user's own vote
 * flags, and writes all four values to an Android Parcel as ints.
 */
package com.seltaro.galbeza.productpage.model

import android.os.Parcel
import android.os.Parcelable

class HelpfulStatistic(
    var helpfulVoteCount: Int = 0,
    var notHelpfulVoteCount: Int = 0,
    @Transient var hasVotedHelpful: Boolean = false,
    @Transient var hasVotedNotHelpful: Boolean = false
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: kotlin.Int) {
        dest.writeInt(helpfulVoteCount)
        dest.writeInt(notHelpfulVoteCount)
        dest.writeInt(if (hasVotedHelpful) 1 else 0)
        dest.writeInt(if (hasVotedNotHelpful) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<HelpfulStatistic> {
        override fun createFromParcel(parcel: Parcel): HelpfulStatistic {
            // Any nonzero int reads back as true, so a written 1 restores the flag.
            return HelpfulStatistic(
                helpfulVoteCount = parcel.readInt(),
                notHelpfulVoteCount = parcel.readInt(),
                hasVotedHelpful = parcel.readInt() != 0,
                hasVotedNotHelpful = parcel.readInt() != 0
            )
        }

        override fun newArray(size: kotlin.Int): Array<HelpfulStatistic?> {
            return arrayOfNulls(size)
        }
    }
}
