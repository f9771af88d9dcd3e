/*
 * Holds a loyalty card's coupons and reward points and parcels them as a coupon count, each
 * coupon, then the points.
 */
package com.seltaro.galbeza.brirotia.model

import android.os.Parcel
import android.os.Parcelable

    data class BrirotiaLoyaltyCard(
        val coupons: List<BrirotiaLoyaltyCoupon>,
        val rewardPoints: Int
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BrirotiaLoyaltyCard> =
                object : Parcelable.Creator<BrirotiaLoyaltyCard> {
                    override fun createFromParcel(parcel: Parcel): BrirotiaLoyaltyCard {
                        val couponsSize = parcel.readInt()
                        val coupons = MutableList(couponsSize) {
                            BrirotiaLoyaltyCoupon.CREATOR.createFromParcel(parcel)
                        }
                        // Points come last in the parcel, so they can only be read after every
                        // coupon record has been consumed. Changing the order on either side would
                        // misalign the reads.
                        val points = parcel.readInt()
                        return BrirotiaLoyaltyCard(coupons, points)
                    }

                    override fun newArray(size: Int): Array<BrirotiaLoyaltyCard?> =
                        arrayOfNulls(size)

                }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(coupons.size)
            coupons.forEach { it.writeToParcel(out, flags) }
            out.writeInt(rewardPoints)
        }
    }
