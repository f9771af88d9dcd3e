/*
 * Holds a marketing voucher payload made of an optional banner, a list of vouchers and an optional
 * rewarded action, and exposes them as one flat items list. Each type reads and writes itself
 * through an Android Parcel. Each one has a constructor that reads fields in exactly the order its
 * writeToParcel writes them, and a CREATOR the framework uses to rebuild it. The outer class
 * writes a 0/1 presence flag before each nullable child and a count before the vouchers, so the
 * read and write sides must change together. Enums travel as their names.
 */
package com.seltaro.galbeza.user.model

import android.os.Parcel
import android.os.Parcelable
import com.garleno.designsystem.cma.compose.VoucherStatus
import com.seltaro.galbeza.user.model.marketingvouchers.response.RewardedActionValue

data class MarketingVoucherData(val banner: Banner?, val vouchers: List<Voucher>, val action: RewardedAction?) : Parcelable {

    // Vouchers followed by the rewarded action, if any
    val items: List<VoucherItem>
        get() = (vouchers + action).filterNotNull()

    /**
     * Reads in the same order writeToParcel writes. First comes a flag, where 0 means no banner,
     * then the banner. Next comes a count followed by that many vouchers, then a flag for the
     * action. For example, the ints 1, 2, 0 with the matching fields give a banner, two vouchers
     * and a null action.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Banner.CREATOR.createFromParcel(parcel),
            List(parcel.readInt()) { Voucher.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else RewardedAction.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // A 0 marks a missing banner; a 1 is followed by the banner's own fields, which tells
            // the reading constructor whether to call Banner.CREATOR.
            banner.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1); it.writeToParcel(this, flags)
                }
            }
            // The size goes first so the reader can build a List of exactly that many vouchers
            // before reading the action flag.
            writeInt(vouchers.size)
            vouchers.forEach { it.writeToParcel(this, flags) }
            action.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1); it.writeToParcel(this, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        const val MAX_ITEMS_TO_DISPLAY: Int = 5

        @JvmField
        val CREATOR = object : Parcelable.Creator<MarketingVoucherData> {
            override fun createFromParcel(parcel: Parcel) = MarketingVoucherData(parcel)
            override fun newArray(size: Int): Array<MarketingVoucherData?> = arrayOfNulls(size)
        }

        /**
         * No banner, no vouchers and no action, so items is an empty list.
         */
        fun emptyData() = MarketingVoucherData(null, emptyList(), null)
    }

    data class Voucher(val smallImageRes: Int,
                       val largeImageRes: Int,
                       val label: String,
                       val shortLabel: String,
                       val barCode: String?,
                       val orderCode: String?,
                       val onlyOnApp: Boolean,
                       val endDateLabel: String,
                       val terms: String,
                       val status: VoucherStatus) : VoucherItem() {
        /**
         * label, shortLabel, endDateLabel, terms and status are non-null, so the !! throws if
         * their slot in the parcel is null, while barCode and orderCode may come back null. Status
         * is restored by name, so a name VoucherStatus does not define makes valueOf throw
         * IllegalArgumentException.
         */
        constructor(parcel: Parcel) : this(
                smallImageRes = parcel.readInt(),
                largeImageRes = parcel.readInt(),
                label = parcel.readString()!!,
                shortLabel = parcel.readString()!!,
                barCode = parcel.readString(),
                orderCode = parcel.readString(),
                onlyOnApp = parcel.readInt() != 0,
                endDateLabel = parcel.readString()!!,
                terms = parcel.readString()!!,
                status = VoucherStatus.valueOf(parcel.readString()!!)
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeInt(smallImageRes)
                writeInt(largeImageRes)
                writeString(label)
                writeString(shortLabel)
                writeString(barCode)
                writeString(orderCode)
                // The Boolean is stored as an int, and the reader treats any nonzero value as
                // true.
                writeInt(if (onlyOnApp) 1 else 0)
                writeString(endDateLabel)
                writeString(terms)
                // Storing the name rather than the ordinal keeps decoding correct if the
                // VoucherStatus constants are reordered.
                writeString(status.name)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Voucher> {
                override fun createFromParcel(parcel: Parcel) = Voucher(parcel)
                override fun newArray(size: Int): Array<Voucher?> = arrayOfNulls(size)
            }

        }
    }

    data class RewardedAction(val values: List<RewardedActionValue>) : VoucherItem() {
        /**
         * Values travel as a list of enum names, and each name is mapped back with valueOf, which
         * throws for a name RewardedActionValue lacks.
         */
        constructor(parcel: Parcel) : this(
                parcel.createStringArrayList()!!.map { RewardedActionValue.valueOf(it) }
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply { writeStringList(values.map { it.name }) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RewardedAction> {
                override fun createFromParcel(parcel: Parcel) = RewardedAction(parcel)
                override fun newArray(size: Int): Array<RewardedAction?> = arrayOfNulls(size)
            }
        }
    }

    data class Banner(val title: String, val text: String) : Parcelable {
        /**
         * Title is read before text, matching the write order below.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeString(title)
                writeString(text)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Banner> {
                override fun createFromParcel(parcel: Parcel) = Banner(parcel)
                override fun newArray(size: Int): Array<Banner?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * This sealed base lets items hold both Voucher and RewardedAction; Banner does not extend it
     * and never appears in items.
     */
    sealed class VoucherItem : Parcelable

}
