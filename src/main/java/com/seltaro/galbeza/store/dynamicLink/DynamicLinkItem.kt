/*
 * Holds one entry of a dynamic link section and flattens it into a Parcel. The entry has a title,
 * an optional subtitle, an automation id, an image, an action, a disabled flag and info.
 * writeToParcel and createFromParcel must stay in step: first the strings, then the nested Image,
 * then each optional value behind a presence flag.
 */
package com.seltaro.galbeza.store.dynamicLink

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class DynamicLinkItem(
    val title: String,
    val subtitle: String?,
    val automationId: String?,
    val image: Image,
    val action: Action?,
    val disabled: Boolean?,
    val info: Info?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(title)
            writeString(subtitle)
            writeString(automationId)
            // The Image is written inline with no flag because image is non-null, and the creator
            // reads it straight back with Image.CREATOR.
            image.writeToParcel(out, flags)
            // Each optional value is preceded by a presence flag (0 = null, 1 = present)
            if (action == null) {
                writeInt(0)
            } else {
                writeInt(1)
                action.writeToParcel(out, flags)
            }
            if (disabled == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The Boolean takes two ints: disabled = false writes 1 then 0, while null writes
                // only 0.
                writeInt(if (disabled) 1 else 0)
            }
            if (info == null) {
                writeInt(0)
            } else {
                writeInt(1)
                info.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents() = 0
    class DynamicLinkItemCreator : Parcelable.Creator<DynamicLinkItem> {
        override fun createFromParcel(source: Parcel): DynamicLinkItem = DynamicLinkItem(
            title = source.readString()!!,
            subtitle = source.readString(),
            automationId = source.readString(),
            image = Image.CREATOR.createFromParcel(source),
            action = if (source.readInt() == 0) null else parcelableCreator<Action>().createFromParcel(source),
            disabled = if (source.readInt() == 0) null else (source.readInt() != 0),
            info = if (source.readInt() == 0) null else Info.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int): Array<DynamicLinkItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicLinkItem> = DynamicLinkItemCreator()
    }
}
