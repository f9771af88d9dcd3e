/*
 * Holds one store's data as a model with nullable fields, and lets it cross Android process or
 * component boundaries as a Parcelable. writeToParcel emits every property in constructor order,
 * putting a 0/1 marker before each nullable object and a marker plus a size before each list.
 * Creator.createFromParcel reads the same sequence back to rebuild the instance. The two methods
 * share no state, but their field order must stay identical, since a Parcel carries no field
 * names. Nested stores in storesAround go through the same pair recursively, and isOpenedNow
 * treats both OPENED and CLOSING_SOON as open.
 */
package com.seltaro.galbeza.store.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class Store(
    val id: String? = null,
    val country: String? = null,
    val company: String? = null,
    val type: StoreType? = null,
    val businessUnit: String? = null,
    val name: String? = null,
    val media: Media? = null,
    val storeInfo: StoreInfo? = null,
    val subStoresInfo: List<StoreInfo>? = null,
    val features: Features? = null,
    val openingStatus: OpeningStatus? = null,
    val exceptiveEvents: List<ExceptionalEvents>? = null,
    val socialNetworks: List<SocialNetwork>? = null,
    val attributes: List<String>? = null,
    val services: List<Service>? = null,
    val keyPoints: List<KeyPoint>? = null,
    val storesAround: List<Store>? = null,
    val logo: Logo? = null
): Parcelable {
    // ============================================================================
    // region             PUBLIC USE
    fun isOpenedNow() =
        (openingStatus?.status ?: null) == StoreOpeningStatus.OPENED ||
                (openingStatus?.status ?: null) == StoreOpeningStatus.CLOSING_SOON
    // endregion

    // ============================================================================
    // region             PARCELABLE
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A 0 marker stands for null and is followed by nothing; a 1 marker is followed by the value,
     * and for lists by the size and then each item written with that item's own writeToParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString( id);
        dest.writeString( country);
        dest.writeString( company);
        // The enum is stored by constant name, so the reader's StoreType.valueOf only succeeds if
        // a constant with that name exists on the reading side.
        if (null == type)  dest.writeInt( 0)
        else { dest.writeInt( 1); dest.writeString( type.name) }
        dest.writeString( businessUnit);
        dest.writeString( name);
        if (null == media)  dest.writeInt( 0)
        else { dest.writeInt( 1); media.writeToParcel( dest, flags) }
        if (null == storeInfo)  dest.writeInt( 0)
        else { dest.writeInt( 1); storeInfo.writeToParcel( dest, flags) }
        if (null == subStoresInfo)  dest.writeInt( 0)
        else {
            dest.writeInt( 1);
            // The size tells the reader how many items to read; an empty list writes 1 then 0 and
            // reads back as an empty list, not null.
            dest.writeInt( subStoresInfo.size)
            for (item in subStoresInfo) item.writeToParcel( dest, flags)
        }
        if (null == features)  dest.writeInt( 0)
        else { dest.writeInt( 1); features.writeToParcel( dest, flags) }
        if (null == openingStatus)  dest.writeInt( 0)
        else { dest.writeInt( 1); openingStatus.writeToParcel( dest, flags) }
        if (null == exceptiveEvents)  dest.writeInt( 0)
        else {
            dest.writeInt( 1);
            dest.writeInt( exceptiveEvents.size)
            for (item in exceptiveEvents) item.writeToParcel( dest, flags)
        }
        if (null == socialNetworks)  dest.writeInt( 0)
        else {
            dest.writeInt( 1);
            dest.writeInt( socialNetworks.size)
            for (item in socialNetworks) item.writeToParcel( dest, flags)
        }
        // There is no marker here because writeStringList encodes null itself and
        // createStringArrayList on the read side restores it.
        dest.writeStringList( attributes);
        if (null == services)  dest.writeInt( 0)
        else {
            dest.writeInt( 1);
            dest.writeInt( services.size)
            for (item in services) item.writeToParcel( dest, flags)
        }
        if (null == keyPoints)  dest.writeInt( 0)
        else {
            dest.writeInt( 1);
            dest.writeInt( keyPoints.size)
            for (item in keyPoints) item.writeToParcel( dest, flags)
        }
        if (null == storesAround)  dest.writeInt( 0)
        else {
            dest.writeInt( 1);
            dest.writeInt( storesAround.size)
            // Each nested store also writes its own storesAround, so the whole tree is flattened
            // depth-first into the parcel.
            for (item in storesAround) item.writeToParcel( dest, flags)
        }
        if (null == logo)  dest.writeInt( 0)
        else { dest.writeInt( 1); logo.writeToParcel( dest, flags) }
    }

    class Creator : Parcelable.Creator<Store>  {
        override fun createFromParcel(parcel: Parcel) = Store(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (0 == it) null else StoreType.valueOf( parcel.readString()!! ) },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (0 == it) null else Media.CREATOR.createFromParcel( parcel) },
            parcel.readInt().let { if (0 == it) null else StoreInfo.CREATOR.createFromParcel( parcel) },
            parcel.readInt().let { if (0 == it) null else List(parcel.readInt()) {StoreInfo.CREATOR.createFromParcel( parcel)} },
            parcel.readInt().let { if (0 == it) null else Features.CREATOR.createFromParcel( parcel) },
            parcel.readInt().let { if (0 == it) null else OpeningStatus.CREATOR.createFromParcel( parcel) },
            parcel.readInt().let { if (0 == it) null else List(parcel.readInt()) {parcelableCreator<ExceptionalEvents>().createFromParcel( parcel)} },
            parcel.readInt().let { if (0 == it) null else List(parcel.readInt()) {SocialNetwork.CREATOR.createFromParcel( parcel)} },
            parcel.createStringArrayList(),
            parcel.readInt().let { if (0 == it) null else List(parcel.readInt()) {Service.CREATOR.createFromParcel( parcel)} },
            parcel.readInt().let { if (0 == it) null else List(parcel.readInt()) {KeyPoint.CREATOR.createFromParcel( parcel)} },
            parcel.readInt().let { if (0 == it) null else List(parcel.readInt()) {CREATOR.createFromParcel( parcel)} },
            parcel.readInt().let { if (0 == it) null else Logo.CREATOR.createFromParcel( parcel) }
        )
        override fun newArray(size: Int): Array<Store?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Store> =
            Creator()
    }
    // endregion
}
