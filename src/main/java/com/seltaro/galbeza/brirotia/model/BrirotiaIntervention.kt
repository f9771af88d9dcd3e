/*
 * Describes an intervention by uid, type and name, and parcels those three strings in that order.
 * It also turns the name into a user-facing error message through a string resource looked up at
 * runtime.
 */
package com.seltaro.galbeza.brirotia.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import resources.CalculatorChoiceStrings

    data class BrirotiaIntervention(
        val uid: String,
        val type: String,
        val name: String
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BrirotiaIntervention> =
                object : Parcelable.Creator<BrirotiaIntervention> {
                    override fun createFromParcel(parcel: Parcel): BrirotiaIntervention {
                        // All three strings must be present; a null read from the parcel throws
                        // here.
                        val uid = parcel.readString()!!
                        val type = parcel.readString()!!
                        val name = parcel.readString()!!
                    return BrirotiaIntervention(uid, type, name)
                       
                    }

                     override fun newArray(size: Int): Array<BrirotiaIntervention?> = arrayOfNulls(size)
                    
                }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(uid)
            out.writeString(type)
            out.writeString(name)
        }

        /**
         * For a name such as X, the lookup asks for a string resource called
         * AUTOSCAN_INTERVENTION_X in the app's own package, so each name needs a matching resource
         * to get its own message.
         */
        fun getErrorMessage(context: Context):String {
            // Falls back to a generic message when no string resource exists for this intervention
            val errorId = context.resources.getIdentifier(
                "AUTOSCAN_INTERVENTION_" + name,
                "string",
                context.packageName
            ).let {
                // getIdentifier returns 0 when no resource matches, and only that zero switches to
                // the fallback id.
                if(it != 0) it else CalculatorChoiceStrings.genericErrorMessage
            }

            return context.getString(errorId)
        }
    }
