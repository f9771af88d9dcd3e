/*
 * Groups DynamicLinkItems under a title and a free-form layout type, and tells whether that type
 * names a grid or a list. The section is parcelled as its three strings followed by the item list.
 * On reading, each item is rebuilt by DynamicLinkItem.CREATOR.
 */
package com.seltaro.galbeza.store.dynamicLink

import android.os.Parcel
import android.os.Parcelable

data class DynamicLinkSection(
    val title: String?,
    val automationId: String?,
    val type: String?,
    val items: List<DynamicLinkItem>?
) : Parcelable {

    enum class Type {
        Grid,
        List
    }

    /**
     * Compares without regard to case by lowercasing both sides, so "GRID" and "Grid" both match,
     * and a null type gives false.
     */
    fun isGrid() = type?.lowercase().equals(Type.Grid.name.lowercase())
    fun isList() = type?.lowercase().equals(Type.List.name.lowercase())

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(title)
            writeString(automationId)
            writeString(type)
            // Presence flag, then the item count and the items
            if (items == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A null list writes only 0, while an empty list writes 1 then 0, so the reader
                // can tell the two apart.
                writeInt(items.size)
                items.forEach { it.writeToParcel(out, flags) }
            }
        }
    }

    override fun describeContents() = 0

    class DynamicLinkSectionCreator : Parcelable.Creator<DynamicLinkSection> {
        override fun createFromParcel(source: Parcel): DynamicLinkSection = DynamicLinkSection(
            title = source.readString(),
            automationId = source.readString(),
            type = source.readString(),
            items = if (source.readInt() == 0) null else {
                mutableListOf<DynamicLinkItem>().apply {
                    (0 until source.readInt()).forEach {
                        add(DynamicLinkItem.CREATOR.createFromParcel(source))
                    }
                }
            }
        )

        override fun newArray(size: Int): Array<DynamicLinkSection?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicLinkSection> = DynamicLinkSectionCreator()
    }
}
