/*
 * Bundles an optional energy label and an optional energy media reference for a product, built by
 * Moshi-generated JSON adapters and parcelled by hand. The outer writeToParcel writes a 0/1
 * presence flag for each part and then writes the nested object's own fields inline. The outer
 * Creator reads each flag and calls the nested CREATOR directly at the same position. In every
 * class here, the field order of the writer must match its reader exactly.
 */
package com.seltaro.galbeza.search_commons.models.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnergyGroup(
    val energyLabel: EnergyLabel?,
    val energyMedia: EnergyMedia?
):Parcelable{
    @JsonClass(generateAdapter = true)
    data class EnergyLabel(
        val code:String?,
        val name:String?,
        val value:String?,
        val mediaCode:String?,
        val mediaDisplayCode:String?,
        val url:String?
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes all six strings in declaration order, nulls included, since Parcel strings can
         * carry null; Creator reads them back in this same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.code)
            out.writeString(this.name)
            out.writeString(this.value)
            out.writeString(this.mediaCode)
            out.writeString(this.mediaDisplayCode)
            out.writeString(this.url)
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them; the named arguments only
         * label the values and do not change the read order.
         */
        class Creator : Parcelable.Creator<EnergyLabel> {
            override fun createFromParcel(parcel: Parcel): EnergyLabel {
                return EnergyLabel(
                    code = parcel.readString(),
                    name = parcel.readString(),
                    value = parcel.readString(),
                    mediaCode = parcel.readString(),
                    mediaDisplayCode = parcel.readString(),
                    url = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<EnergyLabel?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EnergyLabel> = Creator()
        }
    }

    @JsonClass(generateAdapter = true)
    data class EnergyMedia(
        val id:String,
        val href:String?,
        val type:String?
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        /**
         * id is written like the other strings, but because it is non-null the reader can assert
         * it with !!.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.id)
            out.writeString(this.href)
            out.writeString(this.type)
        }

        class Creator : Parcelable.Creator<EnergyMedia> {
            override fun createFromParcel(parcel: Parcel): EnergyMedia {
                // If the first string read is null, !! throws a NullPointerException instead of
                // building an EnergyMedia.
                return EnergyMedia(
                    id = parcel.readString()!!,
                    href = parcel.readString(),
                    type = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<EnergyMedia?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EnergyMedia> = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.energyLabel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Calls the nested writer directly rather than writeParcelable, so no class name is
            // stored and the reader must know the type at this position.
            this.energyLabel.writeToParcel(out, flags)
        }

        if (this.energyMedia == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.energyMedia.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<EnergyGroup> {
        override fun createFromParcel(parcel: Parcel): EnergyGroup {
            // Example: a group with only media writes 0, then 1 and the three media strings; here
            // the 0 yields null, and the 1 hands the parcel to EnergyMedia.CREATOR.
            val energyLabel = if(parcel.readInt() == 0) null else {
                EnergyLabel.CREATOR.createFromParcel(parcel)
            }
            val energyMedia = if(parcel.readInt() == 0) null else {
                EnergyMedia.CREATOR.createFromParcel(parcel)
            }
            return EnergyGroup(
                energyLabel = energyLabel,
                energyMedia = energyMedia
            )
        }

        override fun newArray(size: Int): Array<EnergyGroup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnergyGroup> = Creator()
    }
}
