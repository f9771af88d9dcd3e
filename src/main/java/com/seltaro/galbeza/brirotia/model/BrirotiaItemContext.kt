/*
 * Pairs an item count with a list of cart items and parcels them as the count, then the list size,
 * then each item.
 */
package com.seltaro.galbeza.brirotia.model

import android.os.Parcel
import android.os.Parcelable

    data class BrirotiaItemContext(
        val itemsCount:Int,
        val items: List<BrirotiaCartItem>
        ) : Parcelable{ 
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<BrirotiaItemContext> = object : Parcelable.Creator<BrirotiaItemContext> {
                    override fun createFromParcel(parcel: Parcel): BrirotiaItemContext {
                        // itemsCount is stored on its own and not derived from the list. Writing a
                        // count of 5 with two items sends 5, 2 and two item records, and reading
                        // them back gives 5 with a two-item list.
                        val itemsCount = parcel.readInt()
                        val itemsSize = parcel.readInt()
                        val items = MutableList(itemsSize) { BrirotiaCartItem.CREATOR.createFromParcel(parcel) }
                        return BrirotiaItemContext(itemsCount, items)
                    }
        
                    override fun newArray(size: Int): Array<BrirotiaItemContext?> = arrayOfNulls(size)
                    
                }
            }
        
                override fun describeContents(): Int = 0
        
                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(itemsCount)
                    out.writeInt(items.size)
                    items.forEach { it.writeToParcel(out, flags) }
                }
            }
