/*
 * Names a group of child nodes and carries them through a Parcel as the name, a count, then each
 * node written with writeParcelable. Reading follows the same order and restores each node through
 * this class's class loader. The list is then cast to List<Node> without any per-element check.
 */
package com.seltaro.galbeza.search_commons.models.node

import android.os.Parcel
import android.os.Parcelable

data class GroupedChildren(val groupName: String, val children: List<Node>) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GroupedChildren> {
        // Elements are added as read, nulls included
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): GroupedChildren {
            val groupName = parcel.readString()
            val readInt: Int = parcel.readInt()
            val children = ArrayList<Node?>(readInt).apply {
                for (i in 0 until readInt) {
                    add(parcel.readParcelable(GroupedChildren::class.java.classLoader))
                }
            }
            // The groupName!! throws when the parcel held a null name.
            return GroupedChildren(groupName!!, children as List<Node>)
        }

        override fun newArray(size: Int): Array<GroupedChildren?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupName)
        parcel.writeInt(children.size)
        for (child in children) {
            parcel.writeParcelable(child, flags)
        }
    }
}
