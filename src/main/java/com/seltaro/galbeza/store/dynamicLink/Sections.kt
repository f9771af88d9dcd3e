/*
 * Wraps the whole list of DynamicLinkSections so it can be parcelled as one object. Each section
 * writes and reads its own fields and items through DynamicLinkSection.
 */
package com.seltaro.galbeza.store.dynamicLink

import android.os.Parcel
import android.os.Parcelable

class Sections(
    val sections: List<DynamicLinkSection>?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Presence flag, then the section count and the sections
        if (sections == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Two sections write 1, then 2, then both sections' data; an empty list writes 1 then
            // 0, and null writes only 0.
            out.writeInt(sections.size)
            sections.forEach { it.writeToParcel(out, flags) }
        }
    }

    override fun describeContents() = 0
    class SectionsCreator : Parcelable.Creator<Sections> {
        override fun createFromParcel(source: Parcel): Sections = Sections(
            sections = if (source.readInt() == 0) null else {
                mutableListOf<DynamicLinkSection>().apply {
                    (0 until source.readInt()).forEach {
                        add(DynamicLinkSection.CREATOR.createFromParcel(source))
                    }
                }
            }
        )

        override fun newArray(size: Int): Array<Sections?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sections> = SectionsCreator()
    }
}
