/*
 * A closed set of navigation actions that can be passed through an Android Parcel. Each
 * data-carrying subclass writes its fields in a fixed order, and its CREATOR reads them back in
 * that same order. The singleton objects write one int and read it back, then return the single
 * instance, so no state is carried. Changing the write order in any subclass without changing its
 * createFromParcel in the same way would misread every field that follows.
 */
package com.seltaro.galbeza.tech.navigation.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Because the class is sealed, a Kotlin when over Action can cover all seven subclasses without an
 * else branch.
 */
sealed class Action : Parcelable {

    /**
     * The value may be null, but type never is, so type can be read back with a non-null
     * assertion.
     */
    class Redirect(val value: String?, val type: String) : Action() {

        override fun describeContents(): Int = 0


        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Redirect> = object : Parcelable.Creator<Redirect> {
                // Reads value first and then type, mirroring writeToParcel; the !! holds because
                // writeToParcel only ever writes a non-null type.
                override fun createFromParcel(parcel: Parcel): Redirect =
                    Redirect(
                        parcel.readString(),
                        parcel.readString()!!
                    )


                override fun newArray(size: Int): Array<Redirect?> =
                    arrayOfNulls(size)

            }

        }

        /**
         * with returns the Unit from the last writeString call, which matches the Unit return type
         * that writeToParcel needs.
         */
        override fun writeToParcel(out: Parcel, flags: Int) =
            with(out) {
                writeString(value)
                writeString(type)
            }

    }


    /**
     * The parcel layout is the same as Redirect's, nullable value then non-null type; only the
     * class and its CREATOR tell the two apart.
     */
    class RedirectForResult(val value: String?, val type: String) : Action() {

        override fun describeContents(): Int = 0


        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RedirectForResult> = object : Parcelable.Creator<RedirectForResult> {
                override fun createFromParcel(parcel: Parcel): RedirectForResult =
                    RedirectForResult(parcel.readString(), parcel.readString()!!)

                override fun newArray(size: Int): Array<RedirectForResult?> =
                    arrayOfNulls(size)

            }

        }

        override fun writeToParcel(out: Parcel, flags: Int) =
            with(out) {
                writeString(value)
                writeString(type)
            }

    }


    /**
     * Carries a single non-null string, so the matching read asserts non-null with !!.
     */
    class Title(val title: String) : Action() {

        override fun describeContents(): Int = 0


        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Title> = object : Parcelable.Creator<Title> {
                override fun createFromParcel(parcel: Parcel): Title =
                    Title(parcel.readString()!!)

                override fun newArray(size: Int): Array<Title?> =
                    arrayOfNulls(size)

            }

        }

        override fun writeToParcel(out: Parcel, flags: Int) =
            with(out) {
                writeString(title)
            }

    }


    /**
     * The parcel holds only the non-null key string.
     */
    class RemoveCookies(val key: String) : Action() {


        override fun describeContents(): Int = 0


        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RemoveCookies> = object : Parcelable.Creator<RemoveCookies> {
                override fun createFromParcel(parcel: Parcel): RemoveCookies =
                    RemoveCookies(parcel.readString()!!)

                override fun newArray(size: Int): Array<RemoveCookies?> =
                    arrayOfNulls(size)

            }

        }

        override fun writeToParcel(out: Parcel, flags: Int) =
            with(out) {
                writeString(key)
            }


    }

    object PaymentSuccessful : Action() {

        override fun describeContents(): Int = 0

        /**
         * An object has no fields, but this marker int is written so that createFromParcel has
         * exactly four bytes to consume.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        /**
         * A named class is used here in place of the anonymous objects that the data classes above
         * use; the behaviour is the same.
         */
        class Creator : Parcelable.Creator<PaymentSuccessful> {

            override fun createFromParcel(parcel: Parcel): PaymentSuccessful {
                // The value is discarded; reading it only moves the parcel position past the
                // marker written by writeToParcel.
                parcel.readInt()
                return PaymentSuccessful
            }

            override fun newArray(size: Int) =
                arrayOfNulls<PaymentSuccessful>(size)

        }

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentSuccessful> = Creator()


    }

    object Close : Action() {

        override fun describeContents(): Int = 0

        /**
         * Uses the same one-int marker as PaymentSuccessful.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class Creator : Parcelable.Creator<Close> {

            override fun createFromParcel(parcel: Parcel): Close {
                // Reading the marker keeps the parcel position in step, and the singleton is
                // returned instead of a new instance.
                parcel.readInt()
                return Close
            }

            override fun newArray(size: Int) =
                arrayOfNulls<Close>(size)

        }

        @JvmField
        val CREATOR: Parcelable.Creator<Close> = Creator()


    }

    object Reconnection : Action() {

        override fun describeContents(): Int = 0

        /**
         * Uses the same one-int marker layout as the other singleton actions.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class Creator : Parcelable.Creator<Reconnection> {

            override fun createFromParcel(parcel: Parcel): Reconnection {
                parcel.readInt()
                return Reconnection
            }

            override fun newArray(size: Int) =
                arrayOfNulls<Reconnection>(size)

        }

        @JvmField
        val CREATOR: Parcelable.Creator<Reconnection> = Creator()


    }
}
