/*
 * Holds the loyalty card data decoded from JSON, turns it into the LoyaltyCard UI model and lets
 * it pass between Android components as a Parcelable. writeToParcel and createFromParcel share one
 * flat layout: fields in declaration order, booleans as 1 or 0, and each nullable list or object
 * preceded by a presence flag. The reader must consume values in exactly the order the writer
 * emits them, so any field change must touch both methods.
 */
package com.seltaro.galbeza.user.model.loyaltycard.response

import android.os.Parcel
import android.os.Parcelable
import app.json.converter.MoshiSerialized
import com.seltaro.galbeza.user.model.loyaltycard.ui.LoyaltyCard
import com.seltaro.galbeza.user.model.loyaltycard.ui.RemembershipBanner
import com.seltaro.galbeza.user.model.programs.response.DescriptionResponse
import com.seltaro.galbeza.user.model.programs.ui.Description
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's JSON adapter at compile time, so the non-null properties must be
 * present in the JSON.
 */
@JsonClass(generateAdapter = true)
@MoshiSerialized
data class LoyaltyCardResponse(
    val number: String,
    val rewardPoints: Int,
    val expired: Boolean,
    val endDate: String?,
    val label: String?,
    val rankLabel: String?,
    val rewards: List<RewardResponse>?,
    val badges: List<BadgeResponse>?,
    val descriptions: List<DescriptionResponse>?,
    val type: String,
    val status: String,
    val termsUrl: String?,
    val canUpgrade: Boolean,
    val canRenew: Boolean?,
    val readhesionLimitDate: String?,
    val remembership: RemembershipResponse?
) : Parcelable {

    /**
     * A missing canRenew becomes false and missing badges or rewards become empty lists, while
     * descriptions and the banner stay null when absent; readhesionLimitDate is not carried over.
     */
    fun toLoyaltyCard() = LoyaltyCard(
        number = number,
        points = rewardPoints,
        isExpired = expired,
        expirationDate = endDate,
        status = status,
        type = type,
        label = label,
        rankLabel = rankLabel,
        urlTerms = termsUrl,
        canUpgrade = canUpgrade,
        canRenew = canRenew ?: false,
        badges = badges?.toUIModel() ?: emptyList(),
        rewards = rewards?.toRewards() ?: emptyList(),
        descriptions = descriptions?.map { Description(it.title, it.text) },
        remembershipBanner = remembership?.let { RemembershipBanner(it.title, it.text) }
    )

    companion object CREATOR : Parcelable.Creator<LoyaltyCardResponse> {
        // The !! on number, type and status relies on writeToParcel having written non-null
        // strings there.
        override fun createFromParcel(parcel: Parcel) = LoyaltyCardResponse(
            number = parcel.readString()!!,
            rewardPoints = parcel.readInt(),
            expired = parcel.readInt() != 0,
            endDate = parcel.readString(),
            label = parcel.readString(),
            rankLabel = parcel.readString(),
            rewards = when (parcel.readInt()) {
                // A zero flag means null; otherwise the count and items follow, so two rewards are
                // read from the ints 1 and 2 plus two records, and an empty list returns as empty,
                // not null.
                0 -> null
                else -> List(parcel.readInt()) { RewardResponse.CREATOR.createFromParcel(parcel) }
            },
            badges = when (parcel.readInt()) {
                0 -> null
                else -> List(parcel.readInt()) { BadgeResponse.CREATOR.createFromParcel(parcel) }
            },
            descriptions = when (parcel.readInt()) {
                0 -> null
                else -> List(parcel.readInt()) { DescriptionResponse.CREATOR.createFromParcel(parcel) }
            },
            type = parcel.readString()!!,
            status = parcel.readString()!!,
            termsUrl = parcel.readString(),
            canUpgrade = parcel.readInt() != 0,
            canRenew = when (parcel.readInt()) {
                // canRenew takes two ints, a flag and then the value, so false arrives as 1, 0 and
                // null as a lone 0.
                0 -> null
                else -> parcel.readInt() != 0
            },
            readhesionLimitDate = parcel.readString(),
            remembership = when (parcel.readInt()) {
                0 -> null
                else -> RemembershipResponse.CREATOR.createFromParcel(parcel)
            },

            )

        override fun newArray(size: Int): Array<LoyaltyCardResponse?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        // No file descriptors or other special objects are written, so the flags are 0.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(number)
        dest.writeInt(rewardPoints)
        dest.writeInt(if (expired) 1 else 0)
        dest.writeString(endDate)
        dest.writeString(label)
        dest.writeString(rankLabel)
        // Each nullable list writes a lone 0 for null, otherwise 1, its size and every element,
        // matching the when branches in createFromParcel.
        when (val i = rewards) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(i.size)
                i.forEach { it.writeToParcel(dest, flags) }
            }
        }
        when (val i = badges) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(i.size)
                i.forEach { it.writeToParcel(dest, flags) }
            }
        }
        when (val i = descriptions) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(i.size)
                i.forEach { it.writeToParcel(dest, flags) }
            }
        }
        dest.writeString(type)
        dest.writeString(status)
        dest.writeString(termsUrl)
        dest.writeInt(if (canUpgrade) 1 else 0)
        when (val i = canRenew) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (i) 1 else 0)
            }
        }
        dest.writeString(readhesionLimitDate)
        // The nested object is written only after a 1 flag, which tells createFromParcel whether
        // to read it.
        when (val i = remembership) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                i.writeToParcel(dest,flags)
            }
        }
    }
}
