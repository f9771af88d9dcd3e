/*
 * Carries a configuration of feature restrictions, mobile and cashier payment methods and an
 * optional customer survey flag across Android Parcels. Each nested type writes its fields in a
 * fixed order in writeToParcel and reads them back in the same order in its private Parcel
 * constructor, which its CREATOR calls. Nested values are written inline with no type tag or
 * length prefix, so each outer reader depends on every inner reader consuming exactly what the
 * matching inner writer wrote. Booleans travel as ints 1 or 0, and the restriction enum travels by
 * its name.
 */
package com.seltaro.galbeza.brirotia.model

import android.os.Parcel
import android.os.Parcelable

data class BrirotiaConfig(
    val featureAccess: FeatureRestrictions,
    val paymentMethods: PaymentMethods,
    val customerSurvey: FeatureActivation? = null,
) : Parcelable {
    /**
     * Reading treats any nonzero int as true, so only 0 restores false.
     */
    data class FeatureActivation(val enabled: Boolean = false) : Parcelable {
        private constructor(parcel: Parcel) : this(
            enabled = parcel.readInt() != 0,
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (enabled) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FeatureActivation> = object : Parcelable.Creator<FeatureActivation> {
                override fun createFromParcel(parcel: Parcel): FeatureActivation {
                    return FeatureActivation(parcel)
                }

                override fun newArray(size: Int): Array<FeatureActivation?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class FeatureRestrictions(
        val geolocationMandatory: Boolean = false,
        val geolocationCheckLifeTime: Int = 0,
    ) : Parcelable {
        /**
         * Reads the flag, then the lifetime; this order has to match writeToParcel below, since
         * both are plain ints and a swapped order would still parse without any error.
         */
        private constructor(parcel: Parcel) : this(
            geolocationMandatory = parcel.readInt() != 0,
            geolocationCheckLifeTime = parcel.readInt(),
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (geolocationMandatory) 1 else 0)
            out.writeInt(geolocationCheckLifeTime)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FeatureRestrictions> = object : Parcelable.Creator<FeatureRestrictions> {
                override fun createFromParcel(parcel: Parcel): FeatureRestrictions {
                    return FeatureRestrictions(parcel)
                }

                override fun newArray(size: Int): Array<FeatureRestrictions?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class PaymentMethod(
        val enabled: Boolean = false,
        val restrictions: List<PaymentMethodRestriction> = emptyList(),
    ) : Parcelable {
        /**
         * Reads the enabled flag, then a count, then that many restrictions; a count of 0 gives an
         * empty list. Example: enabled with [GEOLOCATION] arrives as int 1, int 1, string
         * GEOLOCATION.
         */
        private constructor(parcel: Parcel) : this(
            enabled = parcel.readInt() != 0,
            restrictions = mutableListOf<PaymentMethodRestriction>().also { list ->
                val size = parcel.readInt()
                repeat(size) {
                    list.add(PaymentMethodRestriction.CREATOR.createFromParcel(parcel))
                }
            },
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (enabled) 1 else 0)
            out.writeInt(restrictions.size)
            // Each restriction is written inline by its own writeToParcel, so the reader above
            // must call PaymentMethodRestriction.CREATOR once per counted entry.
            restrictions.forEach { it.writeToParcel(out, flags) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaymentMethod> = object : Parcelable.Creator<PaymentMethod> {
                override fun createFromParcel(parcel: Parcel): PaymentMethod {
                    return PaymentMethod(parcel)
                }

                override fun newArray(size: Int): Array<PaymentMethod?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    enum class PaymentMethodRestriction : Parcelable {
        GEOLOCATION;

        override fun describeContents(): Int = 0

        /**
         * Written by name, so reading depends on constant names rather than their declaration
         * order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaymentMethodRestriction> = object : Parcelable.Creator<PaymentMethodRestriction> {
                override fun createFromParcel(parcel: Parcel): PaymentMethodRestriction {
                    // valueOf throws IllegalArgumentException for a string that names no constant,
                    // and the !! throws if a null string is read, so a malformed parcel fails
                    // here.
                    return PaymentMethodRestriction.valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<PaymentMethodRestriction?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class PaymentMethods(
        val mobile: PaymentMethod,
        val cashier: PaymentMethod,
    ) : Parcelable {
        /**
         * Both fields have the same layout and carry no tag, so mobile must be read first and
         * cashier second, matching writeToParcel; swapping either side would silently exchange the
         * two.
         */
        private constructor(parcel: Parcel) : this(
            mobile = PaymentMethod.CREATOR.createFromParcel(parcel),
            cashier = PaymentMethod.CREATOR.createFromParcel(parcel),
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            mobile.writeToParcel(out, flags)
            cashier.writeToParcel(out, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaymentMethods> = object : Parcelable.Creator<PaymentMethods> {
                override fun createFromParcel(parcel: Parcel): PaymentMethods {
                    return PaymentMethods(parcel)
                }

                override fun newArray(size: Int): Array<PaymentMethods?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    private constructor(parcel: Parcel) : this(
        featureAccess = FeatureRestrictions.CREATOR.createFromParcel(parcel),
        paymentMethods = PaymentMethods.CREATOR.createFromParcel(parcel),
        customerSurvey = if (parcel.readInt() != 0) {
            FeatureActivation.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        featureAccess.writeToParcel(out, flags)
        paymentMethods.writeToParcel(out, flags)
        // Writes 1 and the survey, or only 0 when it is null; the let block returns Unit, so the
        // elvis branch runs only for null. Example: FeatureRestrictions(true, 30), mobile enabled
        // with GEOLOCATION, cashier disabled with no restrictions and no survey is written as 1,
        // 30, 1, 1, GEOLOCATION, 0, 0, 0.
        customerSurvey?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrirotiaConfig> = object : Parcelable.Creator<BrirotiaConfig> {
            override fun createFromParcel(parcel: Parcel): BrirotiaConfig {
                return BrirotiaConfig(parcel)
            }

            override fun newArray(size: Int): Array<BrirotiaConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
