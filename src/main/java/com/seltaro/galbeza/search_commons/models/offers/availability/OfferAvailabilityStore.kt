/*
 * Models an offer's in-store availability: a hint, a button label and one stock entry per store,
 * each with optional status and store details. Instances come from JSON through generated Moshi
 * adapters and move between Android components as Parcelables. Nested objects are written by
 * calling their writeToParcel directly, with no class name, so each reader must call the matching
 * createFromParcel in the same field order. Nullable nested objects are preceded by a 1 or 0
 * marker.
 */
package com.seltaro.galbeza.search_commons.models.offers.availability

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OfferAvailabilityStore(
    val alertingHint: String?,
    val labelButton: String,
    val offerStockAvailabilities: List<OfferStockAvailability>,
) : Parcelable {
    /**
     * One store's stock entry, with all three fields nullable. In the parcel it is the string list
     * followed by two marker-prefixed nested objects.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class OfferStockAvailability(
        val description: List<String>?,
        val offerStockStatus: OfferStockStatus?,
        val store: StoreLight?,
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<OfferStockAvailability> {
            override fun createFromParcel(parcel: Parcel): OfferStockAvailability {
                return OfferStockAvailability(
                    description = parcel.createStringArrayList(),
                    offerStockStatus = parcel.readInt().let {
                        // A marker of 0 means the writer had a null status and wrote nothing more;
                        // any other value means the status's own fields follow immediately.
                        if (it == 0) null else { OfferStockStatus.CREATOR.createFromParcel(parcel) }
                    },
                    store = parcel.readInt().let {
                        if (it == 0) null else {
                            StoreLight.createFromParcel(parcel)
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<OfferStockAvailability?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                // writeStringList also records a null list, which createStringArrayList reads back
                // as null, so description needs no separate marker.
                writeStringList(description)
                // The let block yields Unit from writeToParcel rather than null, so the elvis
                // branch runs only when offerStockStatus is null; the same holds for store below.
                offerStockStatus?.let {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                } ?: writeInt(0)
                store?.let {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                } ?: writeInt(0)
            }
        }
    }

    /**
     * Minimal store reference whose reader applies !! to id and name, so a parcel holding null
     * there would throw.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class StoreLight(
        val id: String,
        val name: String,
        val storeInfo: StoreInfo?
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<StoreLight> {
            override fun createFromParcel(parcel: Parcel): StoreLight {
                return StoreLight(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    storeInfo = parcel.readInt().let {
                        // A marker of 0 leaves storeInfo null; otherwise StoreInfo's single string
                        // is read next.
                        if (it == 0) null else { StoreInfo.createFromParcel(parcel) }
                    }
                )
            }

            override fun newArray(size: Int): Array<StoreLight?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeString(id)
                writeString(name)
                storeInfo?.let {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                } ?: writeInt(0)
            }
        }
    }

    /**
     * Holds only a nullable time zone, written as one string with no marker because readString
     * returns null for a written null.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class StoreInfo(
        val timeZone: String?
    ): Parcelable {
       companion object CREATOR : Parcelable.Creator<StoreInfo> {
            override fun createFromParcel(parcel: Parcel): StoreInfo {
                return StoreInfo(
                    timeZone = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<StoreInfo?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeString(timeZone)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<OfferAvailabilityStore> {
        override fun createFromParcel(parcel: Parcel): OfferAvailabilityStore {
            return OfferAvailabilityStore(
                alertingHint = parcel.readString(),
                labelButton = parcel.readString()!!,
                offerStockAvailabilities = List(parcel.readInt()) {
                    OfferStockAvailability.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<OfferAvailabilityStore?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(alertingHint)
            writeString(labelButton)
            // The size goes before the elements so the reader knows how many records to parse; any
            // change in field order would misalign every later read.
            writeInt(offerStockAvailabilities.size)
            offerStockAvailabilities.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }
}
