/*
 * A loyalty card model that Android can pass between components through a hand-written Parcel
 * format, plus helpers that turn its raw fields into display text and a status. The Parcel
 * constructor must read values in exactly the order writeToParcel writes them, because the parcel
 * carries no field names. The badge, reward and description lists are preceded by a count, and the
 * two nullable members are preceded by a 1/0 presence flag. Expiration text and status both check
 * isExpired first, then canRenew, and otherwise treat the card as active.
 */
package com.seltaro.galbeza.user.model.loyaltycard.ui

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.garleno.designsystem.cma.compose.LoyaltyStatus
import com.seltaro.galbeza.user.model.programs.ui.Description
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.parcelize.IgnoredOnParcel
import resources.CmaComponentStrings

data class LoyaltyCard(
    val number: String,
    val points: Int,
    val isExpired: Boolean,
    val expirationDate: String?,
    val status: String,
    val type: String,
    val label: String?,
    val rankLabel: String?,
    val urlTerms: String?,
    val canUpgrade: Boolean,
    val canRenew: Boolean,
    val badges: List<Badge>,
    val rewards: List<Reward>,
    val descriptions: List<Description>?,
    val remembershipBanner: RemembershipBanner?,
) : Parcelable {

    /**
     * Computed from number on every construction, including the Parcel constructor, so it needs no
     * slot in the parcel; a blank or whitespace-only number gives false.
     */
    @IgnoredOnParcel
    val isValid: Boolean = number.isNotBlank()

    /**
     * Booleans come back from ints, where any nonzero value counts as true. The !! on number,
     * status and type throws if the parcel held null at those positions.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        mutableListOf<Badge>().apply {
            repeat(parcel.readInt()) {
                add(Badge.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<Reward>().apply {
            repeat(parcel.readInt()) {
                add(Reward.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<Description>().apply {
            repeat(parcel.readInt()) {
                add(Description.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else RemembershipBanner.CREATOR.createFromParcel(parcel),
    )

    /**
     * Adding, removing or reordering a write here needs the same change in the Parcel constructor,
     * or every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeInt(points)
        parcel.writeInt(if (isExpired) 1 else 0)
        parcel.writeString(expirationDate)
        parcel.writeString(status)
        parcel.writeString(type)
        parcel.writeString(label)
        parcel.writeString(rankLabel)
        parcel.writeString(urlTerms)
        parcel.writeInt(if (canUpgrade) 1 else 0)
        parcel.writeInt(if (canRenew) 1 else 0)
        badges.let { badges ->
            parcel.writeInt(badges.size)
            badges.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        rewards.let { rewards ->
            parcel.writeInt(rewards.size)
            rewards.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        // A null list writes only the flag 0, while an empty list writes 1 then a count of 0, so
        // null and empty survive the round trip as different values.
        if (descriptions != null) {
            parcel.writeInt(1)
            parcel.writeInt(descriptions.size)
            descriptions.forEach {
                it.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        if (remembershipBanner != null) {
            parcel.writeInt(1)
            remembershipBanner.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoyaltyCard> {
            override fun createFromParcel(parcel: Parcel): LoyaltyCard {
                return LoyaltyCard(parcel)
            }

            override fun newArray(size: Int): Array<LoyaltyCard?> {
                return arrayOfNulls(size)
            }
        }

        const val ITEM_TO_DISPLAY_IN_PREVIEW = 5
    }

    /**
     * Returns null only when expirationDate is null. A value that does not match the server
     * pattern, whose Z expects an offset such as +0100, gives an empty string instead. A parsed
     * value is shown as day/month/two-digit year, read in the device's default time zone.
     */
    fun getExpirationDateString(): String? {
        return expirationDate?.let {
            val expirationServerFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
            val expirationUiFormat = SimpleDateFormat("dd/MM/yy", Locale.getDefault())
            try {
                val dateObject = expirationServerFormat.parse(it)
                val outputDate = if (dateObject != null) expirationUiFormat.format(dateObject) else null
                outputDate ?: ""
            } catch (e: Exception) {
                ""
            }
        }
    }

    fun getExpirationText(context: Context): String? {
        return expirationDate?.let {
            val expDate = getExpirationDateString() ?: ""
            // An expired card that can also renew shows the expired text, because isExpired is
            // checked first. In the last branch the date is appended directly to the resource
            // string instead of passed as a format argument.
            when {
                isExpired -> {
                    String.format(Locale.getDefault(), context.getString(CmaComponentStrings.expiredDate), expDate)
                }

                canRenew -> {
                    String.format(Locale.getDefault(), context.getString(CmaComponentStrings.expiringDate), expDate)
                }

                else -> context.getString(CmaComponentStrings.validUntil) + expDate
            }
        }
    }

    /**
     * Below 100000 the number is shown in full, so 99999 shows as "99999".
     * From 100000 up, integer division truncates: 123456 becomes 123.
     */
    fun getFormattedPoints(context: Context): String {
        // Negative totals are also below 100000, so they print in full.
        return if (points < 100000) {
            String.format(Locale.getDefault(), "%d", points)
        } else {
            val pointsInThousands = points / 1000
            String.format(Locale.getDefault(), context.getString(CmaComponentStrings.pointsInThousands), pointsInThousands)
        }
    }

    /**
     * Uses the same precedence as getExpirationText but does not depend on expirationDate, so a
     * card with no date still gets a status.
     */
    fun getLoyaltyStatus(): LoyaltyStatus {
        return when {
            isExpired -> LoyaltyStatus.Expired
            canRenew -> LoyaltyStatus.Expiring
            else -> LoyaltyStatus.Active
        }
    }
}
